/*
 * Binds three views of SetPayPasswordActivity when constructed: the back image, the custom
 * PwdEditText and the title. unbind later nulls them and the stored activity, and it throws if
 * called again.
 */
package com.teldatix.store.view.home.activity;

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
 * Binds SetPayPasswordActivity's views by id into its fields; unbind() clears them again.
 */
public class SetPayPasswordActivity_ViewBinding<T extends SetPayPasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    // The field mPetPwd is bound to the id pwdEditText.
    target.mPetPwd = Utils.findRequiredViewAsType(source, R.id.pwdEditText, "field 'mPetPwd'", PwdEditText.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check comes before any clearing, so an unbind after an earlier one changes nothing in
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.mPetPwd = null;
    target.txt_title = null;

    // Clearing the stored activity is what makes the guard above trip on the next call.
    this.target = null;
  }
}
