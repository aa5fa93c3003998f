/*
 * Binds RankingsActivity's title, back image, list and pull-refresh layout from source when
 * constructed, and keeps the activity so that unbind can null those four fields and then the
 * target. unbind works only once.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds RankingsActivity's views by id into its fields; unbind() clears them again.
 */
public class RankingsActivity_ViewBinding<T extends RankingsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RankingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field is named txtTitle while the id is txt_title, so an error for this view quotes
    // txtTitle.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.recycle_rankings = Utils.findRequiredViewAsType(source, R.id.recycle_rankings, "field 'recycle_rankings'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, whose stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.image_back = null;
    target.recycle_rankings = null;
    target.twinklingRefreshLayout = null;

    this.target = null;
  }
}
