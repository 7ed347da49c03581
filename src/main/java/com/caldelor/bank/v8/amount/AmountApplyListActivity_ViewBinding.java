/*
 * Looks up the credit-line search screen's five views by resource ID and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.caldelor.bank.v8.amount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AmountApplyListActivity_ViewBinding implements Unbinder {
  private AmountApplyListActivity target;

  public AmountApplyListActivity_ViewBinding(AmountApplyListActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AmountApplyListActivity_ViewBinding(AmountApplyListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent, and the typed variants also throw if the view has
    // another class; the message names the field.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    AmountApplyListActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.listView = null;
    target.empty = null;
  }
}
