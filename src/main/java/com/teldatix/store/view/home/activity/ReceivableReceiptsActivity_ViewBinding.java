/*
 * Connects the receipts activity's three view fields to views in its inflated layout, and clears
 * them again. The constructor looks up each id under source and casts it to the field's type.
 * unbind nulls the fields and drops the target, so it works only once per binding.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;

public class ReceivableReceiptsActivity_ViewBinding<T extends ReceivableReceiptsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceivableReceiptsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up here at once.
    target.cash_viewpager = Utils.findRequiredViewAsType(source, R.id.cash_viewpager, "field 'cash_viewpager'", ViewPager.class);
    target.cash_simpleIndicator = Utils.findRequiredViewAsType(source, R.id.cash_simpleIndicator, "field 'cash_simpleIndicator'", SimpleViewpagerIndicator.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cash_viewpager = null;
    target.cash_simpleIndicator = null;
    target.image_back = null;

    this.target = null;
  }
}
