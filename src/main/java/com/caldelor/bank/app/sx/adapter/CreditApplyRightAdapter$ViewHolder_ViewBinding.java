/*
 * Connects a CreditApplyRightAdapter.ViewHolder to the views of one inflated list row, and later
 * detaches them. The constructor looks up thirteen views by id in the row. It stores each one
 * straight into the holder's package-private fields, so the holder is usable as soon as
 * construction returns. unbind reverses this and can run only once per binding.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditApplyRightAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent from
   * source or names a view of another class. A layout missing any of these ids therefore fails
   * here rather than on the first setText.
   */
  public CreditApplyRightAdapter$ViewHolder_ViewBinding(CreditApplyRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
    target.itemText6 = Utils.findRequiredViewAsType(source, R.id.itemText6, "field 'itemText6'", TextView.class);
    target.itemText7 = Utils.findRequiredViewAsType(source, R.id.itemText7, "field 'itemText7'", TextView.class);
    target.itemText8 = Utils.findRequiredViewAsType(source, R.id.itemText8, "field 'itemText8'", TextView.class);
    target.itemText9 = Utils.findRequiredViewAsType(source, R.id.itemText9, "field 'itemText9'", TextView.class);
    target.itemText10 = Utils.findRequiredViewAsType(source, R.id.itemText10, "field 'itemText10'", TextView.class);
    target.itemText11 = Utils.findRequiredViewAsType(source, R.id.itemText11, "field 'itemText11'", TextView.class);
    target.itemText12 = Utils.findRequiredViewAsType(source, R.id.itemText12, "field 'itemText12'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views are nulled. A
    // second call then sees null and throws instead of silently repeating the work.
    CreditApplyRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
    target.itemText6 = null;
    target.itemText7 = null;
    target.itemText8 = null;
    target.itemText9 = null;
    target.itemText10 = null;
    target.itemText11 = null;
    target.itemText12 = null;
  }
}
