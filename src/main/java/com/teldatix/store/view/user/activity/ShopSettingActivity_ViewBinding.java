/*
 * Looks up each view of the shop settings layout by id in the given source and stores it in the
 * matching activity field. unbind later sets all of those fields back to null. The constructor
 * must run before the fields are read, and unbind may run only once.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class ShopSettingActivity_ViewBinding<T extends ShopSettingActivity> implements Unbinder {
  /**
   * The activity being bound. Setting it to null at the end of unbind is what marks the bindings
   * as cleared.
   */
  protected T target;

  @UiThread
  public ShopSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it, throwing when it is missing or of
    // another type. The quoted field name is used in that error message.
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.iv_brandlogo = Utils.findRequiredViewAsType(source, R.id.iv_brandlogo, "field 'iv_brandlogo'", ImageView.class);
    target.tv_brandname = Utils.findRequiredViewAsType(source, R.id.tv_brandname, "field 'tv_brandname'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_shoparea = Utils.findRequiredViewAsType(source, R.id.tv_shoparea, "field 'tv_shoparea'", TextView.class);
    target.tv_shopaddress = Utils.findRequiredViewAsType(source, R.id.tv_shopaddress, "field 'tv_shopaddress'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    target.ll_shoparea = Utils.findRequiredViewAsType(source, R.id.ll_shoparea, "field 'll_shoparea'", LinearLayout.class);
    target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    target.ll_setting_account = Utils.findRequiredViewAsType(source, R.id.ll_setting_account, "field 'll_setting_account'", LinearLayout.class);
  }

  /**
   * Nulls every field set in the constructor, so the activity no longer holds its views.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.txt_title = null;
    target.iv_brandlogo = null;
    target.tv_brandname = null;
    target.tv_shopname = null;
    target.tv_shoparea = null;
    target.tv_shopaddress = null;
    target.tv_mobile = null;
    target.tv_business = null;
    target.ll_shoparea = null;
    target.ll_mobile = null;
    target.ll_business = null;
    target.ll_setting_account = null;

    // Cleared last, after the fields, so the check above catches any later call.
    this.target = null;
  }
}
