/*
 * Binds thirteen views of the registration layout to the matching fields of RegisterActivity,
 * looking each one up by id under source. unbind sets every one of these fields back to null and
 * then drops the target, so a binding can be cleared only once.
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
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    // The fields can be used only after this constructor has run. RegisterActivity's
    // onActivityCreated and initListener use them without null checks.
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The cast needs the layout to declare a TimeButton at this id, or the lookup throws.
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TimeButton.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    // In the same way, this id must hold an XEditText, because the activity calls setPattern and
    // getRealText on it.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", XEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.img_del1 = Utils.findRequiredViewAsType(source, R.id.img_del1, "field 'img_del1'", ImageView.class);
    target.img_del2 = Utils.findRequiredViewAsType(source, R.id.img_del2, "field 'img_del2'", ImageView.class);
    target.img_del3 = Utils.findRequiredViewAsType(source, R.id.img_del3, "field 'img_del3'", ImageView.class);
    target.img_del4 = Utils.findRequiredViewAsType(source, R.id.img_del4, "field 'img_del4'", ImageView.class);
    target.txt_xieyi = Utils.findRequiredViewAsType(source, R.id.txt_xieyi, "field 'txt_xieyi'", TextView.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a repeated unbind fails here instead of writing to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.tv_get_code = null;
    target.image_back = null;
    target.et_username = null;
    target.et_code = null;
    target.et_password = null;
    target.et_nickname = null;
    target.img_del1 = null;
    target.img_del2 = null;
    target.img_del3 = null;
    target.img_del4 = null;
    target.txt_xieyi = null;
    target.btn_register = null;

    // Releasing the activity reference lets it be collected after unbinding.
    this.target = null;
  }
}
