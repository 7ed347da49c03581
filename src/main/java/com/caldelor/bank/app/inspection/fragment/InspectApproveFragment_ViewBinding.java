/*
 * Binds InspectApproveFragment's listView and emptyText to views in the inflated layout by id,
 * checking each type; unbind clears them.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectApproveFragment_ViewBinding implements Unbinder {
  private InspectApproveFragment target;

  public InspectApproveFragment_ViewBinding(InspectApproveFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectApproveFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
