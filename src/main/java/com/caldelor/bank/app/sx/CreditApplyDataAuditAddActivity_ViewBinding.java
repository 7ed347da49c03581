/*
 * Connects the data audit activity's two bound fields and its two clickable views. nameText is
 * both a field and a click source, certIdText is a field only, and saveText is a click source
 * only. Both listeners forward to onViewClick, and unbind clears the fields and listeners once.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyDataAuditAddActivity_ViewBinding implements Unbinder {
  private CreditApplyDataAuditAddActivity target;

  /**
   * The stored views let unbind detach their listeners after the target's fields are cleared.
   */
  private View view2131297753;

  private View view2131298057;

  public CreditApplyDataAuditAddActivity_ViewBinding(CreditApplyDataAuditAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; the one-argument constructor passes the window decor view.
   */
  public CreditApplyDataAuditAddActivity_ViewBinding(final CreditApplyDataAuditAddActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyDataAuditAddActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;

    view2131297753.setOnClickListener(null);
    view2131297753 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
  }
}
