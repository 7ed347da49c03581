/*
 * Binds the ten TextView fields of SYBTListAdapter.ViewHolder to views found by id under a given
 * row view, and clears them again on unbind. The constructor does all the lookups at once, so the
 * row layout must contain every listed id. unbind may be called only once: it nulls the target
 * reference, and a second call throws.
 */
package com.caldelor.bank.app.sybt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SYBTListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SYBTListAdapter.ViewHolder target;

  public SYBTListAdapter$ViewHolder_ViewBinding(SYBTListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView, so a layout without any one of these ids fails when the row is first built.
    target.tvEMPXM = Utils.findRequiredViewAsType(source, R.id.tvEMP_XM, "field 'tvEMPXM'", TextView.class);
    target.tvSTATUS = Utils.findRequiredViewAsType(source, R.id.tvSTATUS, "field 'tvSTATUS'", TextView.class);
    target.tvEMPFMXM = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_XM, "field 'tvEMPFMXM'", TextView.class);
    target.tvEMPFMSFZ = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_SFZ, "field 'tvEMPFMSFZ'", TextView.class);
    target.tvEMPFMNF = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_NF, "field 'tvEMPFMNF'", TextView.class);
    target.tvEMPFMYF = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_YF, "field 'tvEMPFMYF'", TextView.class);
    target.tvEMPFMNL = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_NL, "field 'tvEMPFMNL'", TextView.class);
    target.tvEMPFMGRADE = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_GRADE, "field 'tvEMPFMGRADE'", TextView.class);
    target.tvEMPFMZH = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_ZH, "field 'tvEMPFMZH'", TextView.class);
    target.tvEMPFMJE = Utils.findRequiredViewAsType(source, R.id.tvEMP_FM_JE, "field 'tvEMPFMJE'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the lines below still clear the
    // holder's fields after the guard has marked this binding as spent.
    SYBTListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEMPXM = null;
    target.tvSTATUS = null;
    target.tvEMPFMXM = null;
    target.tvEMPFMSFZ = null;
    target.tvEMPFMNF = null;
    target.tvEMPFMYF = null;
    target.tvEMPFMNL = null;
    target.tvEMPFMGRADE = null;
    target.tvEMPFMZH = null;
    target.tvEMPFMJE = null;
  }
}
