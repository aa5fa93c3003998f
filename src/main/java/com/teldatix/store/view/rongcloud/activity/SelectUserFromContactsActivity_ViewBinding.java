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
import io.rong.imkit.mention.SideBar;

/**
 * Binds SelectUserFromContactsActivity's views by id into its fields; unbind() clears them again.
 */
public class SelectUserFromContactsActivity_ViewBinding<T extends SelectUserFromContactsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectUserFromContactsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field recyclerView is bound to the id rc_contacts.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_contacts, "field 'recyclerView'", RecyclerView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.showNoFriends = Utils.findRequiredViewAsType(source, R.id.show_no_friends, "field 'showNoFriends'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.sidrbar = null;
    target.imageBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.showNoFriends = null;

    this.target = null;
  }
}
