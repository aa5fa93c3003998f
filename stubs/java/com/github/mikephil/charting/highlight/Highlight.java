/*
 * Stand-in for MPAndroidChart's highlight.Highlight (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.highlight;

/** The value a touch picked out: its x and y and the index of its data set. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
