/*
 * Binds the guarantor fragment's list view and empty-text view from an inflated layout onto its
 * fields, and nulls them again on unbind. Both view ids are required, so the source view must
 * contain them.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditGuarantorFragment_ViewBinding implements Unbinder {
  private CreditGuarantorFragment target;

  public CreditGuarantorFragment_ViewBinding(CreditGuarantorFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditGuarantorFragment target = this.target;
    // A binding can be unbound only once: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
