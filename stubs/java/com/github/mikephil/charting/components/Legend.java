/*
 * Stand-in for MPAndroidChart's components.Legend (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.mikephil.charting.components;

/** The key under the chart: a small form in each line's colour next to its label. */
public class Legend extends ComponentBase {
    public enum LegendForm {NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE}

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setFormSize(float sizeDp) {
        this.formSize = sizeDp;
    }

    public float getFormSize() {
        return formSize;
    }
}
