/*
 * Binds ProductManagerActivity's eight view fields to views found by id under the given source
 * view, and clears them again on unbind. Each lookup throws if the id is missing or the view has
 * another type, and the field name goes into the message. Other fields of the activity are left
 * untouched.
 */
package com.teldatix.store.view.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ProductManagerActivity_ViewBinding<T extends ProductManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProductManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", CheckBox.class);
    target.tv_del_num = Utils.findRequiredViewAsType(source, R.id.tv_del_num, "field 'tv_del_num'", TextView.class);
    target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.imgRight = null;
    target.image_back = null;
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.img_check = null;
    target.tv_del_num = null;
    target.rl_edit = null;

    // Dropping the reference marks the bindings as cleared.
    this.target = null;
  }
}
