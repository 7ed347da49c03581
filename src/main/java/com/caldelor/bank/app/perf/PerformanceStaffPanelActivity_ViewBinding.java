/*
 * Looks up gridView in the activity's window view and assigns it to the activity's field. unbind
 * clears that field and throws if it is called a second time.
 */
package com.caldelor.bank.app.perf;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollGridView;

public class PerformanceStaffPanelActivity_ViewBinding implements Unbinder {
  private PerformanceStaffPanelActivity target;

  public PerformanceStaffPanelActivity_ViewBinding(PerformanceStaffPanelActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceStaffPanelActivity_ViewBinding(PerformanceStaffPanelActivity target,
      View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    PerformanceStaffPanelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
