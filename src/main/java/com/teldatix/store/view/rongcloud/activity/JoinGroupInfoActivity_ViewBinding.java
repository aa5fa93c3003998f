/*
 * Looks up the eight views of JoinGroupInfoActivity by id in the given root view and assigns them
 * to its @BindView fields, then clears them on unbind. The constructor must run on the UI thread
 * after the layout containing these ids exists. unbind works once; a second call throws because
 * target is then null.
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

/**
 * The class is generic over T, so a subclass of the activity can be bound with the same field
 * assignments.
 */
public class JoinGroupInfoActivity_ViewBinding<T extends JoinGroupInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JoinGroupInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and its
    // error message names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imgBack'", ImageView.class);
    target.aivAvatar = Utils.findRequiredViewAsType(source, R.id.aiv_avatar, "field 'aivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.btnJoinGroup = Utils.findRequiredViewAsType(source, R.id.btn_join_group, "field 'btnJoinGroup'", Button.class);
    target.btnHaveJoinGroup = Utils.findRequiredViewAsType(source, R.id.btn_have_join_group, "field 'btnHaveJoinGroup'", Button.class);
    target.llHaveJoinGroup = Utils.findRequiredViewAsType(source, R.id.ll_have_join_group, "field 'llHaveJoinGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imgBack = null;
    target.aivAvatar = null;
    target.tvUserName = null;
    target.tvMemberCount = null;
    target.btnJoinGroup = null;
    target.btnHaveJoinGroup = null;
    target.llHaveJoinGroup = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
