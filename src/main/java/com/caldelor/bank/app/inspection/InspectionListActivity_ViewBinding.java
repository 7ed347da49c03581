/*
 * Fills InspectionListActivity's six view fields by looking up each id in a source view and
 * casting it to the field's widget type, and sets them back to null on unbind. The one-argument
 * constructor uses the window's decor view as the source, so it works only after setContentView
 * has run.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectionListActivity_ViewBinding implements Unbinder {
  private InspectionListActivity target;

  public InspectionListActivity_ViewBinding(InspectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionListActivity_ViewBinding(InspectionListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain every id with a matching widget type;
    // otherwise construction fails.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionListActivity target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call is detected and
    // throws instead of running again.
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
