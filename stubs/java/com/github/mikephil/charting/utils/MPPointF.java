/*
 * Stand-in for MPAndroidChart's utils.MPPointF (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.utils;

/** A point in pixels, e.g. the offset of a marker from the value it marks. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
