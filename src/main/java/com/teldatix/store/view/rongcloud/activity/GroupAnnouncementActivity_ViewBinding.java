/*
 * Connects the views of the group announcement screen to the fields of a
 * GroupAnnouncementActivity. The constructor finds each view by id under the given root and casts
 * it to the field's type. unbind clears the same fields and the stored target, which makes any
 * later unbind fail.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The target is kept only until unbind, which sets it to null as its marker that the bindings are
 * gone.
 */
public class GroupAnnouncementActivity_ViewBinding<T extends GroupAnnouncementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupAnnouncementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has a different type. The layout therefore has to contain all ten ids.
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imgBack'", ImageView.class);
    target.aivAvatar = Utils.findRequiredViewAsType(source, R.id.aiv_avatar, "field 'aivAvatar'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
    target.llGroupNoticeManagerAllowEdit = Utils.findRequiredViewAsType(source, R.id.ll_group_notice_manager_allow_edit, "field 'llGroupNoticeManagerAllowEdit'", LinearLayout.class);
    target.etAnnouncement = Utils.findRequiredViewAsType(source, R.id.et_announcement, "field 'etAnnouncement'", EditText.class);
    target.llTopAnnoumcent = Utils.findRequiredViewAsType(source, R.id.ll_top_annoumcement, "field 'llTopAnnoumcent'", LinearLayout.class);
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtRight = null;
    target.txtTitle = null;
    target.imgBack = null;
    target.aivAvatar = null;
    target.tvUserName = null;
    target.tvEditTime = null;
    target.llGroupNoticeManagerAllowEdit = null;
    target.etAnnouncement = null;
    target.llTopAnnoumcent = null;
    target.svLayout = null;

    this.target = null;
  }
}
