package com.teldatix.store.view.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds StaffRoleActivity's views by id into its fields; unbind() clears them again.
 */
public class StaffRoleActivity_ViewBinding<T extends StaffRoleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StaffRoleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field imageView is bound to the id image_back.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    // The field recyclerView is bound to the id recycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txt_next = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txt_next'", TextView.class);
    target.ll_seeinfo = Utils.findRequiredViewAsType(source, R.id.ll_seeinfo, "field 'll_seeinfo'", LinearLayout.class);
    target.txt_title_tip = Utils.findRequiredViewAsType(source, R.id.txt_title_tip, "field 'txt_title_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.recyclerView = null;
    target.txtTitle = null;
    target.txt_next = null;
    target.ll_seeinfo = null;
    target.txt_title_tip = null;

    this.target = null;
  }
}
