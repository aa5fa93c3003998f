package com.teldatix.store.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtils {

    /**
     * 长边最大像素
     */
    private static final int MAX_SIZE = 1280;

    /**
     * 按长边不超过 1280 像素缩小读取 srcPath，以 JPEG(80) 写到 destPath，返回读取的图片
     */
    public static Bitmap compressAndSaveImage(Context context, String srcPath, String destPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(destPath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        }
        return bitmap;
    }
}
