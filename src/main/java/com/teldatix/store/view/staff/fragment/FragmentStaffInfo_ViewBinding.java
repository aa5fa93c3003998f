/*
 * Binds the fragment's recycler view and refresh layout fields to views found under a given root
 * view, and nulls them again in unbind. The binding keeps its target only until the first unbind,
 * so each instance can be unbound once.
 */
package com.teldatix.store.view.staff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentStaffInfo_ViewBinding<T extends FragmentStaffInfo> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentStaffInfo_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_role, "field 'recyclerView'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.twinklingRefreshLayout = null;

    this.target = null;
  }
}
