/*
 * Binds the marketing-history fragment's list view and empty-state view by id from a root view,
 * the second as an untyped View. unbind nulls both fields and the target, and a repeated unbind
 * throws IllegalStateException.
 */
package com.caldelor.bank.app.crm.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingHistoryFragment_ViewBinding implements Unbinder {
  private MarketingHistoryFragment target;

  @UiThread
  public MarketingHistoryFragment_ViewBinding(MarketingHistoryFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // No type check is made here, so emptyText may be any kind of view in the layout.
    target.emptyText = Utils.findRequiredView(source, R.id.emptyText, "field 'emptyText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
