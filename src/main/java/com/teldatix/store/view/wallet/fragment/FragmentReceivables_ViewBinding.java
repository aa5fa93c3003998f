/*
 * Finds the recycler view and empty view in the inflated layout by id, assigns them to the
 * fragment's fields, and clears them on unbind. A missing id, or a recycler view id of another
 * type, makes the lookup throw.
 */
package com.teldatix.store.view.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.EmptyRecyclerView;

public class FragmentReceivables_ViewBinding<T extends FragmentReceivables> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentReceivables_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receiv_recyclerview, "field 'recyclerView'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyView = null;

    this.target = null;
  }
}
