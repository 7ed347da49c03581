/*
 * Looks up the list activity's refresh container, list and empty-state view by id and assigns them
 * to its fields, then clears them on unbind, which throws if it is called a second time. The empty
 * view is fetched as a plain View with no type check, while the other two must be of their
 * declared classes.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class OverdueRatesListActivity_ViewBinding implements Unbinder {
  private OverdueRatesListActivity target;

  public OverdueRatesListActivity_ViewBinding(OverdueRatesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverdueRatesListActivity_ViewBinding(OverdueRatesListActivity target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    OverdueRatesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
