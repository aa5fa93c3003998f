/*
 * Renders a view into a bitmap while one of its children is hidden.
 */
package com.teldatix.store.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 截取控件画面
 */
public class ScreenShotUtils {

    /**
     * 把 view 画成图片；截图时隐藏 id 为 hideViewId 的子控件（如保存按钮），截完恢复
     */
    public static Bitmap takeScreenShot(View view, int hideViewId) {
        View hideView = view.findViewById(hideViewId);
        // The child's original visibility is saved so it can be restored exactly. INVISIBLE keeps
        // the child's layout space, so nothing shifts in the shot.
        int visibility = hideView != null ? hideView.getVisibility() : View.VISIBLE;
        if (hideView != null) {
            hideView.setVisibility(View.INVISIBLE);
        }
        // Both sizes are clamped to at least 1 because createBitmap rejects zero dimensions, which
        // a view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (hideView != null) {
            hideView.setVisibility(visibility);
        }
        return bitmap;
    }
}
