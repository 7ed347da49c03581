/*
 * Looks up by id the eleven TextView fields of an InspectionListAdapter.ViewHolder in one row
 * view, and sets them all to null on unbind. A second unbind call on the same binding throws.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionListAdapter.ViewHolder target;

  public InspectionListAdapter$ViewHolder_ViewBinding(InspectionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view has no view with that id, with the quoted field name in
    // the message, so a layout missing any of these ids fails as soon as the holder is created.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
    target.jyrqText = Utils.findRequiredViewAsType(source, R.id.jyrqText, "field 'jyrqText'", TextView.class);
    target.sxedtzText = Utils.findRequiredViewAsType(source, R.id.sxedtzText, "field 'sxedtzText'", TextView.class);
    target.sxedzzText = Utils.findRequiredViewAsType(source, R.id.sxedzzText, "field 'sxedzzText'", TextView.class);
    target.xzyxjeText = Utils.findRequiredViewAsType(source, R.id.xzyxjeText, "field 'xzyxjeText'", TextView.class);
    target.xzyxsmText = Utils.findRequiredViewAsType(source, R.id.xzyxsmText, "field 'xzyxsmText'", TextView.class);
    target.fljgText = Utils.findRequiredViewAsType(source, R.id.fljgText, "field 'fljgText'", TextView.class);
    target.fllyText = Utils.findRequiredViewAsType(source, R.id.fllyText, "field 'fllyText'", TextView.class);
    target.xctypeText = Utils.findRequiredViewAsType(source, R.id.xctypeText, "field 'xctypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the null check instead of
    // running again.
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.nameText = null;
    target.idText = null;
    target.countText = null;
    target.jyrqText = null;
    target.sxedtzText = null;
    target.sxedzzText = null;
    target.xzyxjeText = null;
    target.xzyxsmText = null;
    target.fljgText = null;
    target.fllyText = null;
    target.xctypeText = null;
  }
}
