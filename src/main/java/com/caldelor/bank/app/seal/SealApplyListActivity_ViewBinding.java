/*
 * Binds the list screen's refresh view, list and empty view from a root view into a
 * SealApplyListActivity, and unbind clears them again. The one-argument constructor searches the
 * activity's decor view. A second unbind throws because target is already null.
 */
package com.caldelor.bank.app.seal;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class SealApplyListActivity_ViewBinding implements Unbinder {
  private SealApplyListActivity target;

  public SealApplyListActivity_ViewBinding(SealApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SealApplyListActivity_ViewBinding(SealApplyListActivity target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view is kept as a plain View, so a view of any type with that id is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    SealApplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
