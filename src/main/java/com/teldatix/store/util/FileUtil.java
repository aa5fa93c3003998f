/*
 * Turns a Uri into a local file path. File Uris and Uris without a scheme return their path
 * directly, content Uris are looked up through the DATA column of the content resolver, and any
 * other scheme gives null.
 */
package com.teldatix.store.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri 与文件路径
 */
public class FileUtil {

    /**
     * file:// 取其路径；content:// 查询媒体库的 DATA 列，查不到时返回null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is requested. A null cursor, an empty result or a missing
            // column all leave path as null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed after the lookup whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }
}
