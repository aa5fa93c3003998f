/*
 * Marker bubble for the line chart: each time a point is highlighted, it shows the point's y value
 * formatted by StringUtil followed by the unit text, and it places itself centred above the point.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.widget.TextView;

import com.teldatix.store.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

class CustomMarkerView extends MarkerView {

    private TextView tvContent;
    private String unitName;

    public CustomMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.txt_tips);
        unitName = unit;

    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //  显示数值加单位
        tvContent.setText(StringUtil.currencyAmountkeep2Zero(e.getY())+unitName);
        // The superclass call lets MarkerView measure and lay out again around the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 水平方向偏移量，使得出现在项目中心上方
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
