/*
 * Binds six views of the contract list screen to the activity's fields with Butter Knife, without
 * click listeners. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind sets every field back to null and throws if it is called a second time.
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

public class DzContractListActivity_ViewBinding implements Unbinder {
  private DzContractListActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   * DzContractListActivity does this by calling ButterKnife.bind right after setContentView.
   */
  public DzContractListActivity_ViewBinding(DzContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzContractListActivity_ViewBinding(DzContractListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type,
    // instead of failing later when the field is used.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    DzContractListActivity target = this.target;
    // The target is cleared before the fields, so a repeat call fails here without touching the
    // activity.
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
