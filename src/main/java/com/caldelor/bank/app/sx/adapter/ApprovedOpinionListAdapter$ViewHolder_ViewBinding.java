/*
 * Binds the seven view fields of the approval-opinion row holder: task, jsmc, name, finish time,
 * the signature ImageView, opinion and status. ButterKnife looks up each id in the source view and
 * checks its type, so a layout missing any of these ids fails at bind time rather than later at
 * setText.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ApprovedOpinionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovedOpinionListAdapter.ViewHolder target;

  public ApprovedOpinionListAdapter$ViewHolder_ViewBinding(
      ApprovedOpinionListAdapter.ViewHolder target, View source) {
    this.target = target;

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
    ApprovedOpinionListAdapter.ViewHolder target = this.target;
    // The target is read, checked and nulled first, so a second unbind throws instead of
    // repeating. Afterwards all seven fields are null, and the holder must not be used to draw a
    // row.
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
