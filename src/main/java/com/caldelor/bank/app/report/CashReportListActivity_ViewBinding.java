/*
 * Binds the cash report screen's views for ButterKnife. The constructor looks up each required
 * view by id under a root view and assigns it to the matching activity field; unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as the search root.
 */
package com.caldelor.bank.app.report;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.NoScrollViewPager;
import com.caldelor.common.view.SyncHorizontalScrollView;
import com.caldelor.common.view.xtab.XTabLayout;

public class CashReportListActivity_ViewBinding implements Unbinder {
  private CashReportListActivity target;

  public CashReportListActivity_ViewBinding(CashReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashReportListActivity_ViewBinding(CashReportListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the root or the view has another
    // type. The quoted field name appears in that error message.
    target.rightTitleHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'", SyncHorizontalScrollView.class);
    target.rightContentHorscrollView = Utils.findRequiredViewAsType(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'", SyncHorizontalScrollView.class);
    target.contentListViewLeft = Utils.findRequiredViewAsType(source, R.id.contentListViewLeft, "field 'contentListViewLeft'", NoScrollListView.class);
    target.contentListViewRight = Utils.findRequiredViewAsType(source, R.id.contentListViewRight, "field 'contentListViewRight'", NoScrollListView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'dateText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    // This field is a plain View, so the lookup does no type cast.
    target.contentScrollView = Utils.findRequiredView(source, R.id.contentScrollView, "field 'contentScrollView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    CashReportListActivity target = this.target;
    // unbind works once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled. The local copy is what gets emptied
    // below.
    this.target = null;

    target.rightTitleHorscrollView = null;
    target.rightContentHorscrollView = null;
    target.contentListViewLeft = null;
    target.contentListViewRight = null;
    target.dateText = null;
    target.contentLayout = null;
    target.contentScrollView = null;
    target.emptyText = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
