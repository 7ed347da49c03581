/*
 * Binds the ten view fields of CreditFundTotalFragment to views in an inflated layout and clears
 * them again. The constructor looks up each id under the source view and writes the result
 * straight into the fragment's fields, which therefore cannot be private. unbind() nulls those
 * fields and the stored target, and throws IllegalStateException if called a second time on the
 * same binding.
 */
package com.caldelor.bank.app.marketing.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.SyncHorizontalScrollView;

public class CreditFundTotalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as cleared.
   */
  private CreditFundTotalFragment target;

  /**
   * A missing id or a view of the wrong class makes the lookup throw here, naming the field in the
   * message.
   */
  public CreditFundTotalFragment_ViewBinding(CreditFundTotalFragment target, View source) {
    this.target = target;

    target.rightTitleHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'", SyncHorizontalScrollView.class);
    target.rightContentHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'", SyncHorizontalScrollView.class);
    target.contentListViewLeft = Utils.findRequiredViewAsType(source, R.id.contentListViewLeft, "field 'contentListViewLeft'", NoScrollListView.class);
    target.contentListViewRight = Utils.findRequiredViewAsType(source, R.id.contentListViewRight, "field 'contentListViewRight'", NoScrollListView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // contentScrollView is bound as a plain View, so no cast is made for it.
    target.contentScrollView = Utils.findRequiredView(source, R.id.contentScrollView, "field 'contentScrollView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.yePieChart = Utils.findRequiredViewAsType(source, R.id.yePieChart, "field 'yePieChart'", PieChart.class);
    target.hsPieChart = Utils.findRequiredViewAsType(source, R.id.hsPieChart, "field 'hsPieChart'", PieChart.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    CreditFundTotalFragment target = this.target;
    // Guards against a second unbind(), which would otherwise touch a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment keeps no views after
    // unbinding.
    target.rightTitleHorscrollView = null;
    target.rightContentHorscrollView = null;
    target.contentListViewLeft = null;
    target.contentListViewRight = null;
    target.contentLayout = null;
    target.contentScrollView = null;
    target.emptyText = null;
    target.yePieChart = null;
    target.hsPieChart = null;
    target.combinedChart = null;
  }
}
