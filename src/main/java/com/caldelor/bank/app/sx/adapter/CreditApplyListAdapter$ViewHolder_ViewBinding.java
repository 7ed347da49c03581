package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Sets the nine TextView fields of the ViewHolder from a row view and clears them in unbind.
 */
public class CreditApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditApplyListAdapter.ViewHolder target;

  public CreditApplyListAdapter$ViewHolder_ViewBinding(CreditApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A layout without one of these ids, or with a view of another type,
    // fails at bind time and names the missing field.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.sqcpText = Utils.findRequiredViewAsType(source, R.id.sqcpText, "field 'sqcpText'", TextView.class);
    target.sqjeText = Utils.findRequiredViewAsType(source, R.id.sqjeText, "field 'sqjeText'", TextView.class);
    target.sljgText = Utils.findRequiredViewAsType(source, R.id.sljgText, "field 'sljgText'", TextView.class);
    target.slrText = Utils.findRequiredViewAsType(source, R.id.slrText, "field 'slrText'", TextView.class);
    target.slsjText = Utils.findRequiredViewAsType(source, R.id.slsjText, "field 'slsjText'", TextView.class);
    target.yxrText = Utils.findRequiredViewAsType(source, R.id.yxrText, "field 'yxrText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed; a second call throws IllegalStateException.
    CreditApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding and the holder stop
    // holding the row views.
    this.target = null;

    target.nameText = null;
    target.statusText = null;
    target.idText = null;
    target.sqcpText = null;
    target.sqjeText = null;
    target.sljgText = null;
    target.slrText = null;
    target.slsjText = null;
    target.yxrText = null;
  }
}
