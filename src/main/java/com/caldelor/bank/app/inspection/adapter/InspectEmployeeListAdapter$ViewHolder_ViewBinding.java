/*
 * Fills tvYGH, tvXM and relativeLayout of InspectEmployeeListAdapter.ViewHolder by looking up ids
 * in an item view and casting each, and sets them back to null on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectEmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectEmployeeListAdapter.ViewHolder target;

  public InspectEmployeeListAdapter$ViewHolder_ViewBinding(InspectEmployeeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvYGH = Utils.findRequiredViewAsType(source, R.id.tvYGH, "field 'tvYGH'", TextView.class);
    target.tvXM = Utils.findRequiredViewAsType(source, R.id.tvXM, "field 'tvXM'", TextView.class);
    // relativeLayout must be a RelativeLayout in the item layout, because the adapter changes its
    // background colour to mark selection.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InspectEmployeeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYGH = null;
    target.tvXM = null;
    target.relativeLayout = null;
  }
}
