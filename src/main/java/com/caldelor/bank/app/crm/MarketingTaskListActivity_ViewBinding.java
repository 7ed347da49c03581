/*
 * Looks up the four views the activity marks with @BindView, assigns them to its fields, and sets
 * those fields back to null on unbind.
 */
package com.caldelor.bank.app.crm;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldelor.bank.R;

public class MarketingTaskListActivity_ViewBinding implements Unbinder {
  private MarketingTaskListActivity target;

  public MarketingTaskListActivity_ViewBinding(MarketingTaskListActivity target) {
    // Uses the window's decor view as the root, so the IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingTaskListActivity_ViewBinding(MarketingTaskListActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field when the view is missing or has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingTaskListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.empty = null;
    target.filterText = null;
  }
}
