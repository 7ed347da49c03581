/*
 * Assigns MarketingRecordListActivity's refresh layout, list view and empty view from a root view,
 * and unbind nulls those three fields again, refusing a second call.
 */
package com.caldelor.bank.app.crm;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldelor.bank.R;

public class MarketingRecordListActivity_ViewBinding implements Unbinder {
  private MarketingRecordListActivity target;

  public MarketingRecordListActivity_ViewBinding(MarketingRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingRecordListActivity_ViewBinding(MarketingRecordListActivity target, View source) {
    this.target = target;

    // The found view is cast to the RefreshLayout interface, so the layout's view class must
    // implement it or the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    MarketingRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.empty = null;
  }
}
