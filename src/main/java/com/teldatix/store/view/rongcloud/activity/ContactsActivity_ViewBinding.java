/*
 * Looks up eight views under source, including two layout containers, two right-hand images and
 * the IM kit's side bar, and stores each one in the activity; unbind later empties them in the
 * same order. If an id is missing from source, or its view is not of the requested class, the
 * constructor throws and the fields after it stay unset. unbind must follow exactly once.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import io.rong.imkit.mention.SideBar;

/**
 * Binds ContactsActivity's views by id into its fields; unbind() clears them again.
 */
public class ContactsActivity_ViewBinding<T extends ContactsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // img_right2 and img_right are separate ids bound to separate fields; swapping them swaps
    // which image the activity controls.
    target.imgRight2 = Utils.findRequiredViewAsType(source, R.id.img_right2, "field 'imgRight2'", ImageView.class);
    // Declared as RelativeLayout, so the view with this id must be one, or a subclass of one, for
    // the lookup to pass.
    target.rlytGroup = Utils.findRequiredViewAsType(source, R.id.rlyt_group, "field 'rlytGroup'", RelativeLayout.class);
    // The field recyclerView is bound to the id rc_contacts.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_contacts, "field 'recyclerView'", RecyclerView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.txtTitle = null;
    target.llContainer = null;
    target.imgRight2 = null;
    target.rlytGroup = null;
    target.recyclerView = null;
    target.imgRight = null;
    target.sidrbar = null;

    this.target = null;
  }
}
