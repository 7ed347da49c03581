/*
 * Binds the icon and title views of a MarketingRankAdapter row into its ViewHolder, and clears
 * both fields again on unbind.
 */
package com.caldelor.bank.app.perf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketingRankAdapter.ViewHolder target;

  public MarketingRankAdapter$ViewHolder_ViewBinding(MarketingRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingRankAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once: the first call nulls the stored target, so a second call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
