/*
 * Fills DialedListFragment's swipeRefreshView, listView and empty fields from the fragment's
 * inflated view, which onCreateView passes to ButterKnife.bind together with the fragment. A
 * missing or mistyped view makes the constructor fail; unbind() clears the three fields and the
 * target, and a second unbind() throws IllegalStateException.
 */
package com.caldelor.bank.app.contacts;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class DialedListFragment_ViewBinding implements Unbinder {
  private DialedListFragment target;

  public DialedListFragment_ViewBinding(DialedListFragment target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    DialedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
