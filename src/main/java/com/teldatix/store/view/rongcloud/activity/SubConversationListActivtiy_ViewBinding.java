/*
 * Binds the activity's title text and the view under image_back, and clears both on unbind. The
 * spelling Activtiy in the class name must match the activity's name, because the type parameter's
 * bound refers to it.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds SubConversationListActivtiy's views by id into its fields; unbind() clears them again.
 */
public class SubConversationListActivtiy_ViewBinding<T extends SubConversationListActivtiy> implements Unbinder {
  protected T target;

  @UiThread
  public SubConversationListActivtiy_ViewBinding(T target, View source) {
    this.target = target;

    // The title is looked up first, so a missing txt_title throws before the image field is
    // touched.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The field imageView is bound to the id image_back.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imageView = null;

    this.target = null;
  }
}
