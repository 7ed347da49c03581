/*
 * Butter Knife binding for WdLoanOpenListActivity. The constructor finds the search box, the clear
 * icon, the search label, the list and the empty view by resource id, and stores them in the
 * activity's fields. unbind sets those same fields back to null. Binding has to run before the
 * activity reads its fields, and unbind can run only once.
 */
package com.caldelor.bank.v8.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdLoanOpenListActivity_ViewBinding implements Unbinder {
  private WdLoanOpenListActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public WdLoanOpenListActivity_ViewBinding(WdLoanOpenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdLoanOpenListActivity_ViewBinding(WdLoanOpenListActivity target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view is bound as a plain View, so any widget type under that id is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    WdLoanOpenListActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.listView = null;
    target.empty = null;
  }
}
