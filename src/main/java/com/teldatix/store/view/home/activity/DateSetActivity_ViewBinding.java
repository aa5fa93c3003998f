package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds DateSetActivity's views by id into its fields; unbind() clears them again.
 */
public class DateSetActivity_ViewBinding<T extends DateSetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DateSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field recyclerview is bound to the id data_recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.data_recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
