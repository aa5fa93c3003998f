/*
 * Connects ClaimListShopActivity's view fields to the views in its layout and disconnects them
 * again. The constructor looks up six ids in the given root view and stores each view, cast to its
 * declared type, in the target's fields. unbind sets those fields back to null and drops the
 * target, after which a second unbind throws.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ClaimListShopActivity_ViewBinding<T extends ClaimListShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClaimListShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout and the field types must stay in step.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_renling, "field 'recyclerView'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.btn_createstore = Utils.findRequiredViewAsType(source, R.id.btn_createstore, "field 'btn_createstore'", Button.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.textRight = null;
    target.recyclerView = null;
    target.txt_title = null;
    target.btn_createstore = null;
    target.twinklingRefreshLayout = null;

    // Clearing the reference lets the activity be collected even if this binding object outlives
    // it.
    this.target = null;
  }
}
