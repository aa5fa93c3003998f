/*
 * Static wrappers over android.util.Log that take a tag on each call. The one-argument i is the
 * exception and logs under the fixed tag below.
 */
package com.teldatix.store.util;

import android.util.Log;

/**
 * 日志输出，单参数时使用默认 tag
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * 输出到标准输出
     */
    public static void s(String msg) {
        // Writes to standard output, not to the Android log.
        System.out.println(msg);
    }
}
