/*
 * Binds six views into the activity, two of them under field names that differ from their ids, and
 * clears all six in unbind. The side bar class comes from the IM kit's mention package. Binding
 * happens once in the constructor on the UI thread; unbind then empties every field and the
 * target, after which this binding cannot be reused.
 */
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
 * Binds AddRemoveMemberToGroupActivity's views by id into its fields; unbind() clears them again.
 */
public class AddRemoveMemberToGroupActivity_ViewBinding<T extends AddRemoveMemberToGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddRemoveMemberToGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    // The field comeback is bound to the id image_back.
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    // The field recyclerView is bound to the id rc_contacts.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_contacts, "field 'recyclerView'", RecyclerView.class);
    target.showNoFriends = Utils.findRequiredViewAsType(source, R.id.show_no_friends, "field 'showNoFriends'", TextView.class);
    // The field and the id share the spelling sidrbar; renaming only one of them means the code no
    // longer compiles.
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.txtRight = null;
    target.comeback = null;
    target.recyclerView = null;
    target.showNoFriends = null;
    target.sidrbar = null;

    // Cleared last, after every field, so the guard above trips on any later call.
    this.target = null;
  }
}
