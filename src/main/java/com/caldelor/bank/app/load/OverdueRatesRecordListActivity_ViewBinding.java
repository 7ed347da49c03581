/*
 * Generated ButterKnife binder for the list screen: it assigns the refresh container, the list and
 * the empty view to the activity's fields, and unbind() nulls them. It has no click bindings.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class OverdueRatesRecordListActivity_ViewBinding implements Unbinder {
  private OverdueRatesRecordListActivity target;

  public OverdueRatesRecordListActivity_ViewBinding(OverdueRatesRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverdueRatesRecordListActivity_ViewBinding(OverdueRatesRecordListActivity target,
      View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view is looked up as a plain View, since the activity only passes it to
    // setEmptyView.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    OverdueRatesRecordListActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
