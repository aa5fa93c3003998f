/*
 * Stand-in for MPAndroidChart's formatter.IAxisValueFormatter (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns a value on an axis into its label. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
