/*
 * Fills the six view fields of CreditFundTotalRightAdapter.ViewHolder from an inflated row, and
 * clears them in unbind(). Calling unbind() a second time throws.
 */
package com.caldelor.bank.app.marketing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditFundTotalRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditFundTotalRightAdapter.ViewHolder target;

  public CreditFundTotalRightAdapter$ViewHolder_ViewBinding(
      CreditFundTotalRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another class.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditFundTotalRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the exception above.
    this.target = null;

    target.contentLayout = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
  }
}
