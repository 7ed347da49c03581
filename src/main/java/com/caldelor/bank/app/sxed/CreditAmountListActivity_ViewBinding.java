/*
 * Binds the six views of CreditAmountListActivity by id into its package-private fields and clears
 * those fields again on unbind.
 */
package com.caldelor.bank.app.sxed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditAmountListActivity_ViewBinding implements Unbinder {
  private CreditAmountListActivity target;

  public CreditAmountListActivity_ViewBinding(CreditAmountListActivity target) {
    // With no root view given, lookups start from the window's decor view, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditAmountListActivity_ViewBinding(CreditAmountListActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws when the id is absent from the layout or the
    // view has a different type, naming the field in the message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditAmountListActivity target = this.target;
    // A second unbind throws because target is nulled first; nulling each field then drops the
    // activity's references to its views.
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
