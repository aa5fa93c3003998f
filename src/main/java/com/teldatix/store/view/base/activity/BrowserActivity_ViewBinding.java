/*
 * Butter Knife binding for BrowserActivity. The constructor looks up seven views by id under the
 * given root view and stores them in the activity's fields. unbind nulls those fields and drops
 * the reference to the activity.
 */
package com.teldatix.store.view.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.AppWebView;

public class BrowserActivity_ViewBinding<T extends BrowserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrowserActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted field name only appears in that error message.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // The layout id here is image_back, while the field is img_back.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'img_back'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", AppWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressbar'", ProgressBar.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields bound here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind call fails here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.ll_title = null;
    target.txt_right = null;
    target.img_right = null;
    target.img_back = null;
    target.webView = null;
    target.progressbar = null;

    this.target = null;
  }
}
