/*
 * Finds seven views of an EditRemarkActivity by id: a back image, title and right-hand text, a
 * remark-type text inside its RelativeLayout row, the remark EditText and an input-length text.
 * Each one is stored in its field. unbind() nulls those fields and the target, so it can run only
 * once.
 */
package com.teldatix.store.view.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds EditRemarkActivity's views by id into its fields; unbind() clears them again.
 */
public class EditRemarkActivity_ViewBinding<T extends EditRemarkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditRemarkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field imageBack reads id image_back; likewise txtRemarkType and rlRemarkType read
    // txt_remarkType and rl_remarkType.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.txtRemarkType = Utils.findRequiredViewAsType(source, R.id.txt_remarkType, "field 'txtRemarkType'", TextView.class);
    target.rlRemarkType = Utils.findRequiredViewAsType(source, R.id.rl_remarkType, "field 'rlRemarkType'", RelativeLayout.class);
    // A missing id or a view of another class makes this throw IllegalStateException that quotes
    // editRemark.
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.txtInputLength = Utils.findRequiredViewAsType(source, R.id.txt_input_length, "field 'txtInputLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if this binding was already unbound, since that first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtRemarkType = null;
    target.rlRemarkType = null;
    target.editRemark = null;
    target.txtInputLength = null;

    // Leaves the binding with no reference to the activity.
    this.target = null;
  }
}
