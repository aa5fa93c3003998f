/*
 * Finds the nine views of the create-order layout under a root view and writes them into
 * CreateOrderActivity's fields, then sets them all to null on unbind. Every lookup is required, so
 * a missing id or a view of another type makes construction fail. The three edit_ fields are typed
 * as TextView, so EditText views also fit them. unbind works once and throws IllegalStateException
 * after that.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class CreateOrderActivity_ViewBinding<T extends CreateOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreateOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // btn_kaidan must be a Button in the layout, because CreateOrderActivity subscribes to its
    // clicks.
    target.btn_kaidan = Utils.findRequiredViewAsType(source, R.id.btn_kaidan, "field 'btn_kaidan'", Button.class);
    target.rl_sex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_area = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txt_area'", TextView.class);
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", TextView.class);
    target.edit_tel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'edit_tel'", TextView.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.txt_title = null;
    target.btn_kaidan = null;
    target.rl_sex = null;
    target.txt_sex = null;
    target.txt_area = null;
    target.edit_username = null;
    target.edit_tel = null;
    target.edit_address = null;

    // Dropping the reference lets the activity be collected and marks this binding as used up.
    this.target = null;
  }
}
