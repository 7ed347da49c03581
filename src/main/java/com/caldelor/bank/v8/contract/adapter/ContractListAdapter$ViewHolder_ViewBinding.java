/*
 * Connects the eight TextView fields of a ContractListAdapter.ViewHolder to views in an inflated
 * row, and releases them again on unbind. The constructor looks up each id under the source view
 * with ButterKnife's Utils.findRequiredViewAsType. That call throws when a required id is absent
 * or has another type, so a row layout that lacks one of these ids fails at bind time. Unbind
 * nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.caldelor.bank.v8.contract.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ContractListAdapter.ViewHolder target;

  public ContractListAdapter$ViewHolder_ViewBinding(ContractListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.serialNoText = Utils.findRequiredViewAsType(source, R.id.serialNoText, "field 'serialNoText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
    target.dueDateText = Utils.findRequiredViewAsType(source, R.id.dueDateText, "field 'dueDateText'", TextView.class);
    target.inputDateText = Utils.findRequiredViewAsType(source, R.id.inputDateText, "field 'inputDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is detached even if a later line fails.
    this.target = null;

    target.nameText = null;
    target.idText = null;
    target.serialNoText = null;
    target.statusText = null;
    target.typeText = null;
    target.amountText = null;
    target.dueDateText = null;
    target.inputDateText = null;
  }
}
