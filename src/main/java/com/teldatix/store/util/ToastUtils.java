/*
 * Shows toasts through the application context from DaggerApplication, so callers need no activity
 * and a toast does not hold on to one.
 */
package com.teldatix.store.util;

import android.widget.Toast;

import com.teldatix.store.mvpd.dagger.base.DaggerApplication;

/**
 * 吐司提示，使用应用的 Context
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(DaggerApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId is a string resource, resolved by Toast.makeText.
     */
    public static void showShort(int resId) {
        Toast.makeText(DaggerApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(DaggerApplication.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
