/*
 * Fills SetPassWordActivity's seven view fields by looking each id up in the given view tree, and
 * later sets them all to null. The constructor binds everything in one pass and keeps the target.
 * unbind() is then called once, after which the fields and this binder's reference are empty. The
 * type parameter lets a subclass of the activity reuse this binding.
 */
package com.teldatix.store.view.user.activity;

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
import com.teldatix.store.customview.TimeButton;

/**
 * Binds SetPassWordActivity's views by id into its fields; unbind() clears them again.
 */
public class SetPassWordActivity_ViewBinding<T extends SetPassWordActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SetPassWordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once, so a layout lacking one of these
    // views fails here rather than later through a null field.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TimeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.txt_number = null;
    target.image_back = null;
    target.edit_code = null;
    target.edit_password = null;
    target.btn_commit = null;
    target.tv_get_code = null;

    this.target = null;
  }
}
