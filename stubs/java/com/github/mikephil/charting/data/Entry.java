/*
 * Stand-in for MPAndroidChart's data.Entry (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.data;

/** One value of a line: x (its place along the x axis) and y. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
