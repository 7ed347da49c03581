/*
 * Binds CreditApplyImageActivity's expandListView and emptyText fields to views under the source
 * view, and nulls them in unbind. No click listeners are attached, so unbind has nothing to
 * detach. Each lookup throws if its view is missing or has the wrong type, and a second unbind
 * throws IllegalStateException.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyImageActivity_ViewBinding implements Unbinder {
  private CreditApplyImageActivity target;

  public CreditApplyImageActivity_ViewBinding(CreditApplyImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyImageActivity_ViewBinding(CreditApplyImageActivity target, View source) {
    this.target = target;

    target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", ExpandableListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditApplyImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandListView = null;
    target.emptyText = null;
  }
}
