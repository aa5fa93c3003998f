/*
 * Looks up five views in the inflated layout by id and stores them in the package-visible fields
 * of a StaffListActivity, among them a RecyclerView and a TwinklingRefreshLayout. unbind clears
 * those fields again. Every lookup is required, so the constructor must run only after the layout
 * is in place.
 */
package com.teldatix.store.view.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StaffListActivity_ViewBinding<T extends StaffListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StaffListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view is not the given class, so
        // a layout change fails here at startup rather than later with a null field.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
        target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
        target.recycle_staff = Utils.findRequiredViewAsType(source, R.id.recycle_staff, "field 'recycle_staff'", RecyclerView.class);
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtTitle = null;
        target.imageView = null;
        target.img_right = null;
        target.recycle_staff = null;
        // Nulling these fields drops the activity's references to the views after unbind.
        target.twinklingRefreshLayout = null;

        this.target = null;
    }
}
