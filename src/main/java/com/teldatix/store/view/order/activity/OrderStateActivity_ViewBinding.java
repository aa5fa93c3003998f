/*
 * Wires three views from the activity's layout into the activity for its lifetime: the constructor
 * looks each one up under source, and unbind drops them and the target so the views can be
 * released. An instance binds once and clears once; calling unbind a second time fails.
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds OrderStateActivity's views by id into its fields; unbind() clears them again.
 */
public class OrderStateActivity_ViewBinding<T extends OrderStateActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind tells that clearing has
   * already happened.
   */
  protected T target;

  @UiThread
  public OrderStateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The field recyclerView is bound to the id recycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.txtTitle = null;
    target.recyclerView = null;

    this.target = null;
  }
}
