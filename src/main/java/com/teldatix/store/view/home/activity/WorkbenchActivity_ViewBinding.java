/*
 * Binds WorkbenchActivity's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each id in source, casts the view to the field's type and stores it on
 * target. unbind sets the same fields to null and drops target, so a binding can be unbound only
 * once. The fields are assigned directly, so they must stay visible to this class in the same
 * package.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Generic over T so that a subclass of WorkbenchActivity can reuse this binding for these fields.
 */
public class WorkbenchActivity_ViewBinding<T extends WorkbenchActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Marked for the main thread; every id below must exist in source, or binding stops at the first
   * one missing.
   */
  @UiThread
  public WorkbenchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found or the view has
    // another type, and the quoted field name goes into that message.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.rl_find_update_app = Utils.findRequiredViewAsType(source, R.id.rl_find_update_app, "field 'rl_find_update_app'", RelativeLayout.class);
    target.img_close_find_update = Utils.findRequiredViewAsType(source, R.id.img_close_find_update, "field 'img_close_find_update'", ImageView.class);
    target.tv_find_update_immediately_update = Utils.findRequiredViewAsType(source, R.id.tv_find_update_immediately_update, "field 'tv_find_update_immediately_update'", TextView.class);
    target.tv_find_update_title = Utils.findRequiredViewAsType(source, R.id.tv_find_update_title, "field 'tv_find_update_title'", TextView.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.layout_shop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layout_shop'", LinearLayout.class);
    target.img_customer = Utils.findRequiredViewAsType(source, R.id.img_customer, "field 'img_customer'", ImageView.class);
    target.ll_all_product = Utils.findRequiredViewAsType(source, R.id.ll_all_product, "field 'll_all_product'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
    target.ll_product_none = Utils.findRequiredViewAsType(source, R.id.ll_product_none, "field 'll_product_none'", LinearLayout.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    // convenient_banner and convenient_goods below are both ConvenientBanner views, bound from
    // separate ids.
    target.convenient_banner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenient_banner'", ConvenientBanner.class);
    target.txt_score = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txt_score'", TextView.class);
    target.txt_folow_count = Utils.findRequiredViewAsType(source, R.id.txt_folow_count, "field 'txt_folow_count'", TextView.class);
    target.tv_workbench_shop_home_settings = Utils.findRequiredViewAsType(source, R.id.tv_workbench_shop_home_settings, "field 'tv_workbench_shop_home_settings'", TextView.class);
    target.tv_workbench_shop_home = Utils.findRequiredViewAsType(source, R.id.tv_workbench_shop_home, "field 'tv_workbench_shop_home'", TextView.class);
    target.tv_workbench_special_service = Utils.findRequiredViewAsType(source, R.id.tv_workbench_special_service, "field 'tv_workbench_special_service'", TextView.class);
    target.tv_workbench_shop_message = Utils.findRequiredViewAsType(source, R.id.tv_workbench_shop_message, "field 'tv_workbench_shop_message'", TextView.class);
    target.rl_convenient_banner = Utils.findRequiredViewAsType(source, R.id.rl_convenient_banner, "field 'rl_convenient_banner'", RelativeLayout.class);
    target.convenient_goods = Utils.findRequiredViewAsType(source, R.id.convenient_goods, "field 'convenient_goods'", ConvenientBanner.class);
    target.text_set = Utils.findRequiredViewAsType(source, R.id.text_set, "field 'text_set'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to these views after unbind.
    target.title_layout = null;
    target.rl_find_update_app = null;
    target.img_close_find_update = null;
    target.tv_find_update_immediately_update = null;
    target.tv_find_update_title = null;
    target.iv_setting = null;
    target.layout_shop = null;
    target.img_customer = null;
    target.ll_all_product = null;
    target.txt_shopname = null;
    target.ll_product_none = null;
    target.tv_publish = null;
    target.convenient_banner = null;
    target.txt_score = null;
    target.txt_folow_count = null;
    target.tv_workbench_shop_home_settings = null;
    target.tv_workbench_shop_home = null;
    target.tv_workbench_special_service = null;
    target.tv_workbench_shop_message = null;
    target.rl_convenient_banner = null;
    target.convenient_goods = null;
    target.text_set = null;

    // Cleared last, so the check above fails on any later call.
    this.target = null;
  }
}
