/*
 * Fills the eight view fields of a WdAmountListAdapter row holder from a row view and clears them
 * in unbind. The holder's constructor triggers it once per newly inflated row. Compared with the
 * AmountListAdapter binding, it adds termMonthText and has no occurTypeText.
 */
package com.caldelor.bank.v8.amount.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * @description  网贷额度列表
 */
public class WdAmountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WdAmountListAdapter.ViewHolder target;

  /**
   * source is the freshly inflated row view; every id is looked up beneath it.
   */
  public WdAmountListAdapter$ViewHolder_ViewBinding(WdAmountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail at once when the row layout lacks an id or holds a view of another
    // type.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customerNameText, "field 'customerNameText'", TextView.class);
    target.bcSerialNoText = Utils.findRequiredViewAsType(source, R.id.bcSerialNoText, "field 'bcSerialNoText'", TextView.class);
    // The term text view must exist in the online-loan row layout; getView writes to it for every
    // row.
    target.termMonthText = Utils.findRequiredViewAsType(source, R.id.termMonthText, "field 'termMonthText'", TextView.class);
    target.businessSumText = Utils.findRequiredViewAsType(source, R.id.businessSumText, "field 'businessSumText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    WdAmountListAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the holder unusable, so getView would fail on a row recycled after
    // unbind.
    target.itemLayout = null;
    target.statusText = null;
    target.productNameText = null;
    target.customerNameText = null;
    target.bcSerialNoText = null;
    target.termMonthText = null;
    target.businessSumText = null;
    target.dateText = null;
  }
}
