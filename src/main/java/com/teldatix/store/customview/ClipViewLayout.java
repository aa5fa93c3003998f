/*
 * Lets the user position an image under a square frame and crop it. setImageSrc decodes the image
 * and fitImage sets one shared Matrix so the image just covers the frame; gestures then scale and
 * translate that matrix, dispatchDraw shades everything outside the frame, and clip() redraws the
 * bitmap through the same matrix into a frame-sized bitmap. onSizeChanged defines the frame, so
 * fitting and clipping do nothing until the view has a size.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪：图片可拖动、双指缩放，居中的正方形框（左右各留 30dp）以外蒙灰；clip() 取框内的图片
 */
public class ClipViewLayout extends FrameLayout {

    private static final int MAX_DECODE_SIZE = 2048;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final RectF clipRect = new RectF();
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling is around the fingers' focus point and compounds on each event, so the
                // point between the fingers stays in place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * 读取图片（过大时按2的倍数缩小），缩放到刚好盖住裁剪框并居中
     */
    public void setImageSrc(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Example: a 5000x3000 image gives 5000, 2500 and then 1250 at sample size 4, which
            // fits under 2048.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODE_SIZE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the view is cleared and fitImage returns early.
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        if (getWidth() > 0) {
            fitImage();
        } else {
            // Before the first layout the frame is still empty, so fitting is posted to run later;
            // fitImage itself skips the work if the frame is still empty then.
            post(new Runnable() {
                @Override
                public void run() {
                    fitImage();
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = 30 * getResources().getDisplayMetrics().density;
        float side = Math.min(w, h) - 2 * margin;
        // Example: 1080x1920 at density 3 gives a 90-pixel margin, a 900-pixel side and the frame
        // (90, 510, 990, 1410).
        clipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
    }

    private void fitImage() {
        if (bitmap == null || clipRect.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the frame, overflowing on one axis. Example: a
        // 1250x750 bitmap in a 900 frame gives max(0.72, 1.2) = 1.2, a 1500x900 image centred on
        // the frame.
        float scale = Math.max(clipRect.width() / bitmap.getWidth(), clipRect.height() / bitmap.getHeight());
        // Resetting discards earlier drags and zooms.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(clipRect.centerX() - bitmap.getWidth() * scale / 2,
                clipRect.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is ignored during a pinch or with more than one finger, but the last
                // position is still updated on every move.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true for every event, including the first down, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Path mask = new Path();
        // With even-odd filling, the inner frame rectangle is covered twice and left unpainted, so
        // the shade has a hole over the frame.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(clipRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(clipRect, borderPaint);
    }

    /**
     * 裁剪框内的图片；没有图片时返回null
     */
    public Bitmap clip() {
        if (bitmap == null || clipRect.isEmpty()) {
            return null;
        }
        // The result has the frame's on-screen pixel size, 900x900 in the example above, not the
        // source resolution; parts of the frame the image does not cover stay transparent.
        Bitmap result = Bitmap.createBitmap((int) clipRect.width(), (int) clipRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the frame's top-left maps view coordinates onto the result, so drawing with
        // the display matrix copies what is inside the frame.
        canvas.translate(-clipRect.left, -clipRect.top);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
