/*
 * Wires the views of a UserInfoActivity's layout into the activity's fields and releases them
 * again. The constructor looks up 19 views by id inside source and stores each one, cast to the
 * field's type, on the target. unbind sets all 19 fields back to null and then drops the target.
 * Calling unbind a second time fails.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.sunfusheng.glideimageview.ShapeImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Holds the activity while bindings are live; null means unbind has already run.
   */
  protected T target;

  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field name does not match the id: imageView is bound to R.id.image_back.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.rl_sex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.rl_logo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rl_logo'", RelativeLayout.class);
    // The logo uses the glideimageview library's ShapeImageView, so the layout view with this id
    // must be of that type.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ShapeImageView.class);
    target.rl_setpassword = Utils.findRequiredViewAsType(source, R.id.rl_setpassword, "field 'rl_setpassword'", RelativeLayout.class);
    target.txt_setpassword = Utils.findRequiredViewAsType(source, R.id.txt_setpassword, "field 'txt_setpassword'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.txt_setphone = Utils.findRequiredViewAsType(source, R.id.txt_setphone, "field 'txt_setphone'", TextView.class);
    target.rl_bind_wechat = Utils.findRequiredViewAsType(source, R.id.rl_bind_wechat, "field 'rl_bind_wechat'", RelativeLayout.class);
    target.txt_bind_wechat = Utils.findRequiredViewAsType(source, R.id.txt_bind_wechat, "field 'txt_bind_wechat'", TextView.class);
    target.rl_area = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
    target.txt_area = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txt_area'", TextView.class);
    target.rl_age = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'rl_age'", RelativeLayout.class);
    target.txt_age = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txt_age'", TextView.class);
    target.rl_nickName = Utils.findRequiredViewAsType(source, R.id.rl_nickName, "field 'rl_nickName'", RelativeLayout.class);
    target.txt_nickName = Utils.findRequiredViewAsType(source, R.id.txt_nickName, "field 'txt_nickName'", TextView.class);
    target.txt_userid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txt_userid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.imageView = null;
    target.rl_sex = null;
    target.txt_sex = null;
    target.rl_logo = null;
    target.img_logo = null;
    target.rl_setpassword = null;
    target.txt_setpassword = null;
    target.rl_phone = null;
    target.txt_setphone = null;
    target.rl_bind_wechat = null;
    target.txt_bind_wechat = null;
    target.rl_area = null;
    target.txt_area = null;
    target.rl_age = null;
    target.txt_age = null;
    target.rl_nickName = null;
    target.txt_nickName = null;
    target.txt_userid = null;

    // Clearing target releases the activity reference and arms the guard above for later calls.
    this.target = null;
  }
}
