/*
 * Binds the content layout and the seven item text views of a PerformanceMarketingRightAdapter row
 * into its ViewHolder. unbind clears the same eight fields and the stored target.
 */
package com.caldelor.bank.app.perf.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class PerformanceMarketingRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerformanceMarketingRightAdapter.ViewHolder target;

  public PerformanceMarketingRightAdapter$ViewHolder_ViewBinding(PerformanceMarketingRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks an id, or the view there has a different
    // type, construction fails, with the quoted field name in the message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
    target.itemText6 = Utils.findRequiredViewAsType(source, R.id.itemText6, "field 'itemText6'", TextView.class);
    target.itemText7 = Utils.findRequiredViewAsType(source, R.id.itemText7, "field 'itemText7'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformanceMarketingRightAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails at this check
    // rather than clearing a holder that has already been released.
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
  }
}
