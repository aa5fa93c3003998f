/*
 * Stand-in for MPAndroidChart's components.Description (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.components;

/** A text drawn in the chart's lower right corner. */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
