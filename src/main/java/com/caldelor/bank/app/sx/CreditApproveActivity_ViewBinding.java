/*
 * Binds CreditApproveActivity's list and empty-text views from a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the root.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApproveActivity_ViewBinding implements Unbinder {
  private CreditApproveActivity target;

  public CreditApproveActivity_ViewBinding(CreditApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApproveActivity_ViewBinding(CreditApproveActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditApproveActivity target = this.target;
    // target is nulled after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
