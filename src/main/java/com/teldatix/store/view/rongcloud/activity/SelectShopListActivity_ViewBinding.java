package com.teldatix.store.view.rongcloud.activity;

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
 * Binds SelectShopListActivity's views by id into its fields; unbind() clears them again.
 */
public class SelectShopListActivity_ViewBinding<T extends SelectShopListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectShopListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field comeback is bound to the id image_back.
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comeback = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.recyclerview = null;

    this.target = null;
  }
}
