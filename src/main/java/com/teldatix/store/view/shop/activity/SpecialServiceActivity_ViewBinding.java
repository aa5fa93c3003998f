/*
 * Connects SpecialServiceActivity's six @BindView fields to views found in the given root view,
 * and clears them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * with an exception if a view is missing or has another type. unbind nulls the fields and the
 * stored target.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class SpecialServiceActivity_ViewBinding<T extends SpecialServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlvSpecialService = Utils.findRequiredViewAsType(source, R.id.rlv_special_service, "field 'rlvSpecialService'", RecyclerView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.llSpecialServceNone = Utils.findRequiredViewAsType(source, R.id.ll_special_servce_none, "field 'llSpecialServceNone'", LinearLayout.class);
  }

  /**
   * A second call finds target already null and throws instead of silently clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.comeback = null;
    target.imgRight = null;
    target.rlvSpecialService = null;
    target.tvPublish = null;
    target.llSpecialServceNone = null;

    this.target = null;
  }
}
