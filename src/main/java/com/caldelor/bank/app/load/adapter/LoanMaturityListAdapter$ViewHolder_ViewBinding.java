/*
 * Fills the seven TextView fields of a LoanMaturityListAdapter.ViewHolder from a row view by id,
 * once, when constructed, and nulls them again in unbind, which may run only once per binding.
 */
package com.caldelor.bank.app.load.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class LoanMaturityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private LoanMaturityListAdapter.ViewHolder target;

  public LoanMaturityListAdapter$ViewHolder_ViewBinding(LoanMaturityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from the row layout or the
    // view found is not a TextView; the quoted text names the field in that error.
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.dkjeText = Utils.findRequiredViewAsType(source, R.id.dkjeText, "field 'dkjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.yqtsText = Utils.findRequiredViewAsType(source, R.id.yqtsText, "field 'yqtsText'", TextView.class);
    target.dqrqText = Utils.findRequiredViewAsType(source, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    target.loanMaturityRecordListText = Utils.findRequiredViewAsType(source, R.id.loanMaturityRecordListText, "field 'loanMaturityRecordListText'", TextView.class);
    target.loanMaturityRecordText = Utils.findRequiredViewAsType(source, R.id.loanMaturityRecordText, "field 'loanMaturityRecordText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanMaturityListAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer keeps the row's views reachable.
    target.custNameText = null;
    target.dkjeText = null;
    target.dkyeText = null;
    target.yqtsText = null;
    target.dqrqText = null;
    target.loanMaturityRecordListText = null;
    target.loanMaturityRecordText = null;
  }
}
