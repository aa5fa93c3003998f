package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served here): the statistics service is a cloud that can't be
 * had, so every call is a plain stand-in that records nothing.
 */
public class MobclickAgent {

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
