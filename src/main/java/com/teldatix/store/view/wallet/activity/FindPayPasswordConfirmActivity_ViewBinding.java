package com.teldatix.store.view.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * Binds FindPayPasswordConfirmActivity's views by id into its fields; unbind() clears them again.
 */
public class FindPayPasswordConfirmActivity_ViewBinding<T extends FindPayPasswordConfirmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FindPayPasswordConfirmActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // The field timeButton is bound to the id btn_sms.
    target.timeButton = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'timeButton'", TimeButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The field gpvSmsCode is bound to the id password_view_smscode.
    target.gpvSmsCode = Utils.findRequiredViewAsType(source, R.id.password_view_smscode, "field 'gpvSmsCode'", GridPasswordView.class);
    // The field gpvNewpwd is bound to the id password_view_newpwd.
    target.gpvNewpwd = Utils.findRequiredViewAsType(source, R.id.password_view_newpwd, "field 'gpvNewpwd'", GridPasswordView.class);
    // The field gpvNewrepwd is bound to the id password_view_repwd.
    target.gpvNewrepwd = Utils.findRequiredViewAsType(source, R.id.password_view_repwd, "field 'gpvNewrepwd'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imageBack = null;
    target.txtPhone = null;
    target.timeButton = null;
    target.btnNext = null;
    target.gpvSmsCode = null;
    target.gpvNewpwd = null;
    target.gpvNewrepwd = null;

    this.target = null;
  }
}
