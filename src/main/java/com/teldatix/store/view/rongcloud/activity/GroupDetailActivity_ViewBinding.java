/*
 * Connects the views of the group detail screen to the fields of a GroupDetailActivity. The
 * constructor finds each view by id under the given root and stores it cast to the field's type.
 * unbind sets every one of those fields and the stored target back to null, which makes a second
 * unbind throw. A binding object is meant for a single bind-then-unbind cycle.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * The target is kept until unbind clears it; a null value marks the bindings as already released.
 */
public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread, because it reads the view tree under source.
   */
  @UiThread
  public GroupDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source has no view with the id or the view
    // has a different type. The layout therefore has to provide all nineteen ids.
    target.tvGroupAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_title, "field 'tvGroupAnnouncementTitle'", TextView.class);
    target.tvGroupAnnouncementNotSetting = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_not_setting, "field 'tvGroupAnnouncementNotSetting'", TextView.class);
    // Only the member list view is bound here; its adapter and items are set elsewhere by the
    // activity.
    target.rlvMember = Utils.findRequiredViewAsType(source, R.id.rlv_member, "field 'rlvMember'", RecyclerView.class);
    target.mDismissBtn = Utils.findRequiredViewAsType(source, R.id.group_dismiss, "field 'mDismissBtn'", TextView.class);
    target.mQuitBtn = Utils.findRequiredViewAsType(source, R.id.group_quit, "field 'mQuitBtn'", TextView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
    target.mGroupMemberSize = Utils.findRequiredViewAsType(source, R.id.group_member_size, "field 'mGroupMemberSize'", TextView.class);
    // Both switch buttons come from the SwitchButton library, so the ids must refer to that view
    // class and not to a plain Android switch.
    target.notifactionSwitchButton = Utils.findRequiredViewAsType(source, R.id.sw_group_notfaction, "field 'notifactionSwitchButton'", SwitchButton.class);
    target.topSwitchButton = Utils.findRequiredViewAsType(source, R.id.sw_group_top, "field 'topSwitchButton'", SwitchButton.class);
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    target.tvGroupAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement, "field 'tvGroupAnnouncement'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.ivGroupNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_group_name_arrow, "field 'ivGroupNameArrow'", ImageView.class);
    target.groupClean = Utils.findRequiredViewAsType(source, R.id.group_clean, "field 'groupClean'", LinearLayout.class);
    target.llGroupAnnouncement = Utils.findRequiredViewAsType(source, R.id.ll_group_announcement, "field 'llGroupAnnouncement'", LinearLayout.class);
    target.llGroupQrcode = Utils.findRequiredViewAsType(source, R.id.ll_group_qrcode, "field 'llGroupQrcode'", LinearLayout.class);
    target.llGroupName = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
    // The member-count row is a RelativeLayout, unlike the LinearLayout rows above it; a change of
    // type in the layout would make this lookup throw.
    target.groupMemberSizeItem = Utils.findRequiredViewAsType(source, R.id.group_member_size_item, "field 'groupMemberSizeItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, so the activity stops referencing
    // the views.
    target.tvGroupAnnouncementTitle = null;
    target.tvGroupAnnouncementNotSetting = null;
    target.rlvMember = null;
    target.mDismissBtn = null;
    target.mQuitBtn = null;
    target.mGroupName = null;
    target.mGroupMemberSize = null;
    target.notifactionSwitchButton = null;
    target.topSwitchButton = null;
    target.svLayout = null;
    target.tvGroupAnnouncement = null;
    target.txtTitle = null;
    target.comeback = null;
    target.ivGroupNameArrow = null;
    target.groupClean = null;
    target.llGroupAnnouncement = null;
    target.llGroupQrcode = null;
    target.llGroupName = null;
    target.groupMemberSizeItem = null;

    this.target = null;
  }
}
