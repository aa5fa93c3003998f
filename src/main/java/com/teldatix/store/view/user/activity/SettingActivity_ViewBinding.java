/*
 * Ties a SettingActivity to views in an inflated layout. The constructor looks up each required
 * view by id under the given root and writes it into the matching activity field. Unbind later
 * sets the same sixteen fields back to null. The binding holds the activity between the two calls,
 * so unbind runs once; a second call throws.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Generic over T so a subclass of SettingActivity can be bound through this same code with its own
 * typed target.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is absent under source
    // or the view has the wrong class. A layout change therefore shows up at bind time rather than
    // as a null later.
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.ll_shopset = Utils.findRequiredViewAsType(source, R.id.ll_shopset, "field 'll_shopset'", LinearLayout.class);
    target.ll_openshop = Utils.findRequiredViewAsType(source, R.id.ll_openshop, "field 'll_openshop'", LinearLayout.class);
    target.ll_aboutus = Utils.findRequiredViewAsType(source, R.id.ll_aboutus, "field 'll_aboutus'", LinearLayout.class);
    target.ll_user_protocol = Utils.findRequiredViewAsType(source, R.id.ll_user_protocol, "field 'll_user_protocol'", LinearLayout.class);
    target.ll_privacy_protocol = Utils.findRequiredViewAsType(source, R.id.ll_privacy_protocol, "field 'll_privacy_protocol'", LinearLayout.class);
    target.ll_helpcenter = Utils.findRequiredViewAsType(source, R.id.ll_helpcenter, "field 'll_helpcenter'", LinearLayout.class);
    target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    target.ll_checkupdate = Utils.findRequiredViewAsType(source, R.id.ll_checkupdate, "field 'll_checkupdate'", LinearLayout.class);
    target.tv_appversion = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'tv_appversion'", TextView.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    target.tv_check_version_title = Utils.findRequiredViewAsType(source, R.id.tv_check_version_title, "field 'tv_check_version_title'", TextView.class);
    target.tv_check_version = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'tv_check_version'", TextView.class);
    target.ll_merchant_protocol = Utils.findRequiredViewAsType(source, R.id.ll_merchant_protocol, "field 'll_merchant_protocol'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would fail with a null target on the first assignment
    // below; the explicit exception states the cause instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references keeps the activity from holding its old view tree in memory.
    target.image_back = null;
    target.txt_title = null;
    target.ll_shopset = null;
    target.ll_openshop = null;
    target.ll_aboutus = null;
    target.ll_user_protocol = null;
    target.ll_privacy_protocol = null;
    target.ll_helpcenter = null;
    target.ll_feedback = null;
    target.ll_score = null;
    target.ll_checkupdate = null;
    target.tv_appversion = null;
    target.tv_exit = null;
    target.tv_check_version_title = null;
    target.tv_check_version = null;
    target.ll_merchant_protocol = null;

    // Cleared last, after the fields, so the guard above rejects any later call.
    this.target = null;
  }
}
