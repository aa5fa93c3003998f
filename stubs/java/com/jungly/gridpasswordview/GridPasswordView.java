/*
 * Stand-in for GridPasswordView (library not served here): a small replacement written from the app's calls.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/** A six-digit password entry drawn as a row of cells, one dot per digit typed. */
public class GridPasswordView extends EditText {
    /**
     * Fixed at six cells here; the library's view reads its length from a layout attribute and is
     * a LinearLayout, not an EditText.
     */
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
        setBackground(null);
    }

    /** The digits typed. */
    public String getPassWord() {
        return getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) LENGTH, h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2);
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < LENGTH; i++) {
            if (i > 0) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(cell * i, 0, cell * i, h, paint);
            }
            if (i < length()) {
                paint.setColor(Color.BLACK);
                canvas.drawCircle(cell * i + cell / 2, h / 2, Math.min(cell, h) / 8, paint);
            }
        }
    }
}
