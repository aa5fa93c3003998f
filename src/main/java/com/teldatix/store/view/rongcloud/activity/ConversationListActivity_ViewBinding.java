/*
 * Fills the activity's title text, back image and right-hand text from source, then empties them
 * in unbind. It differs from the conversation binding only in that txt_right is read as a TextView
 * here. A layout with an image under that id would fail the lookup.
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
 * Binds the title bar of ConversationListActivity by id and clears it again in unbind.
 */
public class ConversationListActivity_ViewBinding<T extends ConversationListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imageBack = null;
    target.txtRight = null;

    // With target null, any later unbind hits the guard and throws IllegalStateException.
    this.target = null;
  }
}
