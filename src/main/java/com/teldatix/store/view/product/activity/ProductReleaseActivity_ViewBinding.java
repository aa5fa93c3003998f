/*
 * Puts four views found under source into the activity's fields and takes them out again. The
 * constructor must run before those fields are used, and unbind may run only once, since it nulls
 * target and a second call then throws.
 */
package com.teldatix.store.view.product.activity;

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
 * Binds ProductReleaseActivity's views by id into its fields; unbind() clears them again.
 */
public class ProductReleaseActivity_ViewBinding<T extends ProductReleaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProductReleaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.productRecycleView = Utils.findRequiredViewAsType(source, R.id.product_recycleView, "field 'productRecycleView'", RecyclerView.class);
    // A failing lookup throws, so fields set on the lines above stay assigned while this one stays
    // unassigned.
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.txtTitle = null;
    target.productRecycleView = null;
    target.txtRight = null;

    this.target = null;
  }
}
