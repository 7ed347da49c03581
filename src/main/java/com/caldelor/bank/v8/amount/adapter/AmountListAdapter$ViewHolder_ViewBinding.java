/*
 * Fills the eight view fields of an AmountListAdapter row holder from a row view and clears them
 * in unbind. The holder's constructor triggers this through ButterKnife.bind, once per inflated
 * row. Every field must match an id in the row layout.
 */
package com.caldelor.bank.v8.amount.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * @description  客户额度列表
 */
public class AmountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AmountListAdapter.ViewHolder target;

  /**
   * source is the row view just inflated by the adapter; ids are looked up only beneath it.
   */
  public AmountListAdapter$ViewHolder_ViewBinding(AmountListAdapter.ViewHolder target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view type fails at bind time, not later
    // when getView sets text.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.occurTypeText = Utils.findRequiredViewAsType(source, R.id.occurTypeText, "field 'occurTypeText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customerNameText, "field 'customerNameText'", TextView.class);
    target.bcSerialNoText = Utils.findRequiredViewAsType(source, R.id.bcSerialNoText, "field 'bcSerialNoText'", TextView.class);
    target.businessSumText = Utils.findRequiredViewAsType(source, R.id.businessSumText, "field 'businessSumText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    AmountListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so a recycled row using this holder would fail in
    // getView.
    target.itemLayout = null;
    target.statusText = null;
    target.occurTypeText = null;
    target.productNameText = null;
    target.customerNameText = null;
    target.bcSerialNoText = null;
    target.businessSumText = null;
    target.dateText = null;
  }
}
