/*
 * Fills PerformanceTotalActivity's four view fields from a source view and clears them again. The
 * one-argument constructor uses the window's decor view as the source. unbind nulls the fields and
 * refuses a second call.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;

public class PerformanceTotalActivity_ViewBinding implements Unbinder {
  private PerformanceTotalActivity target;

  public PerformanceTotalActivity_ViewBinding(PerformanceTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceTotalActivity_ViewBinding(PerformanceTotalActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and expected type, so a layout that lacks an id or holds
    // another view type fails here, at bind time.
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detailText, "field 'detailText'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.totalText, "field 'totalText'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceTotalActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailText = null;
    target.totalText = null;
    target.pieChart = null;
    target.tableLayout = null;
  }
}
