/*
 * Binds the four row views of a DepartEmployeeListAdapter.ViewHolder by id from its inflated item
 * view, and clears them again on unbind. The constructor writes directly into the holder's
 * package-visible fields. If an id is missing or a view has the wrong type, construction fails.
 */
package com.caldelor.bank.app.receive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DepartEmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartEmployeeListAdapter.ViewHolder target;

  public DepartEmployeeListAdapter$ViewHolder_ViewBinding(DepartEmployeeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvYGH = Utils.findRequiredViewAsType(source, R.id.tvYGH, "field 'tvYGH'", TextView.class);
    target.tvXM = Utils.findRequiredViewAsType(source, R.id.tvXM, "field 'tvXM'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DepartEmployeeListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYGH = null;
    target.tvXM = null;
    target.imgCheck = null;
    target.relativeLayout = null;
  }
}
