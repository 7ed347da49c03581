/*
 * Binds the credit row holder's contentLayout as a plain View, since only its background is
 * changed, and its itemText as a TextView. Both ids must exist in the row layout, or binding
 * fails.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditApplyLeftAdapter.ViewHolder target;

  public CreditApplyLeftAdapter$ViewHolder_ViewBinding(CreditApplyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditApplyLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw.
    this.target = null;

    target.contentLayout = null;
    target.itemText = null;
  }
}
