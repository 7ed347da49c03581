/*
 * Fills each bound field of PerformanceMarketingFragment with the matching view from the inflated
 * layout, and clears those fields again on unbind. The constructor does every lookup at once.
 * unbind may be called only once per binding.
 */
package com.caldelor.bank.app.perf.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.SyncHorizontalScrollView;

public class PerformanceMarketingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null means the bindings have already been cleared.
   */
  private PerformanceMarketingFragment target;

  public PerformanceMarketingFragment_ViewBinding(PerformanceMarketingFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted field name
    // is used in the error raised when the view is missing or has the wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.barChartUnitText = Utils.findRequiredViewAsType(source, R.id.barChartUnitText, "field 'barChartUnitText'", TextView.class);
    target.dqyeTitleText = Utils.findRequiredViewAsType(source, R.id.dqyeTitleText, "field 'dqyeTitleText'", TextView.class);
    target.rightTitleHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'", SyncHorizontalScrollView.class);
    target.rightContentHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'", SyncHorizontalScrollView.class);
    target.contentListViewLeft = Utils.findRequiredViewAsType(source, R.id.contentListViewLeft, "field 'contentListViewLeft'", NoScrollListView.class);
    target.contentListViewRight = Utils.findRequiredViewAsType(source, R.id.contentListViewRight, "field 'contentListViewRight'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    PerformanceMarketingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // fragment alive.
    this.target = null;

    target.scrollView = null;
    target.barChart = null;
    target.barChartUnitText = null;
    target.dqyeTitleText = null;
    target.rightTitleHorscrollView = null;
    target.rightContentHorscrollView = null;
    target.contentListViewLeft = null;
    target.contentListViewRight = null;
  }
}
