/*
 * A WebView that every constructor sets up with JavaScript, DOM storage, database and app caching,
 * wide-viewport layout and mixed content, and that exposes an AndroidtoJs bridge to page scripts.
 * destroy tears the view down in a fixed order. The cookie helpers read, write and clear entries
 * in the process-wide CookieManager.
 */
package com.teldatix.store.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.teldatix.store.util.html.AndroidtoJs;

public class AppWebView extends WebView {

    public AppWebView(Context context) {
        super(context);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init(Context context) {
        requestFocusFromTouch();
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");

        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染优先级

        getSettings().setAllowFileAccess(true);
        getSettings().setLoadsImagesAutomatically(true);

        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDatabasePath(context.getApplicationContext().getCacheDir()
                .getAbsolutePath());
        // AppCache
        getSettings().setAppCacheEnabled(true);
        // Database and AppCache files both go to the application's cache directory, and the
        // AppCache is capped at 1024 * 1024 * 20 = 20,971,520 bytes.
        getSettings().setAppCachePath(context.getApplicationContext().getCacheDir()
                .getAbsolutePath());
        getSettings().setAppCacheMaxSize(1024 * 1024 * 20);

        getSettings().setDisplayZoomControls(false);// 使页面缩放工具不显示在屏幕上
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // Mixed-content mode exists only from Android 5.0; compatibility mode lets an HTTPS page
        // load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The bridge is registered under the name androidJs and needs the context to be an
        // Activity; any other context fails the cast when the view is constructed.
        addJavascriptInterface(new AndroidtoJs((Activity) context), "androidJs");

    }


    @Override
    public void destroy() {
        try {
            freeMemory();

            // The clients are dropped and loading is stopped first, then the view is detached from
            // its parent, since a WebView should be detached before destroy. Any exception is only
            // logged.
            super.setWebViewClient(null);
            super.setWebChromeClient(null);
            stopLoading();
            clearHistory();
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            removeAllViews();
            super.destroy();
        } catch (Exception e) {
            Log.e("AppWebView", String.valueOf(e.getMessage()));
        }
    }

    public String getCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(url);
        return cookieStr;
    }

    public void setCookies(String url, String cookies) {
        if (!TextUtils.isEmpty(cookies)) {
            // Splits on semicolons and sets each piece separately, e.g. "a=1;b=2" becomes
            // setCookie calls with a=1 and b=2. Pieces are not trimmed, and an empty or null
            // string sets nothing.
            String[] arrayCookies = cookies.split(";");
            if (arrayCookies != null && arrayCookies.length > 0) {
                for (String cookie : arrayCookies) {
                    synCookies(url, cookie);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void synCookies(String url, String cookie) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            cookieManager.flush();
        } catch (Exception e) {

        }

    }

    /**
     * Removes every cookie in the shared store, not just those for one site.
     */
    public void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
