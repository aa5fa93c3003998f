/*
 * Finds eight views of a TargetActivity under a source view by resource id, casts each one to its
 * declared class and stores it in the matching field. unbind() sets the same fields back to null.
 * The constructor must run before unbind(). unbind() succeeds only once, because it clears the
 * stored target and a second call then finds null and throws.
 */
package com.teldatix.store.view.home.activity;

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

/**
 * Binds TargetActivity's views by id into its fields; unbind() clears them again.
 */
public class TargetActivity_ViewBinding<T extends TargetActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind(); the null is how unbind() detects a
   * repeated call.
   */
  protected T target;

  @UiThread
  public TargetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // under source or the view there is not of the given class. Fields assigned on earlier lines
    // stay set when a later lookup throws.
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.txt_totalMubiao = Utils.findRequiredViewAsType(source, R.id.txt_totalMubiao, "field 'txt_totalMubiao'", TextView.class);
    target.txt_yuce = Utils.findRequiredViewAsType(source, R.id.txt_yuce, "field 'txt_yuce'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field recyclerView is bound to the id recycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.btn_cancel = null;
    target.btn_commit = null;
    target.txt_totalMubiao = null;
    target.txt_yuce = null;
    target.txt_tip = null;
    target.txt_title = null;
    target.recyclerView = null;

    // Clearing the target makes any further unbind() stop at the null check above.
    this.target = null;
  }
}
