/*
 * Binds WalletActivity's thirteen view fields to views looked up by id in a source view, and
 * clears them again on unbind. The constructor performs every lookup at once. unbind nulls the
 * same fields and drops the target, so a binding can be released only once.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  protected T target;

  @UiThread
  public WalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view has another type, so a layout mismatch shows up here and not later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.walletrecyclerview, "field 'recyclerView'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.txt_chekBank = Utils.findRequiredViewAsType(source, R.id.txt_chekBank, "field 'txt_chekBank'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'iv_right'", ImageView.class);
    target.txt_realname = Utils.findRequiredViewAsType(source, R.id.txt_realname, "field 'txt_realname'", TextView.class);
    target.txt_bankAddress = Utils.findRequiredViewAsType(source, R.id.txt_bankAddress, "field 'txt_bankAddress'", TextView.class);
    target.txt_bankNumber = Utils.findRequiredViewAsType(source, R.id.txt_bankNumber, "field 'txt_bankNumber'", TextView.class);
    target.txt_totalmoney = Utils.findRequiredViewAsType(source, R.id.txt_totalmoney, "field 'txt_totalmoney'", TextView.class);
    target.txt_totalcash = Utils.findRequiredViewAsType(source, R.id.txt_totalcash, "field 'txt_totalcash'", TextView.class);
    target.lldeallist = Utils.findRequiredViewAsType(source, R.id.lldeallist, "field 'lldeallist'", LinearLayout.class);
    target.llpayment = Utils.findRequiredViewAsType(source, R.id.llpayment, "field 'llpayment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.txt_title = null;
    target.image_back = null;
    target.twinklingRefreshLayout = null;
    target.txt_chekBank = null;
    target.iv_right = null;
    target.txt_realname = null;
    target.txt_bankAddress = null;
    target.txt_bankNumber = null;
    target.txt_totalmoney = null;
    target.txt_totalcash = null;
    target.lldeallist = null;
    target.llpayment = null;

    // Cleared last, after the fields, so the guard above rejects any later call.
    this.target = null;
  }
}
