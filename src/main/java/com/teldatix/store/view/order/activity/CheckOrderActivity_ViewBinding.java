/*
 * Binds the single RecyclerView of a CheckOrderActivity to its recycyleView field by id, and nulls
 * it again in unbind().
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds CheckOrderActivity's views by id into its fields; unbind() clears them again.
 */
public class CheckOrderActivity_ViewBinding<T extends CheckOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing under source or the view
    // there is not a RecyclerView.
    target.recycyleView = Utils.findRequiredViewAsType(source, R.id.recycyleView, "field 'recycyleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycyleView = null;

    this.target = null;
  }
}
