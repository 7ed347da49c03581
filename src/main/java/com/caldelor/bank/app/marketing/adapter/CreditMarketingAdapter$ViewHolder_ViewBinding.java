/*
 * Assigns the four text views of CreditMarketingAdapter.ViewHolder from an inflated row. unbind()
 * sets them back to null and can succeed only once.
 */
package com.caldelor.bank.app.marketing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditMarketingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditMarketingAdapter.ViewHolder target;

  public CreditMarketingAdapter$ViewHolder_ViewBinding(CreditMarketingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field when the id is absent or the
    // view is not a TextView.
    target.indexText = Utils.findRequiredViewAsType(source, R.id.indexText, "field 'indexText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
    target.departNameText = Utils.findRequiredViewAsType(source, R.id.departNameText, "field 'departNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditMarketingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.indexText = null;
    target.nameText = null;
    target.countText = null;
    target.departNameText = null;
  }
}
