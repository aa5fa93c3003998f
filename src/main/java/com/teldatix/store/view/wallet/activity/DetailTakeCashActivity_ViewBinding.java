/*
 * Looks up the seven views used by DetailTakeCashActivity in the inflated layout and stores them
 * in the activity's fields. unbind clears those same fields again, and an instance can be unbound
 * once.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class DetailTakeCashActivity_ViewBinding<T extends DetailTakeCashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailTakeCashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, naming the
    // field in the message. The layout must therefore contain all seven ids.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txtTotalAmtDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalAmtDetail, "field 'txtTotalAmtDetail'", TextView.class);
    target.txtServiceCharge = Utils.findRequiredViewAsType(source, R.id.txtServiceCharge, "field 'txtServiceCharge'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txtPayTime, "field 'txtPayTime'", TextView.class);
    target.txt_bankname = Utils.findRequiredViewAsType(source, R.id.txt_bankname, "field 'txt_bankname'", TextView.class);
    target.txtBussinessNumber = Utils.findRequiredViewAsType(source, R.id.txtBussinessNumber, "field 'txtBussinessNumber'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the activity's view references so they are not kept after teardown.
    target.txt_title = null;
    target.image_back = null;
    target.txtTotalAmtDetail = null;
    target.txtServiceCharge = null;
    target.txtPayTime = null;
    target.txt_bankname = null;
    target.txtBussinessNumber = null;

    this.target = null;
  }
}
