/*
 * Connects the four chart, pager and tab fields of MyPerformanceActivity to their views by id, and
 * unbind nulls all of them.
 */
package com.caldelor.bank.app.perf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class MyPerformanceActivity_ViewBinding implements Unbinder {
  private MyPerformanceActivity target;

  @UiThread
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target, View source) {
    this.target = target;

    // Each lookup fails if its view is missing or has the wrong type, so the layout must contain
    // all four ids.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPerformanceActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.lineChart = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
