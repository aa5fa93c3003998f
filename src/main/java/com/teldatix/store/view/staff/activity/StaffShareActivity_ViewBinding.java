/*
 * Binds eight views of the inflated layout to the package-visible fields of a StaffShareActivity
 * and clears them in unbind. Besides the back button and title, it binds the QR image, the role
 * logo and label, and the three share rows that onActivityCreated later wires up. The constructor
 * must therefore complete before any of those fields are used.
 */
package com.teldatix.store.view.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class StaffShareActivity_ViewBinding<T extends StaffShareActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StaffShareActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view has another class, naming the field
        // from the description string.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
        target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.stafftype = Utils.findRequiredViewAsType(source, R.id.stafftype, "field 'stafftype'", TextView.class);
        target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
        target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
        target.ll_link = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'll_link'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding the views after unbind; any later use
        // of them through the activity meets null.
        target.txtTitle = null;
        target.imageView = null;
        target.imgQrCode = null;
        target.img_logo = null;
        target.stafftype = null;
        target.ll_wechat = null;
        target.ll_qq = null;
        target.ll_link = null;

        this.target = null;
    }
}
