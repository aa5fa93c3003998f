/*
 * Holds two file helpers. One reads a whole file into memory and returns it as single-line Base64.
 * The other writes a bitmap as a JPEG into the public pictures directory, asks the media scanner
 * to index it, and reports the result with a short toast.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写：图片转 Base64、保存图片到相册
 */
public class FileUtils {

    /**
     * 文件内容的 Base64 文本（不换行），读取失败时返回null
     */
    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length before any reading starts.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int len;
            // A single read may return fewer bytes than requested, so reading repeats until the
            // buffer is full or the stream ends.
            while (offset < bytes.length && (len = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += len;
            }
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 以 JPEG 保存到图片目录并通知媒体库，提示保存结果
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp in the file name keeps successive saves apart.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存图片失败");
            // If the write fails, the method returns before sending the scan broadcast or the
            // success toast.
            return;
        }
        // The scan broadcast lets the media store index the new file so gallery apps can list it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.showShort("图片已保存到相册");
    }
}
