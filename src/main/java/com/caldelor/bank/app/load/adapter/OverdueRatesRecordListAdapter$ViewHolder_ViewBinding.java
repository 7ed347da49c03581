/*
 * Fills the four TextView fields of an OverdueRatesRecordListAdapter.ViewHolder from a row view by
 * id when constructed, and nulls them in unbind, which may run once.
 */
package com.caldelor.bank.app.load.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class OverdueRatesRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverdueRatesRecordListAdapter.ViewHolder target;

  public OverdueRatesRecordListAdapter$ViewHolder_ViewBinding(
      OverdueRatesRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when an id is absent from the row or not a TextView; the quoted
    // text names the field in that error.
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.hkrqText = Utils.findRequiredViewAsType(source, R.id.hkrqText, "field 'hkrqText'", TextView.class);
    target.djrqText = Utils.findRequiredViewAsType(source, R.id.djrqText, "field 'djrqText'", TextView.class);
    target.csfsText = Utils.findRequiredViewAsType(source, R.id.csfsText, "field 'csfsText'", TextView.class);
  }

  @Override
  public void unbind() {
    OverdueRatesRecordListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these cleared, the holder no longer keeps the row's views reachable.
    target.custNameText = null;
    target.hkrqText = null;
    target.djrqText = null;
    target.csfsText = null;
  }
}
