/*
 * Binds and releases the single TextView of a CashDailyReportLeftAdapter row holder.
 * ButterKnife.bind on the holder reaches this class through its name, and unbind drops the
 * holder's reference to the view.
 */
package com.caldelor.bank.app.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CashDailyReportLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashDailyReportLeftAdapter.ViewHolder target;

  public CashDailyReportLeftAdapter$ViewHolder_ViewBinding(CashDailyReportLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no itemText view or that view is not a
    // TextView, so a mismatched layout fails here.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public void unbind() {
    CashDailyReportLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
  }
}
