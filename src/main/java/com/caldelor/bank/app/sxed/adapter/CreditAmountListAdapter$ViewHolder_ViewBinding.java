/*
 * Binds and unbinds the six text views of one credit amount list row. The constructor looks up
 * each view by id in the row view, casts it to TextView and stores it in the matching holder
 * field. ButterKnife raises an error if any id is missing or names a view of another type.
 * unbind() drops both the holder reference and its view fields.
 */
package com.caldelor.bank.app.sxed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditAmountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditAmountListAdapter.ViewHolder target;

  public CreditAmountListAdapter$ViewHolder_ViewBinding(CreditAmountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
    target.sxdateText = Utils.findRequiredViewAsType(source, R.id.sxdateText, "field 'sxdateText'", TextView.class);
    target.qxtimeText = Utils.findRequiredViewAsType(source, R.id.qxtimeText, "field 'qxtimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditAmountListAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.idText = null;
    target.productNameText = null;
    target.amountText = null;
    target.sxdateText = null;
    target.qxtimeText = null;
  }
}
