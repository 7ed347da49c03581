/*
 * Binds and releases the views of a FundDailyReportRightAdapter row holder: one LinearLayout and
 * thirteen TextViews, itemText1 to itemText13. The constructor fills each holder field from the
 * row view by resource id. unbind nulls the same fields and can run only once. ButterKnife.bind on
 * the holder reaches this class through its name, so the holder, its field names and the layout
 * ids must stay matched with this class.
 */
package com.caldelor.bank.app.report.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class FundDailyReportRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The only state is the bound target. It is non-null from construction until unbind.
   */
  private FundDailyReportRightAdapter.ViewHolder target;

  public FundDailyReportRightAdapter$ViewHolder_ViewBinding(FundDailyReportRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in the order written. The first id the layout lacks, or whose view has another
    // type, throws, and any fields after it stay unset.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
    target.itemText6 = Utils.findRequiredViewAsType(source, R.id.itemText6, "field 'itemText6'", TextView.class);
    target.itemText7 = Utils.findRequiredViewAsType(source, R.id.itemText7, "field 'itemText7'", TextView.class);
    target.itemText8 = Utils.findRequiredViewAsType(source, R.id.itemText8, "field 'itemText8'", TextView.class);
    target.itemText9 = Utils.findRequiredViewAsType(source, R.id.itemText9, "field 'itemText9'", TextView.class);
    target.itemText10 = Utils.findRequiredViewAsType(source, R.id.itemText10, "field 'itemText10'", TextView.class);
    target.itemText11 = Utils.findRequiredViewAsType(source, R.id.itemText11, "field 'itemText11'", TextView.class);
    target.itemText12 = Utils.findRequiredViewAsType(source, R.id.itemText12, "field 'itemText12'", TextView.class);
    target.itemText13 = Utils.findRequiredViewAsType(source, R.id.itemText13, "field 'itemText13'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target reference is cleared before the fields are nulled, so a repeated call fails the
    // null check and throws IllegalStateException.
    FundDailyReportRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
    target.itemText6 = null;
    target.itemText7 = null;
    target.itemText8 = null;
    target.itemText9 = null;
    target.itemText10 = null;
    target.itemText11 = null;
    target.itemText12 = null;
    target.itemText13 = null;
  }
}
