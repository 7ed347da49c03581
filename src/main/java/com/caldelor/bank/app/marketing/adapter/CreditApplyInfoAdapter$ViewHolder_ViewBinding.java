/*
 * Connects each view field of CreditApplyInfoAdapter.ViewHolder to its view in an inflated row,
 * and clears those fields again. The constructor looks up every id in the source view and assigns
 * the result to the holder. unbind() nulls the same fields and may run only once per binding.
 */
package com.caldelor.bank.app.marketing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null, which is how a second unbind call is
   * detected.
   */
  private CreditApplyInfoAdapter.ViewHolder target;

  public CreditApplyInfoAdapter$ViewHolder_ViewBinding(CreditApplyInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing from the row or the view is not of the given class.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    // No class check is made here because the holder field is typed as a plain View.
    target.userInfoLayout = Utils.findRequiredView(source, R.id.userInfoLayout, "field 'userInfoLayout'");
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.userNameText, "field 'userNameText'", TextView.class);
    target.userCidText = Utils.findRequiredViewAsType(source, R.id.userCidText, "field 'userCidText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditApplyInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.rootLayout = null;
    target.userInfoLayout = null;
    target.userNameText = null;
    target.userCidText = null;
    target.productNameText = null;
    target.timeText = null;
    target.amountText = null;
    target.resultText = null;
    target.descText = null;
  }
}
