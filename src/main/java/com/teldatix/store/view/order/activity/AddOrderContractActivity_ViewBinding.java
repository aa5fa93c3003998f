/*
 * Connects the views of an AddOrderContractActivity layout to the activity's fields and later
 * disconnects them. The constructor looks up each view by id under the given root and assigns it
 * with the expected type. unbind nulls the same fields and drops the target, so each binding can
 * be unbound only once.
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class AddOrderContractActivity_ViewBinding<T extends AddOrderContractActivity> implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks this binding as spent.
   */
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the stated class, so a layout change that removes or retypes one of these views
   * fails here at bind time.
   */
  @UiThread
  public AddOrderContractActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imgvBack'", ImageView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.txtPaymodeNull = Utils.findRequiredViewAsType(source, R.id.txt_paymode_null, "field 'txtPaymodeNull'", TextView.class);
    target.txtChoosePaymode = Utils.findRequiredViewAsType(source, R.id.txt_choose_paymode, "field 'txtChoosePaymode'", TextView.class);
    target.txtAmountNull = Utils.findRequiredViewAsType(source, R.id.txt_amount_null, "field 'txtAmountNull'", TextView.class);
    target.extAmount = Utils.findRequiredViewAsType(source, R.id.ext_amount, "field 'extAmount'", EditText.class);
    target.txtExpectFinishDateNull = Utils.findRequiredViewAsType(source, R.id.txt_expectFinishDate_null, "field 'txtExpectFinishDateNull'", TextView.class);
    target.txtChooseExpectFinishDate = Utils.findRequiredViewAsType(source, R.id.txt_choose_expectFinishDate, "field 'txtChooseExpectFinishDate'", TextView.class);
    target.txtExpectInstallDateNull = Utils.findRequiredViewAsType(source, R.id.txt_expectInstallDate_null, "field 'txtExpectInstallDateNull'", TextView.class);
    target.txtChooseExpectInstallDate = Utils.findRequiredViewAsType(source, R.id.txt_choose_expectInstallDate, "field 'txtChooseExpectInstallDate'", TextView.class);
    target.txtUploadNull = Utils.findRequiredViewAsType(source, R.id.txt_upload_null, "field 'txtUploadNull'", TextView.class);
    target.recycyleView = Utils.findRequiredViewAsType(source, R.id.recycyleView, "field 'recycyleView'", RecyclerView.class);
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txtTips'", TextView.class);
  }

  /**
   * As the CallSuper annotation requires, subclasses that override this must call through so that
   * the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imgvBack = null;
    target.txt_right = null;
    target.txtPaymodeNull = null;
    target.txtChoosePaymode = null;
    target.txtAmountNull = null;
    target.extAmount = null;
    target.txtExpectFinishDateNull = null;
    target.txtChooseExpectFinishDate = null;
    target.txtExpectInstallDateNull = null;
    target.txtChooseExpectInstallDate = null;
    target.txtUploadNull = null;
    target.recycyleView = null;
    target.txtTips = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
