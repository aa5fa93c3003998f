/*
 * A vertical LinearLayoutManager for lists nested inside a scrolling parent. Auto-measure lets the
 * list size itself to all its children, and vertical scrolling is switched off.
 */
package com.teldatix.store.view.base.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在滚动容器内的列表使用：自动测量出全部子项的高度，列表本身不滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
