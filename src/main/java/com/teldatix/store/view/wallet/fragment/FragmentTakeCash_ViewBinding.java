/*
 * Binds the recycler view and empty view from the inflated layout to the fragment's fields by id,
 * and clears those fields on unbind. The lookups throw if an id is missing or the recycler view
 * has another type.
 */
package com.teldatix.store.view.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.EmptyRecyclerView;

public class FragmentTakeCash_ViewBinding<T extends FragmentTakeCash> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentTakeCash_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receiv_recyclerview, "field 'recyclerView'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyView = null;

    this.target = null;
  }
}
