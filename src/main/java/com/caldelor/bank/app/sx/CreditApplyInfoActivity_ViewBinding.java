/*
 * Connects CreditApplyInfoActivity's two TextView fields, and click routing for all eight of its
 * buttons, to views under a source view. Each button gets a DebouncingOnClickListener that
 * forwards to target.onViewClick, which picks the action by view id. The views are kept in private
 * fields so that unbind, which must run at most once, can detach every listener before dropping
 * them.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is what makes a second unbind throw.
   */
  private CreditApplyInfoActivity target;

  /**
   * Each view2131... field keeps one clickable view only so that unbind can clear its listener.
   */
  private View view2131297740;

  private View view2131297226;

  private View view2131297515;

  private View view2131296464;

  private View view2131296793;

  private View view2131296820;

  private View view2131297297;

  private View view2131298199;

  public CreditApplyInfoActivity_ViewBinding(CreditApplyInfoActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyInfoActivity_ViewBinding(final CreditApplyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The mortgage and guarantor views are both cast into target fields and given click
    // forwarding.
    view = Utils.findRequiredView(source, R.id.mortgageText, "field 'mortgageText' and method 'onViewClick'");
    target.mortgageText = Utils.castView(view, R.id.mortgageText, "field 'mortgageText'", TextView.class);
    view2131297740 = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled,
    // which keeps a double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantorText, "field 'guarantorText' and method 'onViewClick'");
    target.guarantorText = Utils.castView(view, R.id.guarantorText, "field 'guarantorText'", TextView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining six views have no target field, so the held reference is the only handle
    // unbind has on them.
    view = Utils.findRequiredView(source, R.id.khInfoText, "method 'onViewClick'");
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyInfoText, "method 'onViewClick'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creditReportText, "method 'onViewClick'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataAuditText, "method 'onViewClick'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageDataText, "method 'onViewClick'");
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit view is found and wired like the other buttons and needs no field of its own.
    view = Utils.findRequiredView(source, R.id.submitText, "method 'onViewClick'");
    view2131298199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyInfoActivity target = this.target;
    // Calling unbind a second time throws here instead of working on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields the activity declares are nulled on the target.
    target.mortgageText = null;
    target.guarantorText = null;

    // Each listener is removed so that the views no longer point back to the target through the
    // anonymous listeners.
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
  }
}
