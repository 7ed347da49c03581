/*
 * Binds the pager, tab layout, pie chart and line chart of PerformanceStaffActivity by id from a
 * root view, and clears them on unbind. The one-argument constructor uses the window's decor view
 * as the root, so setContentView must have run first. Each lookup throws if its view is missing or
 * of another type.
 */
package com.caldelor.bank.app.perf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class PerformanceStaffActivity_ViewBinding implements Unbinder {
  private PerformanceStaffActivity target;

  public PerformanceStaffActivity_ViewBinding(PerformanceStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceStaffActivity_ViewBinding(PerformanceStaffActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    PerformanceStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind fails the check above instead of clearing fields
    // twice.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.pieChart = null;
    target.lineChart = null;
  }
}
