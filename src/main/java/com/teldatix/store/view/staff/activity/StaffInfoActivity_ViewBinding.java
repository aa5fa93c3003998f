/*
 * Attaches a StaffInfoActivity to eleven views under a root view: header views, text and image
 * views, an indicator view, a ViewPager and further icons. The constructor fills the fields in the
 * order written, and unbind() nulls the same eleven fields before clearing target, after which a
 * further unbind() throws.
 */
package com.teldatix.store.view.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;

/**
 * Binds StaffInfoActivity's views by id into its fields; unbind() clears them again.
 */
public class StaffInfoActivity_ViewBinding<T extends StaffInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; unbind() detects a repeat call by finding
   * it null.
   */
  protected T target;

  @UiThread
  public StaffInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field imageView is bound to the id image_back.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_designer = Utils.findRequiredViewAsType(source, R.id.txt_designer, "field 'txt_designer'", TextView.class);
    target.txt_position = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txt_position'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    // indicator is typed as the app's SimpleViewpagerIndicator, so the view with id indicator must
    // be that class or a subclass, or the lookup throws.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SimpleViewpagerIndicator.class);
    // The field viewPager is bound to the id viewpager, which differs only in case.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.img_message = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'img_message'", ImageView.class);
    target.img_tel = Utils.findRequiredViewAsType(source, R.id.img_tel, "field 'img_tel'", ImageView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing here makes a second unbind() fail at once, so it cannot silently re-null the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.txt_title = null;
    target.txt_designer = null;
    target.txt_position = null;
    target.txt_name = null;
    target.img_user = null;
    target.indicator = null;
    target.viewPager = null;
    target.img_message = null;
    target.img_tel = null;
    target.ll_right = null;

    // Cleared last, so a binding the caller still holds no longer refers to the activity.
    this.target = null;
  }
}
