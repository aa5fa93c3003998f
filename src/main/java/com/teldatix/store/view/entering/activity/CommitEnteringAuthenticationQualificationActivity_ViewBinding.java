/*
 * Connects the qualification screen's views to fields on the activity through ButterKnife. The
 * constructor looks up twelve views under the given root by id and stores each one in a matching
 * field of the target. unbind later sets those same twelve fields back to null. The binding keeps
 * the target between the two calls, so unbind works only after construction has finished, and only
 * once.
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

public class CommitEnteringAuthenticationQualificationActivity_ViewBinding<T extends CommitEnteringAuthenticationQualificationActivity> implements Unbinder {
    /**
     * Activity whose fields this binding fills. It becomes null after unbind, and that is how a
     * second unbind is detected.
     */
    protected T target;

    @UiThread
    public CommitEnteringAuthenticationQualificationActivity_ViewBinding(T target, View source) {
        // Kept so that unbind can clear the fields of this same activity later.
        this.target = target;
        
        // Each lookup searches source for the id and casts the view to the given class. A missing
        // or wrongly typed view makes ButterKnife throw an exception carrying the quoted field
        // description. A layout lacking any of these ids therefore fails here, rather than later
        // through a null field.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        target.eivCompanyName = Utils.findRequiredViewAsType(source, R.id.eiv_company_name, "field 'eivCompanyName'", EnteringInputView.class);
        target.eivCompanyCode = Utils.findRequiredViewAsType(source, R.id.eiv_company_code, "field 'eivCompanyCode'", EnteringInputView.class);
        target.eivLegalPerson = Utils.findRequiredViewAsType(source, R.id.eiv_legal_person, "field 'eivLegalPerson'", EnteringInputView.class);
        target.eivIdCard = Utils.findRequiredViewAsType(source, R.id.eiv_id_card, "field 'eivIdCard'", EnteringInputView.class);
        target.pickViewIdCardFront = Utils.findRequiredViewAsType(source, R.id.picker_view_id_card_front, "field 'pickViewIdCardFront'", UploadPhotoItemPickerView.class);
        target.pickViewIdCardBack = Utils.findRequiredViewAsType(source, R.id.picker_view_id_card_back, "field 'pickViewIdCardBack'", UploadPhotoItemPickerView.class);
        target.pickViewBusinessLicense = Utils.findRequiredViewAsType(source, R.id.picker_view_business_license, "field 'pickViewBusinessLicense'", UploadPhotoItemPickerView.class);
        target.tvQualificationCommit = Utils.findRequiredViewAsType(source, R.id.tv_qualification_commit, "field 'tvQualificationCommit'", TextView.class);
        target.tvAuthRemark = Utils.findRequiredViewAsType(source, R.id.txt_auth_remark, "field 'tvAuthRemark'", TextView.class);
        target.llQualificationCommit = Utils.findRequiredViewAsType(source, R.id.ll_qualification_commit, "field 'llQualificationCommit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds the target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        

        // Dropping the view references lets the views be released even while the activity object
        // lives on, so the activity must not use these fields after unbinding.
        target.txt_title = null;
        target.imageBack = null;
        target.eivCompanyName = null;
        target.eivCompanyCode = null;
        target.eivLegalPerson = null;
        target.eivIdCard = null;
        target.pickViewIdCardFront = null;
        target.pickViewIdCardBack = null;
        target.pickViewBusinessLicense = null;
        target.tvQualificationCommit = null;
        target.tvAuthRemark = null;
        target.llQualificationCommit = null;

        // Marks this binding as spent, which arms the check above.
        this.target = null;
    }
}
