/*
 * Binds InspectOrganizationListActivity's two RecyclerView fields from a root view and fails when
 * either id is missing. It attaches no click listeners, and unbind only nulls the two fields.
 * Unbind may run only once; a second call throws IllegalStateException.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectOrganizationListActivity_ViewBinding implements Unbinder {
  private InspectOrganizationListActivity target;

  /**
   * Uses the activity's decor view as the root, so setContentView must have run first.
   */
  public InspectOrganizationListActivity_ViewBinding(InspectOrganizationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectOrganizationListActivity_ViewBinding(InspectOrganizationListActivity target,
      View source) {
    this.target = target;

    target.rvOrganization = Utils.findRequiredViewAsType(source, R.id.rvOrganization, "field 'rvOrganization'", RecyclerView.class);
    target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspectOrganizationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrganization = null;
    target.rvEmployee = null;
  }
}
