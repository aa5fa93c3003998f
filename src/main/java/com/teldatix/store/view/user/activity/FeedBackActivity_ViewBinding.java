/*
 * Binds the six view fields of FeedBackActivity to views found by id under the given root view,
 * and clears them again in unbind. findRequiredViewAsType fails if an id is missing or has another
 * view type, so the layout ids and field types must match those listed.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description appears in the error message when a lookup fails, naming the
    // field rather than the id.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.edit_feedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'edit_feedback'", EditText.class);
    target.edit_feedtel = Utils.findRequiredViewAsType(source, R.id.edit_feedtel, "field 'edit_feedtel'", EditText.class);
    target.recycyleView = Utils.findRequiredViewAsType(source, R.id.recycyleView, "field 'recycyleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.imageView = null;
    target.txt_right = null;
    target.edit_feedback = null;
    target.edit_feedtel = null;
    target.recycyleView = null;

    this.target = null;
  }
}
