/*
 * Looks up the six views of WdContractListActivity's layout, casts each to its declared type and
 * assigns it to the matching field. unbind nulls the fields once. The activity sets every listener
 * itself after binding.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdContractListActivity_ViewBinding implements Unbinder {
  private WdContractListActivity target;

  public WdContractListActivity_ViewBinding(WdContractListActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WdContractListActivity_ViewBinding(WdContractListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the message names the field.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    WdContractListActivity target = this.target;
    // Because target is nulled after this check, calling unbind again throws.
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
