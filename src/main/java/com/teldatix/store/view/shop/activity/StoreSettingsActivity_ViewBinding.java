/*
 * Binds the activity's eighteen view fields to the views in source. Each ID is looked up, the view
 * is cast to the field's type, and the field is assigned. unbind later sets every one of those
 * fields back to null and drops the target, so a single binding can be cleared only once.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoreSettingsActivity_ViewBinding<T extends StoreSettingsActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an ID is absent or has the wrong view type. The quoted field
   * description names the field in that error.
   */
  @UiThread
  public StoreSettingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.llShopHomepageHeader = Utils.findRequiredViewAsType(source, R.id.ll_shop_homepage_header, "field 'llShopHomepageHeader'", LinearLayout.class);
    target.llShopIcon = Utils.findRequiredViewAsType(source, R.id.ll_shop_icon, "field 'llShopIcon'", LinearLayout.class);
    target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
    target.llShopAddress = Utils.findRequiredViewAsType(source, R.id.ll_shop_address, "field 'llShopAddress'", LinearLayout.class);
    target.llShopBusinessArea = Utils.findRequiredViewAsType(source, R.id.ll_shop_business_area, "field 'llShopBusinessArea'", LinearLayout.class);
    target.llShopContact = Utils.findRequiredViewAsType(source, R.id.ll_shop_contact, "field 'llShopContact'", LinearLayout.class);
    target.llShopHizhour = Utils.findRequiredViewAsType(source, R.id.ll_shop_hizhour, "field 'llShopHizhour'", LinearLayout.class);
    target.llShopAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_shop_authentication, "field 'llShopAuthentication'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvBizHours = Utils.findRequiredViewAsType(source, R.id.tv_bizhours, "field 'tvBizHours'", TextView.class);
    target.tvShopHomepageHeader = Utils.findRequiredViewAsType(source, R.id.tv_shop_homepage_header, "field 'tvShopHomepageHeader'", TextView.class);
    target.tvStoreSetting = Utils.findRequiredViewAsType(source, R.id.tv_store_setting, "field 'tvStoreSetting'", TextView.class);
    target.imgvShopCover = Utils.findRequiredViewAsType(source, R.id.imgv_shopCover, "field 'imgvShopCover'", RoundedImageView.class);
  }

  /**
   * Nulling the fields releases the activity's references to its views, and clearing target marks
   * this binding as spent.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches here with target already null and throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.comeback = null;
    target.llShopHomepageHeader = null;
    target.llShopIcon = null;
    target.llShopName = null;
    target.llShopAddress = null;
    target.llShopBusinessArea = null;
    target.llShopContact = null;
    target.llShopHizhour = null;
    target.llShopAuthentication = null;
    target.tvAddress = null;
    target.tvMerchantName = null;
    target.tvLocationName = null;
    target.tvContact = null;
    target.tvBizHours = null;
    target.tvShopHomepageHeader = null;
    target.tvStoreSetting = null;
    target.imgvShopCover = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
