/*
 * Base class for order sections that share a title-bar layout. getViewResId names that layout, and
 * initViews finds its title text, edit icon and child container. Subclasses then call
 * addFunctionView to inflate their own content into the container, and setTitle to label the
 * section. initViews must run first, because the other methods use the views it finds.
 */
package com.teldatix.store.customview.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;

public abstract class TitleOrderFunctionView extends BaseOrderFunctionView {

    protected TextView tv_title;
    protected ImageView tv_edit;
    protected RelativeLayout ll_child_content;

    public TitleOrderFunctionView(Context context) {
        super(context);
    }

    /**
     * Empty so that subclasses calling super add no extra behaviour.
     */
    @Override
    public void functionViewClick() {
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        tv_title = (TextView) parentLayout.findViewById(R.id.tv_title);
        tv_edit = (ImageView) parentLayout.findViewById(R.id.tv_edit);
        ll_child_content = (RelativeLayout) parentLayout.findViewById(R.id.ll_child_content);
    }

    @Override
    public int getViewResId() {
        return R.layout.view_title_order_function;
    }

    /**
     * 设置标题
     */
    protected void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 添加功能View
     */
    public View addFunctionView(int resId) {
        if (ll_child_content != null) {
            // With attachToRoot true, inflate returns the container itself rather than the new
            // child, so callers search for their views inside the whole container.
            View childView = LayoutInflater.from(context).inflate(resId, ll_child_content, true);
            return childView;
        }
        // Returns null if initViews did not find the container.
        return null;
    }

}
