/*
 * Uses the same binding scheme for ClipImageActivity. The constructor looks up five fields by id:
 * two ClipViewLayout views, a back image and two text views for cancel and confirm. unbind sets
 * them to null and throws if called twice.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.ClipViewLayout;

public class ClipImageActivity_ViewBinding<T extends ClipImageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ClipImageActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.clipViewLayout1 = Utils.findRequiredViewAsType(source, R.id.clipViewLayout1, "field 'clipViewLayout1'", ClipViewLayout.class);
        target.clipViewLayout2 = Utils.findRequiredViewAsType(source, R.id.clipViewLayout2, "field 'clipViewLayout2'", ClipViewLayout.class);
        // Field names and ids differ in style, e.g. ivBack reads iv_back, so search by id when
        // changing the layout.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        // The field btnOk maps to the id bt_ok, not btn_ok, while btnCancel uses btn_cancel.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btnOk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.clipViewLayout1 = null;
        target.clipViewLayout2 = null;
        target.ivBack = null;
        target.btnCancel = null;
        target.btnOk = null;

        this.target = null;
    }
}
