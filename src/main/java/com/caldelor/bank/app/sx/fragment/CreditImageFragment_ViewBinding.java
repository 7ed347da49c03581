/*
 * Binds the image fragment's expandable list view and empty-text view from the inflated layout
 * onto its fields, and nulls them on unbind. Both ids are required views, so binding a layout that
 * lacks either one fails at construction.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditImageFragment_ViewBinding implements Unbinder {
  private CreditImageFragment target;

  public CreditImageFragment_ViewBinding(CreditImageFragment target, View source) {
    this.target = target;

    target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", ExpandableListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditImageFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandListView = null;
    target.emptyText = null;
  }
}
