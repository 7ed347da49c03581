/*
 * Wires the six view fields of MarketingCustomerAddActivity to their views by id and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any given root view. Every lookup is required, so a layout
 * that lacks one of the ids fails at bind time instead of leaving a null field.
 */
package com.caldelor.bank.app.wdkh;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingCustomerAddActivity_ViewBinding implements Unbinder {
  private MarketingCustomerAddActivity target;

  public MarketingCustomerAddActivity_ViewBinding(MarketingCustomerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingCustomerAddActivity_ViewBinding(MarketingCustomerAddActivity target,
      View source) {
    this.target = target;

    target.khnameText = Utils.findRequiredViewAsType(source, R.id.khnameText, "field 'khnameText'", EditText.class);
    target.khidText = Utils.findRequiredViewAsType(source, R.id.khidText, "field 'khidText'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.phoneEdit2 = Utils.findRequiredViewAsType(source, R.id.phoneEdit2, "field 'phoneEdit2'", EditText.class);
    target.familyAddrEdit = Utils.findRequiredViewAsType(source, R.id.familyAddrEdit, "field 'familyAddrEdit'", EditText.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.saveText, "field 'saveText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingCustomerAddActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.khnameText = null;
    target.khidText = null;
    target.phoneEdit = null;
    target.phoneEdit2 = null;
    target.familyAddrEdit = null;
    target.saveText = null;
  }
}
