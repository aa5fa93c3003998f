/*
 * Binds the five views of PositionRoleActivity into its fields from the given root view, and
 * clears them again on unbind. The constructor looks up each id with findRequiredViewAsType, which
 * fails when a view is missing or has the wrong type. unbind nulls the fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.teldatix.store.view.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;

public class PositionRoleActivity_ViewBinding<T extends PositionRoleActivity> implements Unbinder {
  /**
   * Becomes null after unbind and serves as the flag for the already-cleared check.
   */
  protected T target;

  @UiThread
  public PositionRoleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'iv_back'", ImageView.class);
    target.simpleIndicator = Utils.findRequiredViewAsType(source, R.id.simpleIndicator, "field 'simpleIndicator'", SimpleViewpagerIndicator.class);
    target.viewpager_role = Utils.findRequiredViewAsType(source, R.id.viewpager_role, "field 'viewpager_role'", ViewPager.class);
    target.txt_next = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txt_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.iv_back = null;
    target.simpleIndicator = null;
    target.viewpager_role = null;
    target.txt_next = null;

    this.target = null;
  }
}
