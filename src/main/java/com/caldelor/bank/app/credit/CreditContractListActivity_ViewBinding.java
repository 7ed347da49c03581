/*
 * Binds CreditContractListActivity's six view fields to views looked up by id in the layout and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root for the lookups. Each required lookup fails at bind time if its id is missing, or for the
 * typed ones, if the view has a different type. Unbind nulls every field and can run only once.
 */
package com.caldelor.bank.app.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditContractListActivity_ViewBinding implements Unbinder {
  private CreditContractListActivity target;

  public CreditContractListActivity_ViewBinding(CreditContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditContractListActivity_ViewBinding(CreditContractListActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view cannot be found or cast.
    target.searchLayout = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout'");
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    CreditContractListActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.listView = null;
    target.empty = null;
  }
}
