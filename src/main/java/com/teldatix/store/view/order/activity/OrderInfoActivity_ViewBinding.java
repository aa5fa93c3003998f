/*
 * Finds seven views of an OrderInfoActivity by id and stores them in its fields. They are an
 * OrderFunctionCellLayout, title text, right and back images, and a footer made of a content text,
 * its LinearLayout and a skip text. unbind() nulls them all and the target, and throws if called a
 * second time.
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.order.OrderFunctionCellLayout;

/**
 * Binds OrderInfoActivity's views by id into its fields; unbind() clears them again.
 */
public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming layout_order if the view under this id is missing or is
    // not an OrderFunctionCellLayout.
    target.layout_order = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layout_order'", OrderFunctionCellLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.tv_footer_content = Utils.findRequiredViewAsType(source, R.id.tv_footer_content, "field 'tv_footer_content'", TextView.class);
    target.ll_footer_content = Utils.findRequiredViewAsType(source, R.id.ll_footer_content, "field 'll_footer_content'", LinearLayout.class);
    target.tv_footer_skip = Utils.findRequiredViewAsType(source, R.id.tv_footer_skip, "field 'tv_footer_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind() reaches this check with null, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_order = null;
    target.txt_title = null;
    target.img_right = null;
    target.image_back = null;
    target.tv_footer_content = null;
    target.ll_footer_content = null;
    target.tv_footer_skip = null;

    // Clearing target last ensures the null check above catches the next call.
    this.target = null;
  }
}
