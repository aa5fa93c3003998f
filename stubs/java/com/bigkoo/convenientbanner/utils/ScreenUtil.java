/*
 * Stand-in for ConvenientBanner's utils.ScreenUtil (library not served here):
 * a small replacement written from the app's calls.
 */
package com.bigkoo.convenientbanner.utils;

import android.content.Context;

/** Screen measures. */
public class ScreenUtil {
    /** Screen width in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
