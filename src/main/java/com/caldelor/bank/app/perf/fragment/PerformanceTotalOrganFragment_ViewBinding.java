/*
 * Binds the single tableLayout field of PerformanceTotalOrganFragment from the root view and nulls
 * it on unbind, which may run only once before throwing IllegalStateException.
 */
package com.caldelor.bank.app.perf.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class PerformanceTotalOrganFragment_ViewBinding implements Unbinder {
  private PerformanceTotalOrganFragment target;

  public PerformanceTotalOrganFragment_ViewBinding(PerformanceTotalOrganFragment target,
      View source) {
    this.target = target;

    // Fails at bind time if tableLayout is absent or is not a LinearLayout.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceTotalOrganFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
  }
}
