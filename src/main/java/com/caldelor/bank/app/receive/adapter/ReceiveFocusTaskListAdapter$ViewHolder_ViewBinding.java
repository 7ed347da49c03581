/*
 * Fills the six view fields of a ReceiveFocusTaskListAdapter.ViewHolder from one inflated row and
 * clears them again later, through ButterKnife's Unbinder contract. The constructor finds each
 * view by resource id and casts it to its widget class. unbind works once per binding: it drops
 * its stored target first, so a second call finds nothing and throws.
 */
package com.caldelor.bank.app.receive.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveFocusTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveFocusTaskListAdapter.ViewHolder target;

  public ReceiveFocusTaskListAdapter$ViewHolder_ViewBinding(ReceiveFocusTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout has no view with this id, or the view is of
    // another class, ButterKnife throws, and the quoted field description goes into that error.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.tvPROFILETITLE = Utils.findRequiredViewAsType(source, R.id.tvPROFILE_TITLE, "field 'tvPROFILETITLE'", TextView.class);
    target.tvRECEIVEDATE = Utils.findRequiredViewAsType(source, R.id.tvRECEIVE_DATE, "field 'tvRECEIVEDATE'", TextView.class);
    target.tvFWSTATUSNAME = Utils.findRequiredViewAsType(source, R.id.tvFWSTATUS_NAME, "field 'tvFWSTATUSNAME'", TextView.class);
    target.tvREMINDTIME = Utils.findRequiredViewAsType(source, R.id.tvREMIND_TIME, "field 'tvREMINDTIME'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the holder's fields can still
    // be cleared below.
    ReceiveFocusTaskListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvPROFILETITLE = null;
    target.tvRECEIVEDATE = null;
    target.tvFWSTATUSNAME = null;
    target.tvREMINDTIME = null;
    target.btnCancel = null;
  }
}
