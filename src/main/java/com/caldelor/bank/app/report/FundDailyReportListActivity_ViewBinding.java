/*
 * Binds the deposit report screen's views for ButterKnife. The constructor looks up each required
 * view by id under a root view and assigns it to the matching activity field; unbind nulls the
 * same fields. The one-argument constructor searches the window's decor view.
 */
package com.caldelor.bank.app.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.SyncHorizontalScrollView;

public class FundDailyReportListActivity_ViewBinding implements Unbinder {
  private FundDailyReportListActivity target;

  public FundDailyReportListActivity_ViewBinding(FundDailyReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundDailyReportListActivity_ViewBinding(FundDailyReportListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under the root or the view is of another
    // class. The quoted field name appears in that error.
    target.rightTitleHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'", SyncHorizontalScrollView.class);
    target.rightContentHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'", SyncHorizontalScrollView.class);
    target.contentListViewLeft = Utils.findRequiredViewAsType(source, R.id.contentListViewLeft, "field 'contentListViewLeft'", NoScrollListView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.contentListViewRight = Utils.findRequiredViewAsType(source, R.id.contentListViewRight, "field 'contentListViewRight'", NoScrollListView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'dateText'", TextView.class);
    // This field is a plain View, so the lookup does no type cast.
    target.contentScrollView = Utils.findRequiredView(source, R.id.contentScrollView, "field 'contentScrollView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    FundDailyReportListActivity target = this.target;
    // unbind works once: target is cleared on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitleHorscrollView = null;
    target.rightContentHorscrollView = null;
    target.contentListViewLeft = null;
    target.contentLayout = null;
    target.contentListViewRight = null;
    target.dateText = null;
    target.contentScrollView = null;
    target.emptyText = null;
  }
}
