/*
 * Butter Knife binding for MainActivity. The constructor looks up each annotated view id in the
 * source view and assigns it to the matching field on the target. unbind nulls those fields and
 * the stored target. The quoted field names are used in the error raised when a required view is
 * missing or has the wrong type.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.util.BannerView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class; a missing id or a mismatched type fails the
    // whole binding.
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_entering = Utils.findRequiredViewAsType(source, R.id.ll_entering, "field 'll_entering'", LinearLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    target.btn_main = Utils.findRequiredViewAsType(source, R.id.btn_main, "field 'btn_main'", TextView.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", TextView.class);
    target.bannerview = Utils.findRequiredViewAsType(source, R.id.bannerview, "field 'bannerview'", BannerView.class);
  }

  /**
   * The target is cleared at the end, so a second unbind call hits the null check and throws
   * IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_login = null;
    target.ll_entering = null;
    target.btn_login = null;
    target.btn_register = null;
    target.txt_tip = null;
    target.btn_main = null;
    target.btn_change = null;
    target.bannerview = null;

    this.target = null;
  }
}
