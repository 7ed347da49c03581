/*
 * Binds the statistic fragment's product grid, pie chart, six transaction count and amount text
 * views, and add-task text view to views found by id under a root view. unbind drops its target
 * first and then clears the same nine fields.
 */
package com.caldelor.bank.app.crm.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollGridView;

public class StatisticInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a second call sees null and throws.
   */
  private StatisticInfoFragment target;

  @UiThread
  public StatisticInfoFragment_ViewBinding(StatisticInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view is not of the requested
    // class or a subclass. For example, pieChart must be a PieChart.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.jyCountText1 = Utils.findRequiredViewAsType(source, R.id.jyCountText1, "field 'jyCountText1'", TextView.class);
    target.jyAmountText1 = Utils.findRequiredViewAsType(source, R.id.jyAmountText1, "field 'jyAmountText1'", TextView.class);
    target.jyCountText2 = Utils.findRequiredViewAsType(source, R.id.jyCountText2, "field 'jyCountText2'", TextView.class);
    target.jyAmountText2 = Utils.findRequiredViewAsType(source, R.id.jyAmountText2, "field 'jyAmountText2'", TextView.class);
    target.jyCountText3 = Utils.findRequiredViewAsType(source, R.id.jyCountText3, "field 'jyCountText3'", TextView.class);
    target.jyAmountText3 = Utils.findRequiredViewAsType(source, R.id.jyAmountText3, "field 'jyAmountText3'", TextView.class);
    // addTaskText must be bound before the fragment's initViews sets its click listener.
    target.addTaskText = Utils.findRequiredViewAsType(source, R.id.addTaskText, "field 'addTaskText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.pieChart = null;
    target.jyCountText1 = null;
    target.jyAmountText1 = null;
    target.jyCountText2 = null;
    target.jyAmountText2 = null;
    target.jyCountText3 = null;
    target.jyAmountText3 = null;
    target.addTaskText = null;
  }
}
