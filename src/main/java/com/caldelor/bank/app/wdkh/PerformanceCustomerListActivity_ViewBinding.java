/*
 * Binds the customer list screen's seven views into the activity's fields and clears them again.
 * The constructor looks each id up in the given root view, and the first constructor passes the
 * window's decor view as that root. Every lookup except one also checks the view's type against
 * the field's type. unbind nulls all seven fields and drops the target, so the bindings can be
 * cleared only once; a second unbind throws IllegalStateException. The activity's list, search and
 * refresh logic reads these fields, so they must be bound before initViews runs.
 */
package com.caldelor.bank.app.wdkh;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldelor.bank.R;

public class PerformanceCustomerListActivity_ViewBinding implements Unbinder {
  private PerformanceCustomerListActivity target;

  public PerformanceCustomerListActivity_ViewBinding(PerformanceCustomerListActivity target) {
    // Requires setContentView to have run, since the views are searched for under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceCustomerListActivity_ViewBinding(PerformanceCustomerListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Bound as a plain View with no type check, so any view type under R.id.empty is accepted.
    target.emptyText = Utils.findRequiredView(source, R.id.empty, "field 'emptyText'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceCustomerListActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.emptyText = null;
    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.contentLayout = null;
  }
}
