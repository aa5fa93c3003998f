/*
 * Finds four views of an OrderMessageActivity by id: a back image, a title, a RecyclerView and a
 * TwinklingRefreshLayout. Each one is placed in its field. unbind() clears those fields and then
 * the target, so a second unbind() throws.
 */
package com.teldatix.store.view.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds OrderMessageActivity's views by id into its fields; unbind() clears them again.
 */
public class OrderMessageActivity_ViewBinding<T extends OrderMessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if source lacks the id
    // or holds a view of another class there.
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field twinklingRefreshLayout is bound to the id refreshLayout.
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call, since the first unbind() ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.txt_title = null;
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;

    // After this, the binding keeps no reference to the activity.
    this.target = null;
  }
}
