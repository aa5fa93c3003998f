/*
 * Binds each @BindView field of CreateStoreActivity to its view under a given root and releases
 * them again on unbind. The constructor looks up all fourteen views by id and casts each one to
 * its field's type. unbind nulls the same fields and drops the target, so it can run only once per
 * binding.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class CreateStoreActivity_ViewBinding<T extends CreateStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreateStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field, using the quoted
    // description, if the id is absent from the layout or the view has another type.
    target.imglogo = Utils.findRequiredViewAsType(source, R.id.img_unpass, "field 'imglogo'", ImageView.class);
    target.txt_unpass = Utils.findRequiredViewAsType(source, R.id.txt_unpasstip, "field 'txt_unpass'", TextView.class);
    target.rl_unpass = Utils.findRequiredViewAsType(source, R.id.relayout_unpass, "field 'rl_unpass'", RelativeLayout.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.rl_brand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'rl_brand'", RelativeLayout.class);
    target.txt_brand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txt_brand'", TextView.class);
    target.edit_shop_name = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'edit_shop_name'", EditText.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.edit_tel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'edit_tel'", EditText.class);
    target.rl_area = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
    // The field edit_address is bound to the id eidt_address, as declared on the field.
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.eidt_address, "field 'edit_address'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_area = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txt_area'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the end of this method clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so a field added to one list must be
    // added to the other.
    target.imglogo = null;
    target.txt_unpass = null;
    target.rl_unpass = null;
    target.image_back = null;
    target.rl_brand = null;
    target.txt_brand = null;
    target.edit_shop_name = null;
    target.edit_user_name = null;
    target.edit_tel = null;
    target.rl_area = null;
    target.edit_address = null;
    target.btn_next = null;
    target.txt_title = null;
    target.txt_area = null;

    this.target = null;
  }
}
