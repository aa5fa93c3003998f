/*
 * A LinearLayout subclass that adds no behavior; both constructors just pass the context and XML
 * attributes through to LinearLayout.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseOrderCellView extends LinearLayout {
    public BaseOrderCellView(Context context) {
        super(context);
    }

    public BaseOrderCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
