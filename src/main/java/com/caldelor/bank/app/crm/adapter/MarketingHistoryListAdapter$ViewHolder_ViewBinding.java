/*
 * Binds the five TextView fields of MarketingHistoryListAdapter.ViewHolder to views inside an
 * inflated history row, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by name and runs its constructor on the row. The Unbinder it
 * returns can later release the references.
 */
package com.caldelor.bank.app.crm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingHistoryListAdapter.ViewHolder target;

  public MarketingHistoryListAdapter$ViewHolder_ViewBinding(MarketingHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with that id or the view
    // is not a TextView, so the row layout must hold all five ids.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.eventText = Utils.findRequiredViewAsType(source, R.id.eventText, "field 'eventText'", TextView.class);
    target.productText = Utils.findRequiredViewAsType(source, R.id.productText, "field 'productText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.stateText = null;
    target.eventText = null;
    target.productText = null;
    target.timeText = null;
  }
}
