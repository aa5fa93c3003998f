/*
 * Finds the close and confirm buttons, a free-text EditText and a RecyclerView of a
 * CancelOrderActivity by id, and stores them in its fields. unbind() nulls them and the stored
 * target, and allows only one call.
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds CancelOrderActivity's views by id into its fields; unbind() clears them again.
 */
public class CancelOrderActivity_ViewBinding<T extends CancelOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CancelOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.extCustom = Utils.findRequiredViewAsType(source, R.id.ext_custom, "field 'extCustom'", EditText.class);
    // Field and id share the spelling recycyleView, so renaming the id in the layout also means
    // changing it here.
    target.recycyleView = Utils.findRequiredViewAsType(source, R.id.recycyleView, "field 'recycyleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind(), because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnClose = null;
    target.btnConfirm = null;
    target.extCustom = null;
    target.recycyleView = null;

    this.target = null;
  }
}
