/*
 * Fills the seven view fields of a CostApprovalOpinionsAdapter row holder from one inflated row,
 * and nulls them on unbind. The holder's constructor depends on yjText and ztText being set here,
 * because it reads their colours right after binding.
 */
package com.caldelor.bank.app.cost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostApprovalOpinionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostApprovalOpinionsAdapter.ViewHolder target;

  public CostApprovalOpinionsAdapter$ViewHolder_ViewBinding(CostApprovalOpinionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or has another type, and names
    // the field in the message.
    target.taskText = Utils.findRequiredViewAsType(source, R.id.taskText, "field 'taskText'", TextView.class);
    target.jsmcText = Utils.findRequiredViewAsType(source, R.id.jsmcText, "field 'jsmcText'", TextView.class);
    target.xmText = Utils.findRequiredViewAsType(source, R.id.xmText, "field 'xmText'", TextView.class);
    target.bjsjText = Utils.findRequiredViewAsType(source, R.id.bjsjText, "field 'bjsjText'", TextView.class);
    target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
    target.yjText = Utils.findRequiredViewAsType(source, R.id.yjText, "field 'yjText'", TextView.class);
    target.ztText = Utils.findRequiredViewAsType(source, R.id.ztText, "field 'ztText'", TextView.class);
  }

  @Override
  public void unbind() {
    CostApprovalOpinionsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskText = null;
    target.jsmcText = null;
    target.xmText = null;
    target.bjsjText = null;
    target.qzImage = null;
    target.yjText = null;
    target.ztText = null;
  }
}
