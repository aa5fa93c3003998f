/*
 * Wires a ChooseScpeofOperationActivity to six views found under a root view, and unbind()
 * releases them again. The constructor must run on the UI thread and assigns target before any
 * lookup, so if a lookup throws, the target and the fields set so far stay in place.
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

/**
 * Binds ChooseScpeofOperationActivity's views by id into its fields; unbind() clears them again.
 */
public class ChooseScpeofOperationActivity_ViewBinding<T extends ChooseScpeofOperationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseScpeofOperationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A failed lookup, from a missing id or a view of another class, throws and stops the
    // remaining assignments.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    // The field recyclerView is bound to the id grid_recycleview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The local copy is checked instead of the field, so one read decides the state; a null here
    // means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_commit = null;
    target.recyclerView = null;
    target.image_back = null;
    target.txt_title = null;
    target.txt_right = null;
    target.twinklingRefreshLayout = null;

    this.target = null;
  }
}
