/*
 * Binds WalletReceivables' page indicator, its ViewPager and the back image, and clears them on
 * unbind(). The constructor must finish before unbind() is called, and unbind() runs once. After
 * it, the activity's three fields and this binder's target are null.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;

/**
 * Binds WalletReceivables's views by id into its fields; unbind() clears them again.
 */
public class WalletReceivables_ViewBinding<T extends WalletReceivables> implements Unbinder {
  protected T target;

  @UiThread
  public WalletReceivables_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the declared class, so in the layout cash_simpleIndicator must be a
    // SimpleViewpagerIndicator and cash_viewpager a support-library ViewPager.
    target.cash_simpleIndicator = Utils.findRequiredViewAsType(source, R.id.cash_simpleIndicator, "field 'cash_simpleIndicator'", SimpleViewpagerIndicator.class);
    target.cash_viewpager = Utils.findRequiredViewAsType(source, R.id.cash_viewpager, "field 'cash_viewpager'", ViewPager.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cash_simpleIndicator = null;
    target.cash_viewpager = null;
    target.image_back = null;

    this.target = null;
  }
}
