package com.caldelor.bank.app.load.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Fills the seven TextView fields of an OverdueRatesListAdapter.ViewHolder from a row view by id
 * when constructed, and clears them in unbind, which may run only once per binding.
 */
public class OverdueRatesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; the first unbind sets it to null, which makes any repeated unbind
   * detectable.
   */
  private OverdueRatesListAdapter.ViewHolder target;

  public OverdueRatesListAdapter$ViewHolder_ViewBinding(OverdueRatesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row layout or the
    // view is not a TextView; the quoted text names the field in that error.
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.dkjeText = Utils.findRequiredViewAsType(source, R.id.dkjeText, "field 'dkjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.yjlxText = Utils.findRequiredViewAsType(source, R.id.yjlxText, "field 'yjlxText'", TextView.class);
    target.dqrqText = Utils.findRequiredViewAsType(source, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    target.loanMaturityRecordListText = Utils.findRequiredViewAsType(source, R.id.loanMaturityRecordListText, "field 'loanMaturityRecordListText'", TextView.class);
    target.loanMaturityRecordText = Utils.findRequiredViewAsType(source, R.id.loanMaturityRecordText, "field 'loanMaturityRecordText'", TextView.class);
  }

  @Override
  public void unbind() {
    OverdueRatesListAdapter.ViewHolder target = this.target;
    // The first unbind already nulled this.target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer keeps the row's views reachable.
    target.custNameText = null;
    target.dkjeText = null;
    target.dkyeText = null;
    target.yjlxText = null;
    target.dqrqText = null;
    target.loanMaturityRecordListText = null;
    target.loanMaturityRecordText = null;
  }
}
