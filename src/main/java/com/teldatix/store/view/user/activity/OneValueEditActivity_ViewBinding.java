/*
 * Binds a OneValueEditActivity's title, back image, single EditText, a second TextView and a
 * button under a root view, then frees them in unbind(). unbind() relies on target being non-null
 * and clears it at the end, so a second call throws.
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

/**
 * Binds OneValueEditActivity's views by id into its fields; unbind() clears them again.
 */
public class OneValueEditActivity_ViewBinding<T extends OneValueEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OneValueEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.edit_value = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'edit_value'", EditText.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.button_clear = Utils.findRequiredViewAsType(source, R.id.button_clear, "field 'button_clear'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.image_back = null;
    target.edit_value = null;
    target.txt_right = null;
    target.button_clear = null;

    // With target null, the check at the top of unbind() rejects any further call.
    this.target = null;
  }
}
