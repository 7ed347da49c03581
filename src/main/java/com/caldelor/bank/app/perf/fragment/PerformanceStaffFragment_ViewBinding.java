/*
 * Binds tableLayout of PerformanceStaffFragment when constructed, and nulls it on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.caldelor.bank.app.perf.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class PerformanceStaffFragment_ViewBinding implements Unbinder {
  private PerformanceStaffFragment target;

  public PerformanceStaffFragment_ViewBinding(PerformanceStaffFragment target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceStaffFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
  }
}
