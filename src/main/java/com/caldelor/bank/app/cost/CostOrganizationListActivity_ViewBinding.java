/*
 * Binds the single RecyclerView of CostOrganizationListActivity into its rvOrganization field and
 * nulls it on unbind. The lookup throws if the id is missing or is not a RecyclerView, and a
 * second unbind throws because target is already null.
 */
package com.caldelor.bank.app.cost;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostOrganizationListActivity_ViewBinding implements Unbinder {
  private CostOrganizationListActivity target;

  public CostOrganizationListActivity_ViewBinding(CostOrganizationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostOrganizationListActivity_ViewBinding(CostOrganizationListActivity target, View source) {
    this.target = target;

    target.rvOrganization = Utils.findRequiredViewAsType(source, R.id.rvOrganization, "field 'rvOrganization'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CostOrganizationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrganization = null;
  }
}
