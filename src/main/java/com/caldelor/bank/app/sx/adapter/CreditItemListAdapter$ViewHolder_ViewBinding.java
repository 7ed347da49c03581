/*
 * Connects a CreditItemListAdapter.ViewHolder to one inflated credit item row. It finds eight text
 * views and one arrow image by id and writes them into the holder's fields. unbind clears those
 * fields and the target reference.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditItemListAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or names a view of another
   * class, so a mismatched layout fails as soon as the holder is created.
   */
  public CreditItemListAdapter$ViewHolder_ViewBinding(CreditItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.sxedText = Utils.findRequiredViewAsType(source, R.id.sxedText, "field 'sxedText'", TextView.class);
    target.dyedText = Utils.findRequiredViewAsType(source, R.id.dyedText, "field 'dyedText'", TextView.class);
    target.dbedText = Utils.findRequiredViewAsType(source, R.id.dbedText, "field 'dbedText'", TextView.class);
    target.xyedText = Utils.findRequiredViewAsType(source, R.id.xyedText, "field 'xyedText'", TextView.class);
    target.qxtypeText = Utils.findRequiredViewAsType(source, R.id.qxtypeText, "field 'qxtypeText'", TextView.class);
    target.qxdateText = Utils.findRequiredViewAsType(source, R.id.qxdateText, "field 'qxdateText'", TextView.class);
    target.opinionText = Utils.findRequiredViewAsType(source, R.id.opinionText, "field 'opinionText'", TextView.class);
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.arrowImage, "field 'arrowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes the binding single-use: a repeated unbind finds null and
    // throws IllegalStateException.
    CreditItemListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameText = null;
    target.sxedText = null;
    target.dyedText = null;
    target.dbedText = null;
    target.xyedText = null;
    target.qxtypeText = null;
    target.qxdateText = null;
    target.opinionText = null;
    target.arrowImage = null;
  }
}
