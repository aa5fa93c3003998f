/*
 * Connects CustomerListActivity's view fields to the views found by id under a source view, and
 * clears them again on unbind. The constructor looks up each field with
 * Utils.findRequiredViewAsType, which fails at once if an id is missing from the layout or has
 * another type. The field name passed with each lookup goes into that failure message. unbind
 * nulls every field and then drops the target, so the bindings can be cleared only once.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.EmptyRecyclerView;
import com.teldatix.store.customview.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CustomerListActivity_ViewBinding<T extends CustomerListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.recycle_staff = Utils.findRequiredViewAsType(source, R.id.recycle_staff, "field 'recycle_staff'", EmptyRecyclerView.class);
    target.img_right2 = Utils.findRequiredViewAsType(source, R.id.img_right2, "field 'img_right2'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.rl_title_content = Utils.findRequiredViewAsType(source, R.id.rl_title_content, "field 'rl_title_content'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.imageView = null;
    target.img_right = null;
    target.recycle_staff = null;
    target.img_right2 = null;
    target.ll_container = null;
    target.twinklingRefreshLayout = null;
    target.emptyView = null;
    target.rl_title_content = null;

    // Clearing the target last is what makes a repeat call reach the exception above.
    this.target = null;
  }
}
