/*
 * Stand-in for GlideImageView's ShapeImageView (library not served here):
 * a small replacement written from the app's calls.
 */
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView cut to a shape: shape type 0 a rectangle with rounded corners (radius), 1 a
 * circle; with an optional border around the shape. Sizes are in dp.
 */
public class ShapeImageView extends AppCompatImageView {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int shapeType;
    private float radius;
    private float borderWidth;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
    }

    /** 0 rounded rectangle, 1 circle. */
    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    /** Corner radius of the rectangle, in dp. */
    public void setRadius(int radiusDp) {
        this.radius = radiusDp * density;
        invalidate();
    }

    /** In dp; 0 draws no border. */
    public void setBorderWidth(int widthDp) {
        this.borderWidth = widthDp * density;
        invalidate();
    }

    /** The border's colour, given as a colour resource. */
    public void setBorderColor(int colorRes) {
        borderPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderWidth / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clip.reset();
        if (shapeType == 1) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(clip, borderPaint);
        }
    }
}
