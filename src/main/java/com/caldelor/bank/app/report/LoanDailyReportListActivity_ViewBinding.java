/*
 * Binds the activity's annotated view fields to views found by id and releases them on unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root. Every lookup is required, so a missing id or a wrong view type stops
 * binding with an exception. unbind may run only once: it drops the target and nulls each field,
 * and a second call throws IllegalStateException.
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

public class LoanDailyReportListActivity_ViewBinding implements Unbinder {
  private LoanDailyReportListActivity target;

  public LoanDailyReportListActivity_ViewBinding(LoanDailyReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoanDailyReportListActivity_ViewBinding(LoanDailyReportListActivity target, View source) {
    this.target = target;

    target.rightTitleHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'", SyncHorizontalScrollView.class);
    target.rightContentHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'", SyncHorizontalScrollView.class);
    target.contentListViewLeft = Utils.findRequiredViewAsType(source, R.id.contentListViewLeft, "field 'contentListViewLeft'", NoScrollListView.class);
    target.contentListViewRight = Utils.findRequiredViewAsType(source, R.id.contentListViewRight, "field 'contentListViewRight'", NoScrollListView.class);
    // dateText is bound from R.id.itemText, an id that does not match the field name.
    target.dateText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'dateText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // This lookup has no type check because the field is a plain View.
    target.contentScrollView = Utils.findRequiredView(source, R.id.contentScrollView, "field 'contentScrollView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared before the fields are nulled.
    LoanDailyReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitleHorscrollView = null;
    target.rightContentHorscrollView = null;
    target.contentListViewLeft = null;
    target.contentListViewRight = null;
    target.dateText = null;
    target.contentLayout = null;
    target.contentScrollView = null;
    target.emptyText = null;
  }
}
