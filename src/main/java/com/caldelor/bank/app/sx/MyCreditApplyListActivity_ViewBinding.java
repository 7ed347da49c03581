/*
 * Binds the list view and its empty-text view from a layout root into MyCreditApplyListActivity's
 * fields. Each lookup fails if the view is missing or has the wrong type, and unbind clears both
 * fields later.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MyCreditApplyListActivity_ViewBinding implements Unbinder {
  private MyCreditApplyListActivity target;

  public MyCreditApplyListActivity_ViewBinding(MyCreditApplyListActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyCreditApplyListActivity_ViewBinding(MyCreditApplyListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCreditApplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
