/*
 * Fills the seven view fields of InspectApprovedOpinionListAdapter.ViewHolder by looking up ids in
 * one row view and casting each to its widget type, and sets them back to null on unbind. The
 * target is kept only until unbind, so unbind may run once per binding.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectApprovedOpinionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectApprovedOpinionListAdapter.ViewHolder target;

  public InspectApprovedOpinionListAdapter$ViewHolder_ViewBinding(InspectApprovedOpinionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must define all seven ids with these exact
    // widget types, including an ImageView for qzImage.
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
    InspectApprovedOpinionListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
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
