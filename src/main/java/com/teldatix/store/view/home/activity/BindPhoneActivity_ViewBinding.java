/*
 * Binds the nine view fields of BindPhoneActivity to views found by id under a source view, and
 * clears them again on unbind. The constructor runs on the UI thread after the layout exists. Each
 * lookup throws an exception naming the field if the id is missing or the view has another type.
 * unbind nulls every field and the stored target so the views can be released, and a second call
 * throws IllegalStateException.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BindPhoneActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.img_exit = Utils.findRequiredViewAsType(source, R.id.img_exit, "field 'img_exit'", ImageView.class);
        // The field et_mobile is bound to the id et_username, so renaming either side means
        // changing this line.
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_mobile'", XEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
        target.txt_bind = Utils.findRequiredViewAsType(source, R.id.txt_bind, "field 'txt_bind'", Button.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TimeButton.class);
        target.img_del1 = Utils.findRequiredViewAsType(source, R.id.img_del1, "field 'img_del1'", ImageView.class);
        target.img_del2 = Utils.findRequiredViewAsType(source, R.id.img_del2, "field 'img_del2'", ImageView.class);
        target.img_del3 = Utils.findRequiredViewAsType(source, R.id.img_del3, "field 'img_del3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end of unbind, this guard makes a repeated unbind fail
        // instead of nulling fields on nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img_exit = null;
        target.et_mobile = null;
        target.et_code = null;
        target.et_invitation_code = null;
        target.txt_bind = null;
        target.tv_get_code = null;
        target.img_del1 = null;
        target.img_del2 = null;
        target.img_del3 = null;

        this.target = null;
    }
}
