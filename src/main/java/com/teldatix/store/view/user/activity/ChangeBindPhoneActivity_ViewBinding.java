/*
 * Looks up the ten views of the bind-phone layout under a root view and stores each one in the
 * matching field of a ChangeBindPhoneActivity, then sets all of them back to null on unbind. Every
 * lookup is required, so the constructor fails if an id is missing or its view has another type.
 * The binding holds its target only until unbind, which may run once; a second call throws
 * IllegalStateException.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;

public class ChangeBindPhoneActivity_ViewBinding<T extends ChangeBindPhoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeBindPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field iv_back is filled from the image_back id, so here the field name and the layout id
    // differ; the quoted text is used only in the error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'iv_back'", ImageView.class);
    target.tv_step_one = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tv_step_one'", TextView.class);
    target.tv_step_one_title = Utils.findRequiredViewAsType(source, R.id.tv_step_one_title, "field 'tv_step_one_title'", TextView.class);
    target.tv_step_two = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tv_step_two'", TextView.class);
    target.tv_step_two_title = Utils.findRequiredViewAsType(source, R.id.tv_step_two_title, "field 'tv_step_two_title'", TextView.class);
    target.et_input_mobile = Utils.findRequiredViewAsType(source, R.id.et_input_mobile, "field 'et_input_mobile'", EditText.class);
    // tv_get_code is declared as the custom TimeButton, so the view with this id must be that
    // class or the lookup fails.
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TimeButton.class);
    target.et_input_code = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'et_input_code'", EditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.iv_back = null;
    target.tv_step_one = null;
    target.tv_step_one_title = null;
    target.tv_step_two = null;
    target.tv_step_two_title = null;
    target.et_input_mobile = null;
    target.tv_get_code = null;
    target.et_input_code = null;
    target.tv_sure = null;

    // Dropping the reference lets the activity be collected and marks this binding as used up.
    this.target = null;
  }
}
