/*
 * Fills the seven view fields of a CostApprovalProcessAdapter row holder from one row view and
 * nulls them on unbind. The ids tvSTART_TIME and tvFINISH_TIME map to fields named without the
 * underscore.
 */
package com.caldelor.bank.app.cost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostApprovalProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostApprovalProcessAdapter.ViewHolder target;

  public CostApprovalProcessAdapter$ViewHolder_ViewBinding(CostApprovalProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type, and
    // the quoted text names the field in that message.
    target.taskText = Utils.findRequiredViewAsType(source, R.id.taskText, "field 'taskText'", TextView.class);
    target.jsmcText = Utils.findRequiredViewAsType(source, R.id.jsmcText, "field 'jsmcText'", TextView.class);
    target.xmText = Utils.findRequiredViewAsType(source, R.id.xmText, "field 'xmText'", TextView.class);
    target.tvSTARTTIME = Utils.findRequiredViewAsType(source, R.id.tvSTART_TIME, "field 'tvSTARTTIME'", TextView.class);
    target.tvFINISHTIME = Utils.findRequiredViewAsType(source, R.id.tvFINISH_TIME, "field 'tvFINISHTIME'", TextView.class);
    target.tvSPYJ = Utils.findRequiredViewAsType(source, R.id.tvSPYJ, "field 'tvSPYJ'", TextView.class);
    target.imgProcess = Utils.findRequiredViewAsType(source, R.id.imgProcess, "field 'imgProcess'", ImageView.class);
  }

  @Override
  public void unbind() {
    CostApprovalProcessAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskText = null;
    target.jsmcText = null;
    target.xmText = null;
    target.tvSTARTTIME = null;
    target.tvFINISHTIME = null;
    target.tvSPYJ = null;
    target.imgProcess = null;
  }
}
