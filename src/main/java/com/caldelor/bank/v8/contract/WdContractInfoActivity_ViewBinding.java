/*
 * Looks up the eleven TextViews of WdContractInfoActivity's layout and assigns them to its
 * annotated fields through ButterKnife, and unbind nulls them again. No click listeners are set
 * here. The activity attaches its own listeners to cancelText and addGuarantorText in initViews,
 * after binding.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdContractInfoActivity_ViewBinding implements Unbinder {
  private WdContractInfoActivity target;

  /**
   * Takes the window's decor view as the root, which works only after setContentView has inflated
   * the layout.
   */
  public WdContractInfoActivity_ViewBinding(WdContractInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdContractInfoActivity_ViewBinding(WdContractInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.serialNoText = Utils.findRequiredViewAsType(source, R.id.serialNoText, "field 'serialNoText'", TextView.class);
    target.occurTypeText = Utils.findRequiredViewAsType(source, R.id.occurTypeText, "field 'occurTypeText'", TextView.class);
    target.productTypeText = Utils.findRequiredViewAsType(source, R.id.productTypeText, "field 'productTypeText'", TextView.class);
    target.vouchTypeText = Utils.findRequiredViewAsType(source, R.id.vouchTypeText, "field 'vouchTypeText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.putOutDateText = Utils.findRequiredViewAsType(source, R.id.putOutDateText, "field 'putOutDateText'", TextView.class);
    target.maturityText = Utils.findRequiredViewAsType(source, R.id.maturityText, "field 'maturityText'", TextView.class);
    target.addGuarantorText = Utils.findRequiredViewAsType(source, R.id.addGuarantorText, "field 'addGuarantorText'", TextView.class);
    target.cancelText = Utils.findRequiredViewAsType(source, R.id.cancelText, "field 'cancelText'", TextView.class);
  }

  @Override
  public void unbind() {
    WdContractInfoActivity target = this.target;
    // Nulling this.target after the check makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.serialNoText = null;
    target.occurTypeText = null;
    target.productTypeText = null;
    target.vouchTypeText = null;
    target.amountText = null;
    target.balanceText = null;
    target.putOutDateText = null;
    target.maturityText = null;
    target.addGuarantorText = null;
    target.cancelText = null;
  }
}
