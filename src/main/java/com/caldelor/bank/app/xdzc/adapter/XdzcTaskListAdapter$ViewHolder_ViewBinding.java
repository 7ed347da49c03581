/*
 * Wires a task-list row's nine TextView fields to their views by id and clears them again on
 * unbind. The constructor looks each id up in the row view and throws if one is missing or is not
 * a TextView. unbind may run only once, because it nulls its target reference before touching the
 * fields.
 */
package com.caldelor.bank.app.xdzc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class XdzcTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XdzcTaskListAdapter.ViewHolder target;

  public XdzcTaskListAdapter$ViewHolder_ViewBinding(XdzcTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHM = Utils.findRequiredViewAsType(source, R.id.tvHM, "field 'tvHM'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSYSJ = Utils.findRequiredViewAsType(source, R.id.tvSYSJ, "field 'tvSYSJ'", TextView.class);
    target.tvKHH = Utils.findRequiredViewAsType(source, R.id.tvKHH, "field 'tvKHH'", TextView.class);
    target.tvZH = Utils.findRequiredViewAsType(source, R.id.tvZH, "field 'tvZH'", TextView.class);
    // The field name and the layout id differ here: tvGHRXM binds to R.id.tvGHR_XM.
    target.tvGHRXM = Utils.findRequiredViewAsType(source, R.id.tvGHR_XM, "field 'tvGHRXM'", TextView.class);
    target.tvSJ = Utils.findRequiredViewAsType(source, R.id.tvSJ, "field 'tvSJ'", TextView.class);
    target.tvREMARK = Utils.findRequiredViewAsType(source, R.id.tvREMARK, "field 'tvREMARK'", TextView.class);
    target.tvDKZT = Utils.findRequiredViewAsType(source, R.id.tvDKZT, "field 'tvDKZT'", TextView.class);
  }

  @Override
  public void unbind() {
    XdzcTaskListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHM = null;
    target.tvStatus = null;
    target.tvSYSJ = null;
    target.tvKHH = null;
    target.tvZH = null;
    target.tvGHRXM = null;
    target.tvSJ = null;
    target.tvREMARK = null;
    target.tvDKZT = null;
  }
}
