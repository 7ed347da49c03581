/*
 * Binds UploadedRecordFragment's refresh view, list and empty view from the fragment's own
 * inflated root, which is passed in explicitly. No listeners are attached, so unbind only nulls
 * the fields and then rejects a second call.
 */
package com.caldelor.bank.app.rec;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class UploadedRecordFragment_ViewBinding implements Unbinder {
  private UploadedRecordFragment target;

  public UploadedRecordFragment_ViewBinding(UploadedRecordFragment target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view is kept as a plain View with no cast, so any view type with this id works.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    UploadedRecordFragment target = this.target;
    // A second unbind throws, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
