/*
 * Finds five views of a TotalPerformanceActivity by id, among them a LineChart, and stores them in
 * its fields; unbind() nulls those fields and then the stored target. Construction must come
 * first, and unbind() may run only once.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds TotalPerformanceActivity's views by id into its fields; unbind() clears them again.
 */
public class TotalPerformanceActivity_ViewBinding<T extends TotalPerformanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TotalPerformanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_year_total = Utils.findRequiredViewAsType(source, R.id.txt_year_total, "field 'txt_year_total'", TextView.class);
    target.txt_year = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txt_year'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // The field txtTitle takes the view whose id is txt_title, so the names differ only in
    // spelling.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() lands here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no reference to these views after unbinding.
    target.image_back = null;
    target.txt_year_total = null;
    target.txt_year = null;
    target.lineChart = null;
    target.txtTitle = null;

    this.target = null;
  }
}
