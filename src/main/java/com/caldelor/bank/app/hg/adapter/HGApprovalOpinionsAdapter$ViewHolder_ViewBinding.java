/*
 * Looks up the seven row views of an HGApprovalOpinionsAdapter.ViewHolder by id and stores them in
 * its fields, then nulls those fields again on unbind. The constructor fills the holder, and
 * unbind may then run only once per instance.
 */
package com.caldelor.bank.app.hg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HGApprovalOpinionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HGApprovalOpinionsAdapter.ViewHolder target;

  public HGApprovalOpinionsAdapter$ViewHolder_ViewBinding(HGApprovalOpinionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source view has no view with this id, or if that view
    // is not of the given class, so the row layout must hold all seven ids with matching types.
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
    HGApprovalOpinionsAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call fails here rather than passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer holds references to the row's views.
    target.taskText = null;
    target.jsmcText = null;
    target.xmText = null;
    target.bjsjText = null;
    target.qzImage = null;
    target.yjText = null;
    target.ztText = null;
  }
}
