/*
 * A radio button that can draw a small red dot near its top right corner. setShowSmallDot stores
 * whether the dot is shown and converts its offsets from dp to pixels, then calls invalidate so
 * onDraw runs again and paints the dot over the normal button drawing.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * 可在右上角显示未读小红点的 RadioButton
 */
public class DiyRadioButton extends AppCompatRadioButton {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showSmallDot;
    private int dotMarginRight;
    private int dotMarginTop;

    public DiyRadioButton(Context context) {
        this(context, null);
    }

    public DiyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.RED);
    }

    /**
     * @param marginRight 红点中心距右边的 dp
     * @param marginTop   红点中心距上边的 dp
     */
    public void setShowSmallDot(boolean show, int marginRight, int marginTop) {
        float density = getResources().getDisplayMetrics().density;
        showSmallDot = show;
        // Offsets are stored in pixels, truncated toward zero: at density 3, a marginRight of 10
        // becomes 30.
        dotMarginRight = (int) (marginRight * density);
        dotMarginTop = (int) (marginTop * density);
        invalidate();
    }

    public boolean isShowSmallDot() {
        return showSmallDot;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showSmallDot) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            // The dot is drawn after super, so it sits on top of the button. With a width of 300
            // and a 30 px right offset, its centre is at x 270 and its radius is 4 dp.
            canvas.drawCircle(getWidth() - dotMarginRight, dotMarginTop, radius, dotPaint);
        }
    }
}
