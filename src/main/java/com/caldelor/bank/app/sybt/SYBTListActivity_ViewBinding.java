/*
 * Binds the activity's content layout, list view and empty text view by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. ButterKnife throws if a view is missing or of the wrong type.
 */
package com.caldelor.bank.app.sybt;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SYBTListActivity_ViewBinding implements Unbinder {
  private SYBTListActivity target;

  public SYBTListActivity_ViewBinding(SYBTListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SYBTListActivity_ViewBinding(SYBTListActivity target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    SYBTListActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.listView = null;
    target.emptyText = null;
  }
}
