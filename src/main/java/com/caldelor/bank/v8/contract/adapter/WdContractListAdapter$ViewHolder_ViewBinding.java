/*
 * Connects the six TextView fields of a WdContractListAdapter.ViewHolder to views in an inflated
 * row, and clears them on unbind. Each field is looked up with Utils.findRequiredViewAsType, which
 * throws if the id is missing from the row or is not a TextView. Unbind nulls the target and then
 * every field, so calling it twice throws IllegalStateException.
 */
package com.caldelor.bank.v8.contract.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which marks the bindings as cleared.
   */
  private WdContractListAdapter.ViewHolder target;

  public WdContractListAdapter$ViewHolder_ViewBinding(WdContractListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.serialNoText = Utils.findRequiredViewAsType(source, R.id.serialNoText, "field 'serialNoText'", TextView.class);
    target.occurTypeText = Utils.findRequiredViewAsType(source, R.id.occurTypeText, "field 'occurTypeText'", TextView.class);
    target.productTypeText = Utils.findRequiredViewAsType(source, R.id.productTypeText, "field 'productTypeText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
    target.dueDateText = Utils.findRequiredViewAsType(source, R.id.dueDateText, "field 'dueDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    WdContractListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.serialNoText = null;
    target.occurTypeText = null;
    target.productTypeText = null;
    target.amountText = null;
    target.dueDateText = null;
  }
}
