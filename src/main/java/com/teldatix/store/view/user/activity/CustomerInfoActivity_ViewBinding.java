/*
 * Connects a CustomerInfoActivity to five views under a root view, including a
 * TwinklingRefreshLayout and a RecyclerView, and releases them in unbind(). The target is stored
 * first and the lookups then run in order, so a failed lookup leaves the earlier fields set.
 * unbind() nulls each field and then the target, so it runs once.
 */
package com.teldatix.store.view.user.activity;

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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds CustomerInfoActivity's views by id into its fields; unbind() clears them again.
 */
public class CustomerInfoActivity_ViewBinding<T extends CustomerInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or holds a view of another class.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.ll_addOrder = Utils.findRequiredViewAsType(source, R.id.ll_addOrder, "field 'll_addOrder'", LinearLayout.class);
    // The field recyclerView is bound to the id orderRecycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.twinklingRefreshLayout = null;
    target.image_back = null;
    target.ll_addOrder = null;
    target.recyclerView = null;

    // Dropped last, after the activity's fields are cleared.
    this.target = null;
  }
}
