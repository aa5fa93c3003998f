/*
 * The constructor fills the activity's single view field, rl_ad_splash, from the inflated source
 * and keeps the activity. unbind, called once afterwards, nulls that field and drops the activity,
 * so a second call throws.
 */
package com.teldatix.store.view.advertisement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds AdSplashActivity's views by id into its fields; unbind() clears them again.
 */
public class AdSplashActivity_ViewBinding<T extends AdSplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AdSplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_ad_splash = Utils.findRequiredViewAsType(source, R.id.rl_ad_splash, "field 'rl_ad_splash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target can only mean an earlier unbind, so repeating the call fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_ad_splash = null;

    this.target = null;
  }
}
