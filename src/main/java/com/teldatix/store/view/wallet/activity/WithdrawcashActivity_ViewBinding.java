/*
 * Binds the eleven @BindView fields of WithdrawcashActivity to views found by id under the source
 * view, and sets them back to null on unbind. Each lookup uses Utils.findRequiredViewAsType, which
 * throws when a view is missing or has the wrong type; the quoted field name is used in that
 * error.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class WithdrawcashActivity_ViewBinding<T extends WithdrawcashActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public WithdrawcashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The ids must exist in the layout inflated from getLayouResId, or construction fails on the
    // first missing one.
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    target.btn_tixian = Utils.findRequiredViewAsType(source, R.id.btn_tixian, "field 'btn_tixian'", Button.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_tip_charge = Utils.findRequiredViewAsType(source, R.id.txt_tip_charge, "field 'txt_tip_charge'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.txt_fillAll = Utils.findRequiredViewAsType(source, R.id.txt_fillAll, "field 'txt_fillAll'", TextView.class);
    target.txt_fillAll2 = Utils.findRequiredViewAsType(source, R.id.txt_fillAll2, "field 'txt_fillAll2'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.txt_MaxAmt = Utils.findRequiredViewAsType(source, R.id.txt_MaxAmt, "field 'txt_MaxAmt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the activity's references to the view tree after unbind.
    target.img_del = null;
    target.edit_money = null;
    target.btn_tixian = null;
    target.image_back = null;
    target.txt_title = null;
    target.txt_tip_charge = null;
    target.txt_right = null;
    target.txt_fillAll = null;
    target.txt_fillAll2 = null;
    target.bank_name = null;
    target.txt_MaxAmt = null;

    // Clearing target last both releases the activity and makes any later unbind call detectable
    // by the check above.
    this.target = null;
  }
}
