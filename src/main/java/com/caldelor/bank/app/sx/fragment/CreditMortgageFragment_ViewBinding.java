/*
 * Fills and clears the two view fields of CreditMortgageFragment: the constructor looks up
 * listView and emptyText in the inflated view by id and type and fails if either is missing.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditMortgageFragment_ViewBinding implements Unbinder {
  private CreditMortgageFragment target;

  public CreditMortgageFragment_ViewBinding(CreditMortgageFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditMortgageFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
