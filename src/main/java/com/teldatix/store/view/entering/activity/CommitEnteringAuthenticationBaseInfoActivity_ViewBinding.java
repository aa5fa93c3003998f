/*
 * Connects the fields of a CommitEnteringAuthenticationBaseInfoActivity to views in an inflated
 * layout, and later disconnects them. The constructor searches the given root view for the header
 * views, the shop input rows, the two photo pickers and the commit text, and assigns each one.
 * unbind clears those same fields and forgets the activity, and a second unbind throws.
 */
package com.teldatix.store.view.entering.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.entering.EnteringInputView;
import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;

public class CommitEnteringAuthenticationBaseInfoActivity_ViewBinding<T extends CommitEnteringAuthenticationBaseInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommitEnteringAuthenticationBaseInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has the wrong class, and the
    // quoted description names the field that failed. Lookups run top to bottom, so a failure
    // leaves every later field unset.
    target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.eivShopName = Utils.findRequiredViewAsType(source, R.id.eiv_shop_name, "field 'eivShopName'", EnteringInputView.class);
    target.eivCategory = Utils.findRequiredViewAsType(source, R.id.eiv_category, "field 'eivCategory'", EnteringInputView.class);
    target.eivBrand = Utils.findRequiredViewAsType(source, R.id.eiv_brand, "field 'eivBrand'", EnteringInputView.class);
    target.eivLinkman = Utils.findRequiredViewAsType(source, R.id.eiv_linkman, "field 'eivLinkman'", EnteringInputView.class);
    target.eivPhone = Utils.findRequiredViewAsType(source, R.id.eiv_phone, "field 'eivPhone'", EnteringInputView.class);
    target.eivArea = Utils.findRequiredViewAsType(source, R.id.eiv_area, "field 'eivArea'", EnteringInputView.class);
    target.eivAddress = Utils.findRequiredViewAsType(source, R.id.eiv_address, "field 'eivAddress'", EnteringInputView.class);
    target.pickViewShopDoor = Utils.findRequiredViewAsType(source, R.id.picker_view_shop_door, "field 'pickViewShopDoor'", UploadPhotoItemPickerView.class);
    target.pickViewShopLogo = Utils.findRequiredViewAsType(source, R.id.picker_view_shop_logo, "field 'pickViewShopLogo'", UploadPhotoItemPickerView.class);
    // The commit text is bound under tv_commit, as the last required view.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field that the constructor bound, so the activity stops holding views from the
    // released layout.
    target.textRight = null;
    target.txt_title = null;
    target.imageBack = null;
    target.eivShopName = null;
    target.eivCategory = null;
    target.eivBrand = null;
    target.eivLinkman = null;
    target.eivPhone = null;
    target.eivArea = null;
    target.eivAddress = null;
    target.pickViewShopDoor = null;
    target.pickViewShopLogo = null;
    target.tvCommit = null;

    // Forgetting the target both lets the activity go and arms the repeat-call check.
    this.target = null;
  }
}
