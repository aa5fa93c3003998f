/*
 * Butter Knife binding for AddStoreCertificationActivity: the constructor looks up five views by
 * id in source and stores them in the activity's package-private fields, failing if a required
 * view is missing or of the wrong type. unbind nulls those fields and forgets the target, so it
 * may run only once.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class AddStoreCertificationActivity_ViewBinding<T extends AddStoreCertificationActivity> implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public AddStoreCertificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.tvAddStore = Utils.findRequiredViewAsType(source, R.id.tv_add_store, "field 'tvAddStore'", TextView.class);
    target.rlCommitRecoder = Utils.findRequiredViewAsType(source, R.id.rl_commit_recoder, "field 'rlCommitRecoder'", RecyclerView.class);
    target.llCommitRecoder = Utils.findRequiredViewAsType(source, R.id.ll_commit_recoder, "field 'llCommitRecoder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.comeback = null;
    target.tvAddStore = null;
    target.rlCommitRecoder = null;
    target.llCommitRecoder = null;

    // The target reference is dropped last, after all of its view fields have been cleared.
    this.target = null;
  }
}
