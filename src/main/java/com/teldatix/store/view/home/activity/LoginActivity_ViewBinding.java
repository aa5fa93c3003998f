/*
 * Binds the eleven @BindView fields of a LoginActivity to views from a layout, as ButterKnife's
 * Unbinder. The constructor finds each view by id in the given root and stores it, cast to the
 * field's type, in the target's field. unbind sets those fields and the stored target back to
 * null, and a second unbind throws. The layout must contain every id, because each lookup is a
 * required one.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The button field is bound to the id txt_login; a missing view or one of the wrong type
        // makes ButterKnife throw, and the quoted field name appears in that error.
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'btn_login'", Button.class);
        target.txt_Account = Utils.findRequiredViewAsType(source, R.id.txt_Account, "field 'txt_Account'", TextView.class);
        target.txt_register = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txt_register'", TextView.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TimeButton.class);
        target.img_exit = Utils.findRequiredViewAsType(source, R.id.img_exit, "field 'img_exit'", ImageView.class);
        target.txt_Agreement = Utils.findRequiredViewAsType(source, R.id.txt_Agreement, "field 'txt_Agreement'", TextView.class);
        target.img_del1 = Utils.findRequiredViewAsType(source, R.id.img_del1, "field 'img_del1'", ImageView.class);
        target.img_del2 = Utils.findRequiredViewAsType(source, R.id.img_del2, "field 'img_del2'", ImageView.class);
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", XEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.iv_wechat_login = Utils.findRequiredViewAsType(source, R.id.iv_wechat_login, "field 'iv_wechat_login'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once per binding; after that target is null and this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each view field lets the views be released while the activity object may still
        // be referenced.
        target.btn_login = null;
        target.txt_Account = null;
        target.txt_register = null;
        target.tv_get_code = null;
        target.img_exit = null;
        target.txt_Agreement = null;
        target.img_del1 = null;
        target.img_del2 = null;
        target.et_username = null;
        target.et_code = null;
        target.iv_wechat_login = null;

        // Dropping the target last makes any further unbind fail at the check above.
        this.target = null;
    }
}
