package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds TotalGroupMemberActivity's views by id into its fields; unbind() clears them again.
 */
public class TotalGroupMemberActivity_ViewBinding<T extends TotalGroupMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TotalGroupMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field comeback is bound to the id image_back.
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    // The field mTotalRecylerView is bound to the id rlv_total_member.
    target.mTotalRecylerView = Utils.findRequiredViewAsType(source, R.id.rlv_total_member, "field 'mTotalRecylerView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comeback = null;
    target.mTotalRecylerView = null;
    target.txtTitle = null;

    this.target = null;
  }
}
