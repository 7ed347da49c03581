/*
 * Binds and releases the views of a CashDailyReportRightAdapter row holder: the content
 * LinearLayout and five TextViews. ButterKnife.bind on the holder reaches this class through its
 * name, and each view is looked up by id in the row view passed as source.
 */
package com.caldelor.bank.app.report.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CashDailyReportRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashDailyReportRightAdapter.ViewHolder target;

  public CashDailyReportRightAdapter$ViewHolder_ViewBinding(CashDailyReportRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the inflated layout, or its view has another type,
    // findRequiredViewAsType throws, so the layout must hold all six views.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once. It drops its own reference first, so a second call throws, then it
    // nulls every holder field so the holder no longer points at the row's views.
    CashDailyReportRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
  }
}
