/*
 * Connects the customer-list row holder to the views of one inflated row, and later releases them.
 * The constructor looks up each holder field by resource id and fails if a view is missing or has
 * the wrong type. unbind nulls the same fields and may run only once per binding.
 */
package com.caldelor.bank.app.deposit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DepositCustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it is set to null on unbind, which also marks the binding as used up.
   */
  private DepositCustomerListAdapter.ViewHolder target;

  public DepositCustomerListAdapter$ViewHolder_ViewBinding(DepositCustomerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field-name text is used only in the error raised when the layout lacks this id or has a
    // different view type.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.khxmText = Utils.findRequiredViewAsType(source, R.id.khxmText, "field 'khxmText'", TextView.class);
    target.khhText = Utils.findRequiredViewAsType(source, R.id.khhText, "field 'khhText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.lxText = Utils.findRequiredViewAsType(source, R.id.lxText, "field 'lxText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositCustomerListAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check after the first has cleared target, so it throws instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.itemLayout = null;
    target.khxmText = null;
    target.khhText = null;
    target.statusText = null;
    target.lxText = null;
    target.dateText = null;
  }
}
