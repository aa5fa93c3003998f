/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64; key,
 * IV and text are all turned into bytes as UTF-8.
 */
package com.teldatix.store.util.requset;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码加密：AES/CBC/PKCS5Padding，结果为 Base64 文本，服务器用同一密钥和向量解密
 */
public class EncryptionUtils {

    /**
     * 16位密钥，登录等接口同时用作向量
     */
    public static final String ASEKEY = "TeldatixStoreKey";

    /**
     * 加密失败时返回null
     */
    public static String aesEncrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES needs a 16, 24 or 32-byte key and a 16-byte IV, and other lengths make init
            // throw, which ends in the null return.
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line with no trailing newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
