/*
 * Looks up the fragment's list view and empty-text view in the inflated layout and assigns them to
 * its fields. unbind sets both fields back to null.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectImageFragment_ViewBinding implements Unbinder {
  private InspectImageFragment target;

  public InspectImageFragment_ViewBinding(InspectImageFragment target, View source) {
    this.target = target;

    target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", ExpandableListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectImageFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandListView = null;
    target.emptyText = null;
  }
}
