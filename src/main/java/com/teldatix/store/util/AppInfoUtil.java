/*
 * Reports how much heap this app may use by asking the system ActivityManager for its memory
 * class, a whole number of megabytes.
 */
package com.teldatix.store.util;

import android.app.ActivityManager;
import android.content.Context;

public class AppInfoUtil {

    private final static String TAG = "AppInfoUtil";

    /**
     * 获取App当前分配的内存大小
     *
     * @param context 上下文
     * @return app内存大小，单位 M
     */
    public static int getAppMemorySize(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass gives the device's approximate heap limit per app, not how much the app
        // is using at the moment.
        int memory = activityManager.getMemoryClass();
        return memory;
    }
}
