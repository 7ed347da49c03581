/*
 * Binds the seven view fields of MarketingTaskListAdapter.ViewHolder (one LinearLayout header and
 * six TextViews) to views in an inflated task row, and nulls them on unbind. ButterKnife.bind in
 * the holder's constructor reaches this class by name.
 */
package com.caldelor.bank.app.crm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingTaskListAdapter.ViewHolder target;

  public MarketingTaskListAdapter$ViewHolder_ViewBinding(MarketingTaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from source or
    // belongs to another view type.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.khxmText = Utils.findRequiredViewAsType(source, R.id.khxmText, "field 'khxmText'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.lxText = Utils.findRequiredViewAsType(source, R.id.lxText, "field 'lxText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingTaskListAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call throws instead
    // of acting on the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.khxmText = null;
    target.stateText = null;
    target.lxText = null;
    target.dateText = null;
  }
}
