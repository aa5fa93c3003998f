/*
 * Stand-in for MPAndroidChart's components.ComponentBase (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every part of a chart has: whether it is drawn, and its text colour and size (dp). */
public abstract class ComponentBase {
    boolean enabled = true;
    int textColor = Color.DKGRAY;
    float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float sizeDp) {
        this.textSize = sizeDp;
    }

    public float getTextSize() {
        return textSize;
    }
}
