/*
 * Connects the ID-capture screen's views to the activity. The name field becomes both a field and
 * a click target, the ID field is a plain field, and the save button is only a click target. Both
 * clicks go to onViewClick through debouncing listeners. unbind clears the fields and detaches
 * those listeners.
 */
package com.caldelor.bank.v8.amount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdAmountApplyAddActivity_ViewBinding implements Unbinder {
  private WdAmountApplyAddActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity has no field for the save
   * button.
   */
  private View nameTextView;
  private View saveTextView;

  public WdAmountApplyAddActivity_ViewBinding(WdAmountApplyAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdAmountApplyAddActivity_ViewBinding(final WdAmountApplyAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    nameTextView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two captures or two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WdAmountApplyAddActivity target = this.target;
    // Because target is cleared first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;

    nameTextView.setOnClickListener(null);
    nameTextView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
  }
}
