/*
 * Connects the audit activity's bound fields and click handling to its layout. The constructor
 * looks up each view under source and assigns the six fields on the target. It attaches listeners
 * on zcrText, qzText and saveText that forward to onViewClick, and keeps those three views. unbind
 * nulls the target's fields, detaches the three listeners and can run only once.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyAuditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private CreditApplyAuditActivity target;

  /**
   * The three stored views exist so unbind can detach their listeners; qzText and saveText have no
   * field on the activity itself.
   */
  private View view2131298762;

  private View view2131297912;

  private View view2131298057;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set; onCreate
   * calls setContentView before ButterKnife.bind.
   */
  public CreditApplyAuditActivity_ViewBinding(CreditApplyAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyAuditActivity_ViewBinding(final CreditApplyAuditActivity target, View source) {
    this.target = target;

    View view;
    target.jgmcText = Utils.findRequiredViewAsType(source, R.id.jgmcText, "field 'jgmcText'", TextView.class);
    target.zcLayout = Utils.findRequiredView(source, R.id.zcLayout, "field 'zcLayout'");
    // zcrText is looked up once and serves as both the bound field and a click source.
    view = Utils.findRequiredView(source, R.id.zcrText, "field 'zcrText' and method 'onViewClick'");
    target.zcrText = Utils.castView(view, R.id.zcrText, "field 'zcrText'", TextView.class);
    view2131298762 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before forwarding the
    // view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
    target.auditResultText = Utils.findRequiredViewAsType(source, R.id.auditResultText, "field 'auditResultText'", TextView.class);
    target.auditResultDescText = Utils.findRequiredViewAsType(source, R.id.auditResultDescText, "field 'auditResultDescText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qzText, "method 'onViewClick'");
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    CreditApplyAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jgmcText = null;
    target.zcLayout = null;
    target.zcrText = null;
    target.qzImage = null;
    target.auditResultText = null;
    target.auditResultDescText = null;

    view2131298762.setOnClickListener(null);
    view2131298762 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
  }
}
