/*
 * Connects ChangePayPassWordActivity to its title, back image, content text and PwdEditText
 * password box, and later disconnects them. Construction must run on the UI thread and assigns all
 * four fields. unbind() nulls them in the same order and drops the target.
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
import com.teldatix.store.customview.PwdEditText;

/**
 * Binds ChangePayPassWordActivity's views by id into its fields; unbind() clears them again.
 */
public class ChangePayPassWordActivity_ViewBinding<T extends ChangePayPassWordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePayPassWordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    // The field mPetPwd is bound to the id pwdEditText.
    target.mPetPwd = Utils.findRequiredViewAsType(source, R.id.pwdEditText, "field 'mPetPwd'", PwdEditText.class);
  }

  /**
   * A subclass that overrides this must call super, as the CallSuper mark requires, so these four
   * fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.image_back = null;
    target.txt_content = null;
    target.mPetPwd = null;

    this.target = null;
  }
}
