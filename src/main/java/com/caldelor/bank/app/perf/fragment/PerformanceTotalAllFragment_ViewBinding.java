/*
 * Wires the four view fields of PerformanceTotalAllFragment to views in the given root and clears
 * them again on unbind; this is the binding ButterKnife.bind attaches in onCreateView.
 */
package com.caldelor.bank.app.perf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;

public class PerformanceTotalAllFragment_ViewBinding implements Unbinder {
  private PerformanceTotalAllFragment target;

  public PerformanceTotalAllFragment_ViewBinding(PerformanceTotalAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // shows up at bind time.
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detailText, "field 'detailText'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.totalText, "field 'totalText'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceTotalAllFragment target = this.target;
    // Unbinding works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailText = null;
    target.totalText = null;
    target.pieChart = null;
    target.tableLayout = null;
  }
}
