/*
 * Wires the refresh layout, list view, empty view and filter label of
 * MarketingCustomerListActivity by id, and sets them to null on unbind. The empty view is bound as
 * a plain View through findRequiredView, and the others are cast to their field types. Every
 * lookup is required, so a missing id fails at bind time.
 */
package com.caldelor.bank.app.wdkh;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldelor.bank.R;

public class MarketingCustomerListActivity_ViewBinding implements Unbinder {
  private MarketingCustomerListActivity target;

  public MarketingCustomerListActivity_ViewBinding(MarketingCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingCustomerListActivity_ViewBinding(MarketingCustomerListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredView(source, R.id.empty, "field 'emptyText'");
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingCustomerListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.emptyText = null;
    target.filterText = null;
  }
}
