/*
 * Attaches the five views of the advertisement browser screen to the activity's fields and
 * detaches them again. The constructor looks each view up by id under the given root view, and
 * each lookup fails if the view is missing or of the wrong type. unbind nulls all five fields and
 * drops the target, so it can run only once per binding.
 */
package com.teldatix.store.view.advertisement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.AppWebView;

public class AdvertisementBrowserActivity_ViewBinding<T extends AdvertisementBrowserActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AdvertisementBrowserActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
        // The view id is image_back while the field is img_back; the quoted text names the field
        // so that a failed lookup reports which field it was.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'img_back'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", AppWebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txt_title = null;
        target.img_right = null;
        target.img_back = null;
        target.webView = null;
        target.progressbar = null;

        this.target = null;
    }
}
