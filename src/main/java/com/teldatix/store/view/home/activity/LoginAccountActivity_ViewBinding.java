/*
 * Wires ten views into LoginAccountActivity when constructed and keeps the activity, so that
 * unbind can later null those same ten fields and then the target itself. Construction runs on the
 * UI thread after source holds every id below, and unbind may run only once per binding.
 */
package com.teldatix.store.view.home.activity;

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
import com.teldatix.store.customview.XEditText;

/**
 * Binds LoginAccountActivity's views by id into its fields; unbind() clears them again.
 */
public class LoginAccountActivity_ViewBinding<T extends LoginAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // et_username is requested as the custom XEditText while et_password is a plain EditText, and
    // the type check fails if the layout declares another class for either id.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", XEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.txt_froget = Utils.findRequiredViewAsType(source, R.id.txt_froget, "field 'txt_froget'", TextView.class);
    target.txt_register = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txt_register'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.txt_Agreement = Utils.findRequiredViewAsType(source, R.id.txt_Agreement, "field 'txt_Agreement'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.img_del1 = Utils.findRequiredViewAsType(source, R.id.img_del1, "field 'img_del1'", ImageView.class);
    target.img_del2 = Utils.findRequiredViewAsType(source, R.id.img_del2, "field 'img_del2'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check runs before any field is cleared, so a repeated unbind throws and leaves the
    // activity's fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_username = null;
    target.et_password = null;
    target.txt_froget = null;
    target.txt_register = null;
    target.btn_login = null;
    target.txt_Agreement = null;
    target.image_back = null;
    target.img_del1 = null;
    target.img_del2 = null;
    target.txt_title = null;

    // Dropping the activity last marks the binding as spent, and the object no longer holds a
    // reference to the activity.
    this.target = null;
  }
}
