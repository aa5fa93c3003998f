/*
 * Connects a ChooseBrandActivity instance to the views under a given root view. The constructor
 * keeps the target and fills eight of its fields by id lookup, and unbind() later nulls those same
 * fields and drops the target. The target reference is the binding's only state: it is non-null
 * from construction until the first unbind(), and a second unbind() throws.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds ChooseBrandActivity's views by id into its fields; unbind() clears them again.
 */
public class ChooseBrandActivity_ViewBinding<T extends ChooseBrandActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(); it is protected so subclass
   * bindings can reach the target.
   */
  protected T target;

  @UiThread
  public ChooseBrandActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws if source has no view with that id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.edit_brand = Utils.findRequiredViewAsType(source, R.id.edit_brand, "field 'edit_brand'", EditText.class);
    target.btn_queding = Utils.findRequiredViewAsType(source, R.id.btn_queding, "field 'btn_queding'", Button.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field textRight is bound to the id txt_right.
    target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'", TextView.class);
    target.recycle_brand = Utils.findRequiredViewAsType(source, R.id.recycle_brand, "field 'recycle_brand'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_brand = null;
    target.btn_queding = null;
    target.image_back = null;
    target.txt_title = null;
    target.textRight = null;
    target.recycle_brand = null;
    target.twinklingRefreshLayout = null;
    target.btn_next = null;

    this.target = null;
  }
}
