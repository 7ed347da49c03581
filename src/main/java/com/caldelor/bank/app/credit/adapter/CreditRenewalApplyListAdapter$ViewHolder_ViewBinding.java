/*
 * Links the views of a renewal-application row to its holder's fields by id and releases them on
 * unbind. The constructor looks up nine views under the row root. unbind checks that it has not
 * already run, drops the holder reference, then nulls each field.
 */
package com.caldelor.bank.app.credit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditRenewalApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is the marker the check in unbind tests.
   */
  private CreditRenewalApplyListAdapter.ViewHolder target;

  public CreditRenewalApplyListAdapter$ViewHolder_ViewBinding(
      CreditRenewalApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // field name appears in the message. The exception leaves the holder only partly filled, since
    // earlier fields are already set.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.khnameText = Utils.findRequiredViewAsType(source, R.id.khnameText, "field 'khnameText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.maturityTimeText = Utils.findRequiredViewAsType(source, R.id.maturityTimeText, "field 'maturityTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditRenewalApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the check rather than running again on a released
    // holder.
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.itemLayout = null;
    target.khnameText = null;
    target.statusText = null;
    target.addressText = null;
    target.productNameText = null;
    target.maturityTimeText = null;
  }
}
