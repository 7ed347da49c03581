/*
 * Fills the fragment's four bound view fields from the inflated layout and clears them again. The
 * constructor uses required lookups, which fail on a missing ID or a wrong view type. unbind nulls
 * every field and the stored target, so a second call throws IllegalStateException.
 */
package com.caldelor.bank.app.rec;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class NoUploadRecordFragment_ViewBinding implements Unbinder {
  private NoUploadRecordFragment target;

  public NoUploadRecordFragment_ViewBinding(NoUploadRecordFragment target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view needs no cast, so it is bound as a plain View.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tipsText, "field 'tipsText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoUploadRecordFragment target = this.target;
    // Holding the target in a local allows the reference to be cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
    target.tipsText = null;
  }
}
