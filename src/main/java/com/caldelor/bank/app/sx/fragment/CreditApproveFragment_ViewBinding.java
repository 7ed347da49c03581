/*
 * Butter Knife binding for CreditApproveFragment. The constructor finds listView and emptyText in
 * the inflated view and assigns them to the fragment's package-visible fields, and unbind sets
 * them back to null. findRequiredViewAsType fails if either id is missing or has the wrong view
 * type.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApproveFragment_ViewBinding implements Unbinder {
  private CreditApproveFragment target;

  public CreditApproveFragment_ViewBinding(CreditApproveFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditApproveFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
