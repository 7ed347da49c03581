/*
 * Generated ButterKnife binder for OverdueRatesRecordActivity: its constructor looks up each
 * required view in the source tree and assigns it to the activity's fields, and unbind() clears
 * them. Five text views and the loan-info title forward clicks to the activity's single
 * onViewClick, so the handler must tell them apart by the clicked view. The binder keeps its own
 * references to those clickable views so unbind() can detach their listeners. Binding must happen
 * after the activity's layout is set, and unbind() may run only once.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class OverdueRatesRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  private OverdueRatesRecordActivity target;

  private View csfsView;
  private View hkDateView;
  private View hklyView;
  private View isfxView;
  private View bzView;
  private View loanInfoTitleView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public OverdueRatesRecordActivity_ViewBinding(OverdueRatesRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverdueRatesRecordActivity_ViewBinding(final OverdueRatesRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the quoted text names
    // the field in that message.
    target.loanInfoLayout = Utils.findRequiredView(source, R.id.loanInfoLayout, "field 'loanInfoLayout'");
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.custNoText = Utils.findRequiredViewAsType(source, R.id.custNoText, "field 'custNoText'", TextView.class);
    target.zhText = Utils.findRequiredViewAsType(source, R.id.zhText, "field 'zhText'", TextView.class);
    target.dkjeText = Utils.findRequiredViewAsType(source, R.id.dkjeText, "field 'dkjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.dqrqText = Utils.findRequiredViewAsType(source, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    // One view serves as both the typed field and the click source, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.csfsText, "field 'csfsText' and method 'onViewClick'");
    target.csfsText = Utils.castView(view, R.id.csfsText, "field 'csfsText'", TextView.class);
    csfsView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hkDateText, "field 'hkDateText' and method 'onViewClick'");
    target.hkDateText = Utils.castView(view, R.id.hkDateText, "field 'hkDateText'", TextView.class);
    hkDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hklyText, "field 'hklyText' and method 'onViewClick'");
    target.hklyText = Utils.castView(view, R.id.hklyText, "field 'hklyText'", TextView.class);
    hklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isfxText, "field 'isfxText' and method 'onViewClick'");
    target.isfxText = Utils.castView(view, R.id.isfxText, "field 'isfxText'", TextView.class);
    isfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzText, "field 'bzText' and method 'onViewClick'");
    target.bzText = Utils.castView(view, R.id.bzText, "field 'bzText'", TextView.class);
    bzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title is bound only for clicks; the activity holds no field for it, so this binder keeps
    // the sole reference.
    view = Utils.findRequiredView(source, R.id.loanInfoTitle, "method 'onViewClick'");
    loanInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OverdueRatesRecordActivity target = this.target;
    // A second unbind() throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanInfoLayout = null;
    target.custNameText = null;
    target.custNoText = null;
    target.zhText = null;
    target.dkjeText = null;
    target.dkyeText = null;
    target.dqrqText = null;
    target.csfsText = null;
    target.hkDateText = null;
    target.hklyText = null;
    target.isfxText = null;
    target.bzText = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners and, through them, the activity.
    csfsView.setOnClickListener(null);
    csfsView = null;
    hkDateView.setOnClickListener(null);
    hkDateView = null;
    hklyView.setOnClickListener(null);
    hklyView = null;
    isfxView.setOnClickListener(null);
    isfxView = null;
    bzView.setOnClickListener(null);
    bzView = null;
    loanInfoTitleView.setOnClickListener(null);
    loanInfoTitleView = null;
  }
}
