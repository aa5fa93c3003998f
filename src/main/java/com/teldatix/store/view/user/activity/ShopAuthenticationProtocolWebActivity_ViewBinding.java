package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binds ShopAuthenticationProtocolWebActivity's views by id into its fields; unbind() clears them again.
 */
public class ShopAuthenticationProtocolWebActivity_ViewBinding<T extends ShopAuthenticationProtocolWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAuthenticationProtocolWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field img_back is bound to the id image_back.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'img_back'", ImageView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.txt_subtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'txt_subtitle'", TextView.class);
    // The field mWebView is bound to the id webView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field progressbar is bound to the id loading_progress.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_back = null;
    target.txt_right = null;
    target.txt_subtitle = null;
    target.mWebView = null;
    target.txt_title = null;
    target.progressbar = null;

    this.target = null;
  }
}
