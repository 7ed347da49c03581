/*
 * Binds the six views that CostListActivity reads from its layout into that activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content view must already be set or each lookup fails.
 */
package com.caldelor.bank.app.cost;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostListActivity_ViewBinding implements Unbinder {
  private CostListActivity target;

  public CostListActivity_ViewBinding(CostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostListActivity_ViewBinding(CostListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type, and the quoted field
    // name appears in that error message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CostListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.contentLayout = null;
    target.listView = null;
    target.emptyText = null;
  }
}
