/*
 * Binds the four view fields of CreditMarketingFragment by id, casting each to its expected class,
 * and clears them in unbind(). The fields are assigned directly, so they must be non-private, and
 * unbinding a second time throws IllegalStateException.
 */
package com.caldelor.bank.app.marketing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;

public class CreditMarketingFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind(), which nulls it to mark the binding as cleared.
   */
  private CreditMarketingFragment target;

  public CreditMarketingFragment_ViewBinding(CreditMarketingFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.businessTypeText = Utils.findRequiredViewAsType(source, R.id.businessTypeText, "field 'businessTypeText'", TextView.class);
    target.barChartUnitText = Utils.findRequiredViewAsType(source, R.id.barChartUnitText, "field 'barChartUnitText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditMarketingFragment target = this.target;
    // A second unbind() fails here instead of nulling fields of a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.barChart = null;
    target.businessTypeText = null;
    target.barChartUnitText = null;
  }
}
