/*
 * Connects the views of the group-name edit screen to the fields of an EditGroupNameActivity. The
 * constructor finds each view by id under the given root, and unbind later clears those fields so
 * the activity stops holding the views.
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
import com.teldatix.store.customview.ClearEditText;

public class EditGroupNameActivity_ViewBinding<T extends EditGroupNameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditGroupNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with the id or the view
    // is of another type, so the layout must contain all four ids.
    target.editText = Utils.findRequiredViewAsType(source, R.id.ext_name, "field 'editText'", ClearEditText.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.updateDesc = Utils.findRequiredViewAsType(source, R.id.txt_updatename_desc, "field 'updateDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.txtRight = null;
    target.comeback = null;
    target.updateDesc = null;

    this.target = null;
  }
}
