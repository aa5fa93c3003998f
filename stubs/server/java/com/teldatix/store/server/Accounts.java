package com.teldatix.store.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.teldatix.store.server.StoreServer.ApiError;

/**
 * Part of the stand-in for the app's own server (see {@link StoreServer}): accounts (SMS codes,
 * register, log in by password or code, WeChat sign-in and binding, tokens, user info, passwords,
 * bound phone, log out) and feedback. Passwords arrive as the app's EncryptionUtils.aesEncrypt
 * makes them (AES/CBC/PKCS5, key and IV both ASEKEY, Base64) and are kept in plain text here.
 */
final class Accounts {

    /** Same key and IV as the app's util.requset.EncryptionUtils.ASEKEY (AES/CBC). */
    static final String ASEKEY = "TeldatixStoreKey";

    private Accounts() {
    }

    static void register(StoreServer s) {
        // ---- SMS codes
        s.route("user/getRegisterCaptcha", r -> send(r, false));
        s.route("sms/sendIfNotRegister", r -> send(r, false));
        s.route("user/getLoginCaptcha", r -> send(r, true));
        s.route("user/getFindPasswordCaptcha", r -> send(r, true));
        s.route("sms/sendIfRegistered", r -> send(r, true));
        s.route("sms/sendCaptcha", r -> {
            s.issueCaptcha(r.str("phone"));
            return null;
        });
        s.route("sms/checkCaptcha", r -> {
            s.checkCaptcha(r.str("phone"), r.str("captcha"));
            return null;
        });

        // ---- register and log in
        s.route("user/userRegister", r -> {
            String phone = r.str("phone");
            s.checkCaptcha(phone, r.str("captcha"));
            if (byPhone(s, phone) != null) {
                throw new ApiError(200007, "用户已存在");
            }
            JsonObject u = newUser(s, phone, r.has("nickname") ? r.str("nickname") : null);
            u.addProperty("password", decrypt(r.str("password")));
            return login(s, u);
        });
        s.route("user/userLogin", r -> {
            JsonObject u = byPhone(s, r.str("username"));
            if (u == null || !u.has("password") || !u.get("password").getAsString().equals(decrypt(r.str("password")))) {
                throw new ApiError(200009, "账号或密码错误");
            }
            return login(s, u);
        });
        s.route("user/userCaptchaLogin", r -> {
            s.checkCaptcha(r.str("phone"), r.str("captcha"));
            JsonObject u = byPhone(s, r.str("phone"));
            if (u == null) {
                throw new ApiError(200008, "用户不存在");
            }
            return login(s, u);
        });
        s.route("user/findPassword", r -> {
            s.checkCaptcha(r.str("phone"), r.str("captcha"));
            JsonObject u = byPhone(s, r.str("phone"));
            if (u == null) {
                throw new ApiError(200008, "用户不存在");
            }
            u.addProperty("password", decrypt(r.str("password")));
            return login(s, u);
        });
        s.route("user/wxLogin", r -> {
            List<JsonObject> b = s.find("openAuth", o -> o.get("openId").getAsString().equals(r.str("openId")));
            if (b.isEmpty()) {
                throw new ApiError(200010, "请先绑定手机号");
            }
            return login(s, s.must("user", b.get(0).get("userId").getAsInt()));
        });
        s.route("user/openAuthBindPhone", r -> {
            String phone = r.str("phone");
            s.checkCaptcha(phone, r.str("captcha"));
            JsonObject u = byPhone(s, phone);
            if (u == null) {
                u = newUser(s, phone, null);
            }
            bind(s, r, u);
            return login(s, u);
        });
        s.route("user/userLoginOut", r -> {
            r.user();
            s.tokens.remove(r.str("token"));
            return null;
        });

        // ---- the user's own data
        s.route("user/getUserInfo", r -> s.obj("user", view(s, r.user(), r.str("token"))));
        s.route("user/updateUserInfo", r -> {
            JsonObject u = r.user();
            StoreServer.copy(r, u, "avatar", "nickname", "age", "province", "city", "district");
            StoreServer.copyNum(r, u, "sex");
            if (r.has("name")) {
                u.addProperty("username", r.str("name"));
            }
            return null;
        });
        s.route("user/checkPasswordExist", r -> s.obj("passwordFlag", r.user().has("password")));
        s.route("user/updatePassword", r -> {
            JsonObject u = r.user();
            if (u.has("password") && !u.get("password").getAsString().equals(plainPassword(r.str("oldPassword")))) {
                throw new ApiError(200011, "原密码错误");
            }
            u.addProperty("password", plainPassword(r.str("newPassword")));
            return null;
        });
        s.route("user/changePhone", r -> {
            JsonObject u = r.user();
            s.checkCaptcha(r.str("phone"), r.str("captcha"));
            if (byPhone(s, r.str("phone")) != null) {
                throw new ApiError(200007, "用户已存在");
            }
            u.addProperty("phone", r.str("phone"));
            return null;
        });
        s.route("user/getUserByList", r -> {
            r.user();
            List<String> ids = r.list("userIdList");
            return s.obj("list", StoreServer.arr(s.find("user", u -> ids.contains(u.get("id").getAsString()))
                    .stream().map(u -> view(s, u, null)).collect(Collectors.toList())));
        });
        s.route("userSuggestion/saveUserSuggestion", r -> {
            s.insert("suggestion", StoreServer.copy(r, s.obj("userId", r.uid(), "createDate", StoreServer.now()),
                    "contactWay", "content"));
            return null;
        });

        // ---- third-party sign-in bindings
        s.route("openAuth/bind", r -> s.obj("openAuth", bind(s, r, r.user())));
        s.route("openAuth/unbind", r -> {
            int uid = r.uid();
            JsonObject o = s.must("openAuth", r.num("openAuthId"));
            if (o.get("userId").getAsInt() == uid) {
                s.table("openAuth").remove(o.get("id").getAsInt());
            }
            return null;
        });
        s.route("openAuth/list", r -> {
            int uid = r.uid();
            return s.obj("list", StoreServer.arr(s.find("openAuth", o -> o.get("userId").getAsInt() == uid)));
        });
    }

    private static Object send(Req r, boolean mustExist) {
        String phone = r.str("phone");
        boolean exists = byPhone(r.s, phone) != null;
        if (exists && !mustExist) {
            throw new ApiError(200007, "用户已存在");
        }
        if (!exists && mustExist) {
            throw new ApiError(200008, "用户不存在");
        }
        r.s.issueCaptcha(phone);
        return null;
    }

    static JsonObject byPhone(StoreServer s, String phone) {
        List<JsonObject> l = s.find("user", u -> u.get("phone").getAsString().equals(phone));
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject newUser(StoreServer s, String phone, String nickname) {
        JsonObject u = s.insert("user", s.obj("phone", phone, "status", 1, "sex", 0, "createDate", StoreServer.now()));
        u.addProperty("userId", u.get("id").getAsInt());
        // the user's public number shown on the profile
        u.addProperty("alsjIdentity", String.valueOf(100000 + u.get("id").getAsInt()));
        u.addProperty("nickname", nickname != null ? nickname : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("username", u.get("nickname").getAsString());
        return u;
    }

    private static JsonObject bind(StoreServer s, Req r, JsonObject u) {
        int uid = u.get("id").getAsInt();
        List<JsonObject> old = s.find("openAuth", o -> o.get("openId").getAsString().equals(r.str("openId")));
        old.forEach(o -> s.table("openAuth").remove(o.get("id").getAsInt()));
        return s.insert("openAuth", StoreServer.copyNum(r, StoreServer.copy(r,
                s.obj("userId", uid, "authStatus", 1, "openId", r.str("openId")), "accessToken"), "authType", "appType"));
    }

    /** A new user token; the reply is the app's UserResult. */
    private static JsonObject login(StoreServer s, JsonObject u) {
        String token = "u-" + s.token(16);
        s.tokens.put(token, s.obj("userId", u.get("id").getAsInt()));
        return s.obj("user", view(s, u, token));
    }

    /** The user as the app's User bean reads it, without the passwords. */
    static JsonObject view(StoreServer s, JsonObject u, String token) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        if (token != null) {
            v.addProperty("token", token);
            v.addProperty("rcloudToken", Im.imToken(u.get("id").getAsInt()));
        }
        return v;
    }

    /** Reverses the app's EncryptionUtils.aesEncrypt(text, ASEKEY, ASEKEY). */
    static String decrypt(String sent) {
        if (sent == null) {
            return null;
        }
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] k = ASEKEY.getBytes(StandardCharsets.UTF_8);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(sent.trim())), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            throw new ApiError(200012, "密码格式错误");
        }
    }

    /** The password as the app's StringUtil.getPassword sends it, back to plain text. */
    static String plainPassword(String sent) {
        return decrypt(sent);
    }
}
