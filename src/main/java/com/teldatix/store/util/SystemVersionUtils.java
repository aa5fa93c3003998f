/*
 * Adjusts the status bar icon tone and detects a navigation bar for an activity, reading the
 * window's decor view and default display on each call; nothing is kept between calls.
 */
package com.teldatix.store.util;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;

/**
 * 状态栏与导航栏
 */
public class SystemVersionUtils {

    /**
     * dark 为true时状态栏文字和图标为深色（6.0及以上）
     */
    public static void setSttuBarDark(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from API 23, so on older systems this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Starting from the current flags keeps every other system UI bit; only the one bit is
            // set or cleared.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 屏幕真实高度大于可用高度时，认为导航栏正在显示
     */
    public static boolean isNavigationBarVisibility(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // A difference on either axis counts, so a bar at the side in landscape is found too; e.g.
        // real height 2340 against usable 2214 gives true.
        return realSize.y > size.y || realSize.x > size.x;
    }
}
