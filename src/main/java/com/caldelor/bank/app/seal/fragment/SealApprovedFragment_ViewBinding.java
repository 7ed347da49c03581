/*
 * Assigns the approved fragment's three bound views from the inflated layout and clears them again
 * on unbind. ButterKnife.bind creates this object, and each find call fails if the required view
 * id is absent from the layout.
 */
package com.caldelor.bank.app.seal.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class SealApprovedFragment_ViewBinding implements Unbinder {
  private SealApprovedFragment target;

  public SealApprovedFragment_ViewBinding(SealApprovedFragment target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    SealApprovedFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
