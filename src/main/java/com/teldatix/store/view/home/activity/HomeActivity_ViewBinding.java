/*
 * Stores the activity and its bottom navigation bar at construction. unbind nulls the bar and then
 * the activity, and a second unbind throws.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

/**
 * Binds HomeActivity's views by id into its fields; unbind() clears them again.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if bottom_navigation_bar is absent from source or is not a
    // BottomNavigationBar, so a layout mismatch shows at bind time.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottomNavigationBar = null;

    this.target = null;
  }
}
