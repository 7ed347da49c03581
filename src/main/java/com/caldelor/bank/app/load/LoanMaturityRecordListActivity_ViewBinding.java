/*
 * Looks up the list activity's refresh container, list and empty view from a root view, failing if
 * an id is missing or, for the typed fields, of the wrong class. The fields are nulled again on a
 * single permitted unbind. The one-argument constructor searches the window's decor view, so it
 * must run after setContentView.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class LoanMaturityRecordListActivity_ViewBinding implements Unbinder {
  private LoanMaturityRecordListActivity target;

  public LoanMaturityRecordListActivity_ViewBinding(LoanMaturityRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoanMaturityRecordListActivity_ViewBinding(LoanMaturityRecordListActivity target,
      View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    LoanMaturityRecordListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
