/*
 * Attaches ProductCenterActivity's view fields to widgets inside an inflated layout and later
 * detaches them. The constructor looks up each of the eight ids in the source view and stores the
 * widget on the target. unbind nulls the same eight fields and then drops the target, so each
 * binding can be released only once.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ProductCenterActivity_ViewBinding<T extends ProductCenterActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ProductCenterActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when the id is missing or the widget has
        // another class, so a layout mismatch shows up at bind time.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        // This is the only binding whose id differs from the field name: the recyclerView field
        // comes from product_recycleView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycleView, "field 'recyclerView'", RecyclerView.class);
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
        target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", CheckBox.class);
        target.tv_del_num = Utils.findRequiredViewAsType(source, R.id.tv_del_num, "field 'tv_del_num'", TextView.class);
        target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txt_title = null;
        target.txt_right = null;
        target.image_back = null;
        target.recyclerView = null;
        target.twinklingRefreshLayout = null;
        target.img_check = null;
        target.tv_del_num = null;
        target.rl_edit = null;

        this.target = null;
    }
}
