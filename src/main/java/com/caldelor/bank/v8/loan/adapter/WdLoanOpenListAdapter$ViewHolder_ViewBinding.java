/*
 * Butter Knife binding for one list row's ViewHolder. The constructor looks up eight views inside
 * the inflated row and writes them into the holder's fields. unbind releases those fields. Because
 * the holder's views are looked up once here, WdLoanOpenListAdapter can reuse a recycled row
 * without searching its view tree again.
 */
package com.caldelor.bank.v8.loan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdLoanOpenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WdLoanOpenListAdapter.ViewHolder target;

  /**
   * There is no one-argument form; the caller must pass the inflated row view as the root that ids
   * are resolved against.
   */
  public WdLoanOpenListAdapter$ViewHolder_ViewBinding(WdLoanOpenListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not the
    // named type, so the layout and these fields must stay in step.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customerNameText, "field 'customerNameText'", TextView.class);
    target.bcSerialNoText = Utils.findRequiredViewAsType(source, R.id.bcSerialNoText, "field 'bcSerialNoText'", TextView.class);
    target.businessSumText = Utils.findRequiredViewAsType(source, R.id.businessSumText, "field 'businessSumText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    WdLoanOpenListAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.statusText = null;
    target.certIdText = null;
    target.productNameText = null;
    target.customerNameText = null;
    target.bcSerialNoText = null;
    target.businessSumText = null;
    target.dateText = null;
  }
}
