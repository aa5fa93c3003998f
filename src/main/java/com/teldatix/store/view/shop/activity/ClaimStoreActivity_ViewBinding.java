package com.teldatix.store.view.shop.activity;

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

/**
 * Binds ClaimStoreActivity's views by id into its fields; unbind() clears them again.
 */
public class ClaimStoreActivity_ViewBinding<T extends ClaimStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClaimStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field imageView is bound to the id image_back.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.relayout_unpass = Utils.findRequiredViewAsType(source, R.id.relayout_unpass, "field 'relayout_unpass'", RelativeLayout.class);
    target.txt_unpasstip = Utils.findRequiredViewAsType(source, R.id.txt_unpasstip, "field 'txt_unpasstip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.txt_title = null;
    target.img_logo = null;
    target.shop_name = null;
    target.shop_address = null;
    target.btn_next = null;
    target.relayout_unpass = null;
    target.txt_unpasstip = null;

    this.target = null;
  }
}
