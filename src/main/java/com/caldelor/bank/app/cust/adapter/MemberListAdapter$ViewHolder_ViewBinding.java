/*
 * Binds each view field of a MemberListAdapter row holder to its view in the row layout by id, and
 * later clears them again. The constructor fills all six fields at once, and unbind may succeed
 * only a single time, after which the holder keeps no view.
 */
package com.caldelor.bank.app.cust.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberListAdapter.ViewHolder target;

  public MemberListAdapter$ViewHolder_ViewBinding(MemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or holds another view type, so
    // layout ids must match these fields.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.inputLayout = Utils.findRequiredView(source, R.id.inputLayout, "field 'inputLayout'");
    target.inputXmText = Utils.findRequiredViewAsType(source, R.id.inputXmText, "field 'inputXmText'", TextView.class);
    target.inputDateText = Utils.findRequiredViewAsType(source, R.id.inputDateText, "field 'inputDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameText = null;
    target.idText = null;
    target.inputLayout = null;
    target.inputXmText = null;
    target.inputDateText = null;
  }
}
