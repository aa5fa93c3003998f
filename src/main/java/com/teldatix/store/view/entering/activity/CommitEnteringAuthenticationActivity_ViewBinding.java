/*
 * Connects the fields of a CommitEnteringAuthenticationActivity to views inside an inflated
 * layout, and later disconnects them. The constructor looks up each field's view by resource id
 * under the given root view and assigns it. For that to work, the whole form must exist in that
 * layout: the header views, the base, qualification and receipt section containers, the company
 * and personal panels, the input rows, the photo pickers and the commit controls. unbind sets
 * every one of those fields back to null and drops the target, and it may succeed only once per
 * binding.
 */
package com.teldatix.store.view.entering.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.entering.EnteringInputView;
import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;

/**
 * Typed by T so that a subclass of the activity can be bound with this class. All the writes below
 * use only fields declared on CommitEnteringAuthenticationActivity.
 */
public class CommitEnteringAuthenticationActivity_ViewBinding<T extends CommitEnteringAuthenticationActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks this binding as already
   * cleared.
   */
  protected T target;

  /**
   * Must be created on the main thread because it reads the view hierarchy. source is the root
   * view that is searched for every id below.
   */
  @UiThread
  public CommitEnteringAuthenticationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not of the
    // expected class. The quoted field description names the failing field in that exception's
    // message. For example, a layout without txt_right fails here, and no later field gets set.
    target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    // All three section containers are required, so each one must be present in the layout even
    // when that section is not in use.
    target.llEnteringBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_entering_base_info, "field 'llEnteringBaseInfo'", LinearLayout.class);
    target.llEnteringQualificationInfo = Utils.findRequiredViewAsType(source, R.id.ll_entering_qualification_info, "field 'llEnteringQualificationInfo'", LinearLayout.class);
    target.llEnteringReceiptInfo = Utils.findRequiredViewAsType(source, R.id.ll_entering_receipt_info, "field 'llEnteringReceiptInfo'", LinearLayout.class);
    // Both the company panel and the personal panel are required, so the layout must hold both
    // variants at the same time.
    target.llCompanyType = Utils.findRequiredViewAsType(source, R.id.ll_company_type, "field 'llCompanyType'", LinearLayout.class);
    target.llPersonalType = Utils.findRequiredViewAsType(source, R.id.ll_personal_type, "field 'llPersonalType'", LinearLayout.class);
    // EnteringInputView rows are checked against their custom class. A view of another class under
    // the same id fails the type check rather than being assigned.
    target.eivShopName = Utils.findRequiredViewAsType(source, R.id.eiv_shop_name, "field 'eivShopName'", EnteringInputView.class);
    target.eivCategory = Utils.findRequiredViewAsType(source, R.id.eiv_category, "field 'eivCategory'", EnteringInputView.class);
    target.eivBrand = Utils.findRequiredViewAsType(source, R.id.eiv_brand, "field 'eivBrand'", EnteringInputView.class);
    target.eivLinkman = Utils.findRequiredViewAsType(source, R.id.eiv_linkman, "field 'eivLinkman'", EnteringInputView.class);
    target.eivPhone = Utils.findRequiredViewAsType(source, R.id.eiv_phone, "field 'eivPhone'", EnteringInputView.class);
    target.eivArea = Utils.findRequiredViewAsType(source, R.id.eiv_area, "field 'eivArea'", EnteringInputView.class);
    target.eivAddress = Utils.findRequiredViewAsType(source, R.id.eiv_address, "field 'eivAddress'", EnteringInputView.class);
    // Photo pickers are required in the same way and must be UploadPhotoItemPickerView instances
    // under these ids.
    target.pickViewShopDoor = Utils.findRequiredViewAsType(source, R.id.picker_view_shop_door, "field 'pickViewShopDoor'", UploadPhotoItemPickerView.class);
    target.pickViewShopLogo = Utils.findRequiredViewAsType(source, R.id.picker_view_shop_logo, "field 'pickViewShopLogo'", UploadPhotoItemPickerView.class);
    target.eivCompanyName = Utils.findRequiredViewAsType(source, R.id.eiv_company_name, "field 'eivCompanyName'", EnteringInputView.class);
    target.eivCompanyCode = Utils.findRequiredViewAsType(source, R.id.eiv_company_code, "field 'eivCompanyCode'", EnteringInputView.class);
    target.eivLegalPerson = Utils.findRequiredViewAsType(source, R.id.eiv_legal_person, "field 'eivLegalPerson'", EnteringInputView.class);
    target.eivIdCard = Utils.findRequiredViewAsType(source, R.id.eiv_id_card, "field 'eivIdCard'", EnteringInputView.class);
    target.pickViewIdCardFront = Utils.findRequiredViewAsType(source, R.id.picker_view_id_card_front, "field 'pickViewIdCardFront'", UploadPhotoItemPickerView.class);
    target.pickViewIdCardBack = Utils.findRequiredViewAsType(source, R.id.picker_view_id_card_back, "field 'pickViewIdCardBack'", UploadPhotoItemPickerView.class);
    target.pickViewBusinessLicense = Utils.findRequiredViewAsType(source, R.id.picker_view_business_license, "field 'pickViewBusinessLicense'", UploadPhotoItemPickerView.class);
    // The qualification commit area is bound twice, as a text view and as its own container, and
    // each is held in a separate field.
    target.tvQualificationCommit = Utils.findRequiredViewAsType(source, R.id.tv_qualification_commit, "field 'tvQualificationCommit'", TextView.class);
    target.llQualificationCommit = Utils.findRequiredViewAsType(source, R.id.ll_qualification_commit, "field 'llQualificationCommit'", LinearLayout.class);
    target.pickViewAccountOpening = Utils.findRequiredViewAsType(source, R.id.picker_view_account_opening, "field 'pickViewAccountOpening'", UploadPhotoItemPickerView.class);
    target.pickViewBankFront = Utils.findRequiredViewAsType(source, R.id.picker_view_bank_front, "field 'pickViewBankFront'", UploadPhotoItemPickerView.class);
    // Field names need not match id names. This field is bound to
    // picker_view_special_merchants_opened, so renaming either side means changing this line.
    target.pickViewCCBSpecialMerchantsOpened = Utils.findRequiredViewAsType(source, R.id.picker_view_special_merchants_opened, "field 'pickViewCCBSpecialMerchantsOpened'", UploadPhotoItemPickerView.class);
    target.pickViewAuthorizedSigning = Utils.findRequiredViewAsType(source, R.id.picker_view_authorized_signing, "field 'pickViewAuthorizedSigning'", UploadPhotoItemPickerView.class);
    target.eivAccoutType = Utils.findRequiredViewAsType(source, R.id.eiv_account_type, "field 'eivAccoutType'", EnteringInputView.class);
    target.eivAccountCardCode = Utils.findRequiredViewAsType(source, R.id.eiv_account_card_code, "field 'eivAccountCardCode'", EnteringInputView.class);
    target.eivAccountName = Utils.findRequiredViewAsType(source, R.id.eiv_account_name, "field 'eivAccountName'", EnteringInputView.class);
    target.eivCCBMerchantCode = Utils.findRequiredViewAsType(source, R.id.eiv_ccb_merchant_code, "field 'eivCCBMerchantCode'", EnteringInputView.class);
    target.eivCCBMerchantName = Utils.findRequiredViewAsType(source, R.id.eiv_ccb_merchant_name, "field 'eivCCBMerchantName'", EnteringInputView.class);
    target.eivPersonalAccountCardCode = Utils.findRequiredViewAsType(source, R.id.eiv_personal_account_card_code, "field 'eivPersonalAccountCardCode'", EnteringInputView.class);
    // The field eivPersonalAccountCardName is bound to the id eiv_personal_account_name, which is
    // another field whose name differs from its id.
    target.eivPersonalAccountCardName = Utils.findRequiredViewAsType(source, R.id.eiv_personal_account_name, "field 'eivPersonalAccountCardName'", EnteringInputView.class);
    // The last lookup. The activity is fully bound only after every line above has succeeded.
    target.tvCCBCommit = Utils.findRequiredViewAsType(source, R.id.tv_ccb_commit, "field 'tvCCBCommit'", TextView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this method, or these fields
   * are not cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields that the constructor set, in the same order, so the activity no
    // longer references the old view hierarchy.
    target.textRight = null;
    target.txt_title = null;
    target.imageBack = null;
    target.llEnteringBaseInfo = null;
    target.llEnteringQualificationInfo = null;
    target.llEnteringReceiptInfo = null;
    target.llCompanyType = null;
    target.llPersonalType = null;
    target.eivShopName = null;
    target.eivCategory = null;
    target.eivBrand = null;
    target.eivLinkman = null;
    target.eivPhone = null;
    target.eivArea = null;
    target.eivAddress = null;
    target.pickViewShopDoor = null;
    target.pickViewShopLogo = null;
    target.eivCompanyName = null;
    target.eivCompanyCode = null;
    target.eivLegalPerson = null;
    target.eivIdCard = null;
    target.pickViewIdCardFront = null;
    target.pickViewIdCardBack = null;
    target.pickViewBusinessLicense = null;
    target.tvQualificationCommit = null;
    target.llQualificationCommit = null;
    target.pickViewAccountOpening = null;
    target.pickViewBankFront = null;
    target.pickViewCCBSpecialMerchantsOpened = null;
    target.pickViewAuthorizedSigning = null;
    target.eivAccoutType = null;
    target.eivAccountCardCode = null;
    target.eivAccountName = null;
    target.eivCCBMerchantCode = null;
    target.eivCCBMerchantName = null;
    target.eivPersonalAccountCardCode = null;
    target.eivPersonalAccountCardName = null;
    target.tvCCBCommit = null;

    // Dropping the target releases the activity from this binding and makes the null check above
    // reject any repeat call.
    this.target = null;
  }
}
