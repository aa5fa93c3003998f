/*
 * Looks up six views of FindPayPasswordActivity in the given tree and stores them in its fields.
 * These are the title, back image, a Next button, and three ClearEditText inputs for user id, bank
 * number and user name. unbind() reverses this once. The binder keeps no state other than the
 * target.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.ClearEditText;

/**
 * Binds FindPayPasswordActivity's views by id into its fields; unbind() clears them again.
 */
public class FindPayPasswordActivity_ViewBinding<T extends FindPayPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FindPayPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names are camel case while ids are snake case, so txtTitle reads txt_title and
    // editBankNum reads edit_bankNum. Renaming either side means changing this line.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.editUserid = Utils.findRequiredViewAsType(source, R.id.edit_userid, "field 'editUserid'", ClearEditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bankNum, "field 'editBankNum'", ClearEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target is the only sign of a finished unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imageBack = null;
    target.editUserid = null;
    target.editBankNum = null;
    target.btnNext = null;
    target.editUsername = null;

    this.target = null;
  }
}
