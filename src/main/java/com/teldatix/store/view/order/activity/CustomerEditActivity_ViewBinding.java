/*
 * Finds ten views of a CustomerEditActivity by id and stores each in its field. They are four
 * EditTexts, a back image, a title and a right-hand text, a RelativeLayout row, an input-length
 * text and a sex text. unbind() nulls every one of them and then the target. It must come after
 * construction and succeeds only once.
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds CustomerEditActivity's views by id into its fields; unbind() clears them again.
 */
public class CustomerEditActivity_ViewBinding<T extends CustomerEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field name, when the id is absent or
    // the view is not of the requested class; fields bound before a failing line keep their
    // values.
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // The field imgvBack is bound to the id image_back.
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imgvBack'", ImageView.class);
    // The field txtTitle reads id txt_title, while txt_right keeps the same spelling as its id.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.txtInputLength = Utils.findRequiredViewAsType(source, R.id.txt_input_length, "field 'txtInputLength'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Any unbind() after the first arrives here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editAmount = null;
    target.editName = null;
    target.imgvBack = null;
    target.txtTitle = null;
    target.txt_right = null;
    target.rlSex = null;
    target.editAddress = null;
    target.editPhone = null;
    target.txtInputLength = null;
    target.txtSex = null;

    // Nulling target last is what arms the check above for a repeat call.
    this.target = null;
  }
}
