package com.caldelor.bank.v8.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds the screen's views into the activity's fields and routes the clicks @OnClick lists to onViewClick.
 */
public class ZhCreditEditActivity_ViewBinding implements Unbinder {
  private ZhCreditEditActivity target;

  private View submitTextClickView;
  private View occurTypeTextClickView;
  private View vouchTypeTextClickView;
  private View conControlTextClickView;
  private View vouchFlagTextClickView;
  private View isCycleTextClickView;
  private View isLimitIndustryFlagTextClickView;
  private View isAgrTextClickView;
  private View isOnEqTextClickView;
  private View isVcVouchFlagTextClickView;
  private View isSunCreTextClickView;
  private View flag3TextClickView;
  private View isSignTextClickView;
  private View firstDeadlineTextClickView;
  private View lastDeadlineTextClickView;
  private View payDeadlineTextClickView;

  public ZhCreditEditActivity_ViewBinding(ZhCreditEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhCreditEditActivity_ViewBinding(final ZhCreditEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.occurTypeText, "field 'occurTypeText' and method 'onViewClick'");
    target.occurTypeText = Utils.castView(view, R.id.occurTypeText, "field 'occurTypeText'", TextView.class);
    occurTypeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.periodEdit = Utils.findRequiredViewAsType(source, R.id.periodEdit, "field 'periodEdit'", EditText.class);
    target.amountEdit = Utils.findRequiredViewAsType(source, R.id.amountEdit, "field 'amountEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vouchTypeText, "field 'vouchTypeText' and method 'onViewClick'");
    target.vouchTypeText = Utils.castView(view, R.id.vouchTypeText, "field 'vouchTypeText'", TextView.class);
    vouchTypeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.conControlText, "field 'conControlText' and method 'onViewClick'");
    target.conControlText = Utils.castView(view, R.id.conControlText, "field 'conControlText'", TextView.class);
    conControlTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vouchFlagText, "field 'vouchFlagText' and method 'onViewClick'");
    target.vouchFlagText = Utils.castView(view, R.id.vouchFlagText, "field 'vouchFlagText'", TextView.class);
    vouchFlagTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isCycleText, "field 'isCycleText' and method 'onViewClick'");
    target.isCycleText = Utils.castView(view, R.id.isCycleText, "field 'isCycleText'", TextView.class);
    isCycleTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isAgrText, "field 'isAgrText' and method 'onViewClick'");
    target.isAgrText = Utils.castView(view, R.id.isAgrText, "field 'isAgrText'", TextView.class);
    isAgrTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isOnEqText, "field 'isOnEqText' and method 'onViewClick'");
    target.isOnEqText = Utils.castView(view, R.id.isOnEqText, "field 'isOnEqText'", TextView.class);
    isOnEqTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isSunCreText, "field 'isSunCreText' and method 'onViewClick'");
    target.isSunCreText = Utils.castView(view, R.id.isSunCreText, "field 'isSunCreText'", TextView.class);
    isSunCreTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flag3Text, "field 'flag3Text' and method 'onViewClick'");
    target.flag3Text = Utils.castView(view, R.id.flag3Text, "field 'flag3Text'", TextView.class);
    flag3TextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isSignText, "field 'isSignText' and method 'onViewClick'");
    target.isSignText = Utils.castView(view, R.id.isSignText, "field 'isSignText'", TextView.class);
    isSignTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isVcVouchFlagText, "field 'isVcVouchFlagText' and method 'onViewClick'");
    target.isVcVouchFlagText = Utils.castView(view, R.id.isVcVouchFlagText, "field 'isVcVouchFlagText'", TextView.class);
    isVcVouchFlagTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.isLimitIndustryFlagText, "field 'isLimitIndustryFlagText' and method 'onViewClick'");
    target.isLimitIndustryFlagText = Utils.castView(view, R.id.isLimitIndustryFlagText, "field 'isLimitIndustryFlagText'", TextView.class);
    isLimitIndustryFlagTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.maxDeadlineEdit = Utils.findRequiredViewAsType(source, R.id.maxDeadlineEdit, "field 'maxDeadlineEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.firstDeadlineText, "field 'firstDeadlineText' and method 'onViewClick'");
    target.firstDeadlineText = Utils.castView(view, R.id.firstDeadlineText, "field 'firstDeadlineText'", TextView.class);
    firstDeadlineTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastDeadlineText, "field 'lastDeadlineText' and method 'onViewClick'");
    target.lastDeadlineText = Utils.castView(view, R.id.lastDeadlineText, "field 'lastDeadlineText'", TextView.class);
    lastDeadlineTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDeadlineText, "field 'payDeadlineText' and method 'onViewClick'");
    target.payDeadlineText = Utils.castView(view, R.id.payDeadlineText, "field 'payDeadlineText'", TextView.class);
    payDeadlineTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitText, "method 'onViewClick'");
    submitTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhCreditEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.occurTypeText = null;
    target.periodEdit = null;
    target.amountEdit = null;
    target.vouchTypeText = null;
    target.conControlText = null;
    target.vouchFlagText = null;
    target.isCycleText = null;
    target.isAgrText = null;
    target.isOnEqText = null;
    target.isSunCreText = null;
    target.flag3Text = null;
    target.isSignText = null;
    target.isVcVouchFlagText = null;
    target.isLimitIndustryFlagText = null;
    target.maxDeadlineEdit = null;
    target.firstDeadlineText = null;
    target.lastDeadlineText = null;
    target.payDeadlineText = null;
    target.certIdText = null;
    target.nameText = null;

    submitTextClickView.setOnClickListener(null);
    submitTextClickView = null;
    occurTypeTextClickView.setOnClickListener(null);
    occurTypeTextClickView = null;
    vouchTypeTextClickView.setOnClickListener(null);
    vouchTypeTextClickView = null;
    conControlTextClickView.setOnClickListener(null);
    conControlTextClickView = null;
    vouchFlagTextClickView.setOnClickListener(null);
    vouchFlagTextClickView = null;
    isCycleTextClickView.setOnClickListener(null);
    isCycleTextClickView = null;
    isLimitIndustryFlagTextClickView.setOnClickListener(null);
    isLimitIndustryFlagTextClickView = null;
    isAgrTextClickView.setOnClickListener(null);
    isAgrTextClickView = null;
    isOnEqTextClickView.setOnClickListener(null);
    isOnEqTextClickView = null;
    isVcVouchFlagTextClickView.setOnClickListener(null);
    isVcVouchFlagTextClickView = null;
    isSunCreTextClickView.setOnClickListener(null);
    isSunCreTextClickView = null;
    flag3TextClickView.setOnClickListener(null);
    flag3TextClickView = null;
    isSignTextClickView.setOnClickListener(null);
    isSignTextClickView = null;
    firstDeadlineTextClickView.setOnClickListener(null);
    firstDeadlineTextClickView = null;
    lastDeadlineTextClickView.setOnClickListener(null);
    lastDeadlineTextClickView = null;
    payDeadlineTextClickView.setOnClickListener(null);
    payDeadlineTextClickView = null;
  }
}
