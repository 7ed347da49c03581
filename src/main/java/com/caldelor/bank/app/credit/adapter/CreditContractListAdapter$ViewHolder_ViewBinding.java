/*
 * Links each view field of a contract-list row holder to its view inside the row, and clears those
 * links again. The constructor looks up nine ids under the given source view and stores each one
 * in the matching holder field. unbind nulls the same fields and can run only once per binding.
 */
package com.caldelor.bank.app.credit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CreditContractListAdapter.ViewHolder target;

  public CreditContractListAdapter$ViewHolder_ViewBinding(CreditContractListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field name appears in its error message. A layout edit that
    // drops or retypes one of these views therefore breaks row creation.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.cancelText = Utils.findRequiredViewAsType(source, R.id.cancelText, "field 'cancelText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customerNameText, "field 'customerNameText'", TextView.class);
    target.bcSerialNoText = Utils.findRequiredViewAsType(source, R.id.bcSerialNoText, "field 'bcSerialNoText'", TextView.class);
    target.vouchTypeText = Utils.findRequiredViewAsType(source, R.id.vouchTypeText, "field 'vouchTypeText'", TextView.class);
    target.businessSumText = Utils.findRequiredViewAsType(source, R.id.businessSumText, "field 'businessSumText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditContractListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above instead of
    // running again on a holder already released.
    this.target = null;

    // After this, the holder's views are null, and any later use of them throws
    // NullPointerException.
    target.itemLayout = null;
    target.cancelText = null;
    target.productNameText = null;
    target.customerNameText = null;
    target.bcSerialNoText = null;
    target.vouchTypeText = null;
    target.businessSumText = null;
    target.balanceText = null;
    target.dateText = null;
  }
}
