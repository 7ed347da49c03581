/*
 * Binds the contentLayout container and the itemText label of an InspectionLeftAdapter.ViewHolder
 * by id from a row view, and sets both back to null on unbind.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectionLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionLeftAdapter.ViewHolder target;

  public InspectionLeftAdapter$ViewHolder_ViewBinding(InspectionLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // contentLayout is looked up as a plain View because only its background is set, while
    // itemText must be a TextView.
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point a second unbind call throws.
    this.target = null;

    target.contentLayout = null;
    target.itemText = null;
  }
}
