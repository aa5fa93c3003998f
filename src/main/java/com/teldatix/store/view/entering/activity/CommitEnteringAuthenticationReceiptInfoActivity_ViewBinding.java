/*
 * Connects the receipt-info screen's views to fields on the activity through ButterKnife. The
 * constructor looks up eighteen views under the given root by id and stores each one in a matching
 * field. unbind later sets those same eighteen fields back to null. The fields cover a company
 * group and a personal group of inputs, held in two LinearLayouts. Every lookup is required, so
 * the layout must contain the views of both groups.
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

public class CommitEnteringAuthenticationReceiptInfoActivity_ViewBinding<T extends CommitEnteringAuthenticationReceiptInfoActivity> implements Unbinder {
    /**
     * Activity being bound. It is set by the constructor, cleared by unbind, and its null state
     * guards against unbinding twice.
     */
    protected T target;

    @UiThread
    public CommitEnteringAuthenticationReceiptInfoActivity_ViewBinding(T target, View source) {
        // Stored so that unbind can reach the same activity's fields later.
        this.target = target;

        // Each lookup casts the found view to the given class. A missing id or a wrong type makes
        // ButterKnife throw an exception that names the quoted field.
        target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        // The two layout containers split company inputs from personal inputs. Both are bound
        // regardless of which one is in use.
        target.llCompanyType = Utils.findRequiredViewAsType(source, R.id.ll_company_type, "field 'llCompanyType'", LinearLayout.class);
        target.llPersonalType = Utils.findRequiredViewAsType(source, R.id.ll_personal_type, "field 'llPersonalType'", LinearLayout.class);
        target.pickViewAccountOpening = Utils.findRequiredViewAsType(source, R.id.picker_view_account_opening, "field 'pickViewAccountOpening'", UploadPhotoItemPickerView.class);
        target.pickViewBankFront = Utils.findRequiredViewAsType(source, R.id.picker_view_bank_front, "field 'pickViewBankFront'", UploadPhotoItemPickerView.class);
        target.pickViewSpecialMerchantsOpened = Utils.findRequiredViewAsType(source, R.id.picker_view_special_merchants_opened, "field 'pickViewSpecialMerchantsOpened'", UploadPhotoItemPickerView.class);
        target.pickViewAuthorizedSigning = Utils.findRequiredViewAsType(source, R.id.picker_view_authorized_signing, "field 'pickViewAuthorizedSigning'", UploadPhotoItemPickerView.class);
        // The activity must declare a field spelled exactly eivAccoutType, since the assignment
        // uses that name as written.
        target.eivAccoutType = Utils.findRequiredViewAsType(source, R.id.eiv_account_type, "field 'eivAccoutType'", EnteringInputView.class);
        target.eivAccountCardCode = Utils.findRequiredViewAsType(source, R.id.eiv_account_card_code, "field 'eivAccountCardCode'", EnteringInputView.class);
        target.eivAccountName = Utils.findRequiredViewAsType(source, R.id.eiv_account_name, "field 'eivAccountName'", EnteringInputView.class);
        target.eivCCBMerchantCode = Utils.findRequiredViewAsType(source, R.id.eiv_ccb_merchant_code, "field 'eivCCBMerchantCode'", EnteringInputView.class);
        target.eivCCBMerchantName = Utils.findRequiredViewAsType(source, R.id.eiv_ccb_merchant_name, "field 'eivCCBMerchantName'", EnteringInputView.class);
        target.eivPersonalAccountCardCode = Utils.findRequiredViewAsType(source, R.id.eiv_personal_account_card_code, "field 'eivPersonalAccountCardCode'", EnteringInputView.class);
        // The field name and the id differ here, so the id alone decides which view lands in this
        // field.
        target.eivPersonalAccountCardName = Utils.findRequiredViewAsType(source, R.id.eiv_personal_account_name, "field 'eivPersonalAccountCardName'", EnteringInputView.class);
        target.tvCCBCommit = Utils.findRequiredViewAsType(source, R.id.tv_ccb_commit, "field 'tvCCBCommit'", TextView.class);
        target.tvAuthRemark = Utils.findRequiredViewAsType(source, R.id.txt_auth_remark, "field 'tvAuthRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is checked and used so the stored reference can be nulled at the end.
        T target = this.target;
        // Calling unbind a second time reaches this point with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Every field set in the constructor is cleared here. A field added above without a
        // matching line here would keep its view referenced after unbinding.
        target.textRight = null;
        target.txt_title = null;
        target.imageBack = null;
        target.llCompanyType = null;
        target.llPersonalType = null;
        target.pickViewAccountOpening = null;
        target.pickViewBankFront = null;
        target.pickViewSpecialMerchantsOpened = null;
        target.pickViewAuthorizedSigning = null;
        target.eivAccoutType = null;
        target.eivAccountCardCode = null;
        target.eivAccountName = null;
        target.eivCCBMerchantCode = null;
        target.eivCCBMerchantName = null;
        target.eivPersonalAccountCardCode = null;
        target.eivPersonalAccountCardName = null;
        target.tvCCBCommit = null;
        target.tvAuthRemark = null;

        // Marks the binding as spent so a repeat call is rejected.
        this.target = null;
    }
}
