/*
 * Connects nine views to the activity and later disconnects them, among them a rounded image from
 * an external library and three buttons. The constructor needs the whole layout already inflated
 * under source, since every lookup is required and throws on a missing id or a wrong class. unbind
 * clears the fields one by one, then target, and refuses to run twice.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds IMUserDetailsActivity's views by id into its fields; unbind() clears them again.
 */
public class IMUserDetailsActivity_ViewBinding<T extends IMUserDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IMUserDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The view at imgv_logo must be a RoundedImageView or a class derived from it, or the lookup
    // throws.
    target.imgvLogo = Utils.findRequiredViewAsType(source, R.id.imgv_logo, "field 'imgvLogo'", RoundedImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.llytRemark = Utils.findRequiredViewAsType(source, R.id.llyt_remark, "field 'llytRemark'", LinearLayout.class);
    // The three buttons are only stored in fields here; no listeners are set on them in this
    // class.
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'btnMessage'", Button.class);
    target.btnAddfriends = Utils.findRequiredViewAsType(source, R.id.btn_addfriends, "field 'btnAddfriends'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy of target, read once and checked before any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.txtTitle = null;
    target.imgvLogo = null;
    target.txtName = null;
    target.txtRemark = null;
    target.llytRemark = null;
    target.btnMessage = null;
    target.btnAddfriends = null;
    target.btnDelete = null;

    this.target = null;
  }
}
