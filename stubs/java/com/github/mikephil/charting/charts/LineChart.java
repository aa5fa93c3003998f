/*
 * Stand-in for MPAndroidChart's charts.LineChart (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A view that keeps the line data it is given and draws it: the left axis with its labels, the x
 * axis labels from its formatter, grid lines, each line with its fill and circles, the description
 * and the legend. Touching the chart highlights the nearest value and shows the marker there.
 * Sizes set on the parts are in dp.
 */
public class LineChart extends View {
    /**
     * Five evenly spaced left-axis values from minY to maxY are always drawn, while the library's
     * axes default to six labels rounded to readable steps.
     */
    private static final int Y_LABELS = 5;

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    /**
     * The grid background is on by default in this stub, while the library's line charts start
     * with it off.
     */
    private boolean drawBorders, drawGridBackground = true, touchEnabled = true;
    private boolean dragEnabled = true, scaleEnabled = true, pinchZoom;
    private float extraTop, extraRight, extraBottom;
    private float phaseX = 1f;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** null clears the chart, which then shows the no-data text. */
    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Kept only: this stand-in neither drags nor zooms. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setExtraTopOffset(float offsetDp) {
        extraTop = offsetDp * density;
    }

    public void setExtraRightOffset(float offsetDp) {
        extraRight = offsetDp * density;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottom = offsetDp * density;
    }

    /** Draws the lines from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        // minY starts at zero, so the axis always takes in zero and gets no extra space at either
        // end, while the library fits the axis to the data with ten percent spacing; for example,
        // values 50 to 80 give an axis from 0 to 80 here.
        minY = 0f;
        maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        if (maxX <= minX) {
            maxX = minX + 1f;
        }
    }

    private float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private float textSize(float dp) {
        return dp * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // The no-data text shows here also when data is set but every set is empty, whereas the
        // library shows it only when the data is null.
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(textSize(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRange();
        paint.setTextSize(textSize(axisLeft.getTextSize()));
        float labelWidth = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                ? paint.measureText(axisLeft.getFormattedLabel(maxY)) + 8 * density : 0;
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textSize(xAxis.getTextSize()) + 8 * density : 0;
        float legendHeight = legend.isEnabled() ? textSize(legend.getTextSize()) + 8 * density : 0;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + labelWidth + 4 * density,
                getPaddingTop() + extraTop + 6 * density + (xOnTop ? xLabelHeight : 0),
                getWidth() - getPaddingRight() - extraRight - 6 * density,
                getHeight() - getPaddingBottom() - extraBottom - legendHeight - (xOnTop ? 0 : xLabelHeight));
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas, xOnTop);
        for (LineDataSet set : data.getDataSets()) {
            drawSet(canvas, set);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        drawTexts(canvas);
        drawHighlight(canvas);
    }

    private void drawAxes(Canvas canvas, boolean xOnTop) {
        paint.setStrokeWidth(density / 2);
        for (int i = 0; i < Y_LABELS; i++) {
            float value = minY + (maxY - minY) * i / (Y_LABELS - 1);
            float y = py(value);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(textSize(axisLeft.getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - 4 * density, y + paint.getTextSize() / 3, paint);
            }
            if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
                paint.setColor(axisRight.getTextColor());
                paint.setTextSize(textSize(axisRight.getTextSize()));
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), content.right + 4 * density, y + paint.getTextSize() / 3, paint);
            }
        }
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setTextSize(textSize(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Every whole x from ceil(minX) to maxX gets a grid line and a label, however many there
        // are, while the library thins x labels by its label count and granularity.
        for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
            float left = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, content.top, left, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(xAxis.getTextColor());
                float y = xOnTop ? content.top - 4 * density : content.bottom + paint.getTextSize() + 4 * density;
                canvas.drawText(xAxis.getFormattedLabel(x), left, y, paint);
            }
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int count = Math.max(1, Math.round(entries.size() * phaseX));
        path.reset();
        for (int i = 0; i < count && i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(count - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count && i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                paint.setTextSize(textSize(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                // Values are formatted with the left axis formatter, not with the data set's own
                // value formatter as in the library.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - 6 * density, paint);
            }
        }
    }

    private void drawTexts(Canvas canvas) {
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(textSize(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, getHeight() - getPaddingBottom() - 4 * density, paint);
        }
        if (legend.isEnabled()) {
            float x = getPaddingLeft() + 4 * density, y = getHeight() - getPaddingBottom() - 4 * density;
            float form = legend.getFormSize() * density;
            paint.setTextSize(textSize(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - form, x + form, y, paint);
                x += form + 4 * density;
                paint.setColor(legend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + 12 * density;
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlight.getX()), y = py(highlight.getY());
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(density);
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
        if (marker != null) {
            // Only the marker's fixed offset is applied, so it can be drawn past the chart's edge,
            // while the library shifts the marker to keep it inside the chart.
            MPPointF offset = marker.getOffset();
            canvas.save();
            canvas.translate(x + offset.x, y + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        int action = event.getActionMasked();
        // A touch here never clears the highlight, whereas in the library a tap on the value
        // already highlighted removes it.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            highlightNearest(event.getX());
        }
        return true;
    }

    /** Highlights the value whose x is nearest to the touched pixel and fills the marker for it. */
    private void highlightNearest(float touchX) {
        computeRange();
        Entry best = null;
        int bestSet = 0;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                if (best == null || Math.abs(px(e.getX()) - touchX) < Math.abs(px(best.getX()) - touchX)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) {
            return;
        }
        highlight = new Highlight(best.getX(), best.getY(), bestSet);
        if (marker != null) {
            marker.refreshContent(best, highlight);
        }
        invalidate();
    }
}
