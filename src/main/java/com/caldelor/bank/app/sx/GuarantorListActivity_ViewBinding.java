/*
 * Binds the list view and empty-text view of GuarantorListActivity by id, and releases them again
 * on unbind.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class GuarantorListActivity_ViewBinding implements Unbinder {
  private GuarantorListActivity target;

  public GuarantorListActivity_ViewBinding(GuarantorListActivity target) {
    // The window's decor view is the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public GuarantorListActivity_ViewBinding(GuarantorListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    GuarantorListActivity target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
