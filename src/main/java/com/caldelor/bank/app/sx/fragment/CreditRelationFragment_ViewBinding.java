/*
 * Fills and clears the two view fields of CreditRelationFragment: the constructor looks up
 * listView and emptyText in the inflated view by id and type and fails if either is missing.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditRelationFragment_ViewBinding implements Unbinder {
  private CreditRelationFragment target;

  public CreditRelationFragment_ViewBinding(CreditRelationFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditRelationFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
