package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share's image (not served here): a resource id or an image url.
 */
public class UMImage {

    private int resId;
    private String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
