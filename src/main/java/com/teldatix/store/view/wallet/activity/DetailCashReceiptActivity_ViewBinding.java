/*
 * Binds the views of a cash-receipt detail layout onto the matching fields of a
 * DetailCashReceiptActivity, and later clears them. The constructor looks up each id in the given
 * source view and writes the result straight into the target's fields. The target must therefore
 * already exist, and the layout must already be inflated into source. unbind nulls every field the
 * constructor set and drops the target reference, so an instance can be cleared once; a second
 * call throws.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * The type parameter lets the same binding serve subclasses of the activity while still writing
 * the fields this class sets.
 */
public class DetailCashReceiptActivity_ViewBinding<T extends DetailCashReceiptActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public DetailCashReceiptActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name is what appears in that error message.
    target.ll_authen = Utils.findRequiredViewAsType(source, R.id.layout_authentication, "field 'll_authen'", LinearLayout.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.txt_authentication = Utils.findRequiredViewAsType(source, R.id.txt_authentication, "field 'txt_authentication'", TextView.class);
    // Looked up without a type check, so any View subclass with this id is accepted.
    target.authn_view = Utils.findRequiredView(source, R.id.authn_view, "field 'authn_view'");
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txtReceUser = Utils.findRequiredViewAsType(source, R.id.txtReceUser, "field 'txtReceUser'", TextView.class);
    target.txtTotalAmtDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalAmtDetail, "field 'txtTotalAmtDetail'", TextView.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txt_state'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txtPayTime, "field 'txtPayTime'", TextView.class);
    target.txtServiceCharge = Utils.findRequiredViewAsType(source, R.id.txtServiceCharge, "field 'txtServiceCharge'", TextView.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txtCommission, "field 'txtCommission'", TextView.class);
    target.txtBussinessNumber = Utils.findRequiredViewAsType(source, R.id.txtBussinessNumber, "field 'txtBussinessNumber'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtOrderNumber, "field 'txtOrderNumber'", TextView.class);
    target.txtFirstParagraph = Utils.findRequiredViewAsType(source, R.id.txtFirstParagraph, "field 'txtFirstParagraph'", TextView.class);
    target.txtFirstParagraphTime = Utils.findRequiredViewAsType(source, R.id.txtFirstParagraphTime, "field 'txtFirstParagraphTime'", TextView.class);
    target.txtEndParagraph = Utils.findRequiredViewAsType(source, R.id.txtEndParagraph, "field 'txtEndParagraph'", TextView.class);
    target.txtEndParagraphTime = Utils.findRequiredViewAsType(source, R.id.txtEndParagraphTime, "field 'txtEndParagraphTime'", TextView.class);
    target.ll_end_paragraph = Utils.findRequiredViewAsType(source, R.id.ll_end_paragraph, "field 'll_end_paragraph'", LinearLayout.class);
    target.ll_first_paragraph = Utils.findRequiredViewAsType(source, R.id.ll_first_paragraph, "field 'll_first_paragraph'", LinearLayout.class);
    target.txtEndParagraphTimeTitle = Utils.findRequiredViewAsType(source, R.id.txtEndParagraphTimeTitle, "field 'txtEndParagraphTimeTitle'", TextView.class);
    target.rl_service_charge = Utils.findRequiredViewAsType(source, R.id.rl_service_charge, "field 'rl_service_charge'", RelativeLayout.class);
    target.rl_commission = Utils.findRequiredViewAsType(source, R.id.rl_commission, "field 'rl_commission'", RelativeLayout.class);
    // Despite the rl_ prefix, this field is bound as a RecyclerView, so the layout element with
    // this id must be one.
    target.rl_discounts_list = Utils.findRequiredViewAsType(source, R.id.rl_discounts_list, "field 'rl_discounts_list'", RecyclerView.class);
  }

  /**
   * Subclasses that override this are required to call super, so these fields are still released.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the view references held by the activity; this list mirrors the constructor's
    // assignments one for one.
    target.ll_authen = null;
    target.txt_content = null;
    target.txt_authentication = null;
    target.authn_view = null;
    target.txt_title = null;
    target.image_back = null;
    target.txtReceUser = null;
    target.txtTotalAmtDetail = null;
    target.txt_state = null;
    target.txtPayTime = null;
    target.txtServiceCharge = null;
    target.txtCommission = null;
    target.txtBussinessNumber = null;
    target.txtOrderNumber = null;
    target.txtFirstParagraph = null;
    target.txtFirstParagraphTime = null;
    target.txtEndParagraph = null;
    target.txtEndParagraphTime = null;
    target.ll_end_paragraph = null;
    target.ll_first_paragraph = null;
    target.txtEndParagraphTimeTitle = null;
    target.rl_service_charge = null;
    target.rl_commission = null;
    target.rl_discounts_list = null;

    // Nulled last so the guard above trips on any later call.
    this.target = null;
  }
}
