/*
 * Stand-in for Android-Image-Cropper's CropImageView (library not served here):
 * a small replacement written from the app's calls.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows an image with a square crop window over it; dragging moves the window. The window is an
 * oval or a rectangle ({@link CropShape}); {@link Guidelines} draws thirds inside it.
 */
public class CropImageView extends ImageView {
    public enum CropShape {RECTANGLE, OVAL}

    public enum Guidelines {OFF, ON_TOUCH, ON}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean touching;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        window.setEmpty();
        super.setImageBitmap(bm);
    }

    /** The image's bounds on screen. */
    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    private void ensureWindow() {
        if (window.isEmpty() && bitmap != null) {
            RectF bounds = imageBounds();
            float side = Math.min(bounds.width(), bounds.height()) * 0.8f;
            window.set(bounds.centerX() - side / 2, bounds.centerY() - side / 2, bounds.centerX() + side / 2, bounds.centerY() + side / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        ensureWindow();
        Path hole = new Path();
        if (cropShape == CropShape.OVAL) {
            hole.addOval(window, Path.Direction.CW);
        } else {
            hole.addRect(window, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipOutPath(hole);
        canvas.drawColor(0x99000000);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawPath(hole, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3, y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        ensureWindow();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                RectF bounds = imageBounds();
                float dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, event.getX() - lastX));
                float dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, event.getY() - lastY));
                window.offset(dx, dy);
                break;
            default:
                touching = false;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    /** The part of the image inside the crop window (outside an oval window is left clear). */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF area = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (getWidth() > 0 && getHeight() > 0) {
            ensureWindow();
            Matrix toBitmap = new Matrix();
            getImageMatrix().invert(toBitmap);
            area.set(window);
            area.offset(-getPaddingLeft(), -getPaddingTop());
            toBitmap.mapRect(area);
            area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        int width = Math.max(1, Math.round(area.width())), height = Math.max(1, Math.round(area.height()));
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(area.left), Math.round(area.top),
                Math.min(width, bitmap.getWidth() - Math.round(area.left)), Math.min(height, bitmap.getHeight() - Math.round(area.top)));
        if (cropShape != CropShape.OVAL) {
            return cropped;
        }
        Bitmap oval = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, oval.getWidth(), oval.getHeight()), p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, p);
        return oval;
    }
}
