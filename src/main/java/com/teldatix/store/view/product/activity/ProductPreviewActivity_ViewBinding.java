/*
 * Connects ProductPreviewActivity's five view fields to the views in a given root, looked up by
 * id. Each lookup goes through findRequiredViewAsType, which fails, with the field name in its
 * message, when a view is missing or has the wrong type. unbind nulls those fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.teldatix.store.view.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class ProductPreviewActivity_ViewBinding<T extends ProductPreviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    target.txtPos = Utils.findRequiredViewAsType(source, R.id.txt_pos, "field 'txtPos'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.txtBack = null;
    target.txtPos = null;
    target.txtSubmit = null;
    target.txtRemark = null;

    // Clearing target last is what makes the check above throw on any later call.
    this.target = null;
  }
}
