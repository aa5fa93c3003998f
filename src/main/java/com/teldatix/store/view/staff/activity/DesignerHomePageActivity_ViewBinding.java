/*
 * Connects DesignerHomePageActivity's @BindView fields to the views found in a source view, then
 * clears them again on unbind. The constructor looks up each id and casts it to the field's type,
 * and it fails if a view is missing or has another type. unbind nulls every field and can succeed
 * only once.
 */
package com.teldatix.store.view.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.MRatingBar;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.sunfusheng.glideimageview.ShapeImageView;

public class DesignerHomePageActivity_ViewBinding<T extends DesignerHomePageActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread; source must be the inflated layout containing every listed id, or
   * findRequiredViewAsType throws with the quoted field name in its message.
   */
  @UiThread
  public DesignerHomePageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.shapeImageView = Utils.findRequiredViewAsType(source, R.id.shapeimageview, "field 'shapeImageView'", ShapeImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imgg_back = Utils.findRequiredViewAsType(source, R.id.imgg_back, "field 'imgg_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MRatingBar.class);
    target.txt_fengge = Utils.findRequiredViewAsType(source, R.id.txt_fengge, "field 'txt_fengge'", TextView.class);
    target.txt_experience = Utils.findRequiredViewAsType(source, R.id.txt_experience, "field 'txt_experience'", TextView.class);
    target.txt_follow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txt_follow'", TextView.class);
    target.txt_order_count = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'txt_order_count'", TextView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null; subclasses that
   * override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shapeImageView = null;
    target.recycleView = null;
    target.imgg_back = null;
    target.iv_share = null;
    target.txt_username = null;
    target.ratingBar = null;
    target.txt_fengge = null;
    target.txt_experience = null;
    target.txt_follow = null;
    target.txt_order_count = null;
    target.expandableTextView = null;

    // Dropping the reference lets the activity be garbage-collected and marks these bindings as
    // cleared for the check above.
    this.target = null;
  }
}
