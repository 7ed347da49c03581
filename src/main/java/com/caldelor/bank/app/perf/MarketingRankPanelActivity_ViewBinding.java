/*
 * Connects MarketingRankPanelActivity.gridView to the view with id gridView, and unbind clears it.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingRankPanelActivity_ViewBinding implements Unbinder {
  private MarketingRankPanelActivity target;

  @UiThread
  public MarketingRankPanelActivity_ViewBinding(MarketingRankPanelActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingRankPanelActivity_ViewBinding(MarketingRankPanelActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingRankPanelActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
