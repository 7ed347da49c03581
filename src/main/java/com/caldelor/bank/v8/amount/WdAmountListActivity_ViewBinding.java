/*
 * Connects WdAmountListActivity's five annotated view fields to views found by id under a root
 * view, and clears them again in unbind.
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

/**
 * @description  网贷额度列表
 */
public class WdAmountListActivity_ViewBinding implements Unbinder {
  private WdAmountListActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must be set before this constructor
   * runs.
   */
  public WdAmountListActivity_ViewBinding(WdAmountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdAmountListActivity_ViewBinding(WdAmountListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here instead of leaving a
    // null field.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    WdAmountListActivity target = this.target;
    // A second unbind throws. Nulling target first drops this object's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.listView = null;
    target.empty = null;
  }
}
