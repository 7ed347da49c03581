/*
 * Wires the activity to its layout: each annotated field of WdAmountApplyEditActivity is looked up
 * by id in the source view and assigned, and the nine clickable views get listeners that forward
 * to onViewClick. unbind reverses this by nulling the activity's view fields and removing the
 * click listeners, and it can run only once per binding.
 */
package com.caldelor.bank.v8.amount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdAmountApplyEditActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; nulling it in unbind marks the binding as
   * cleared.
   */
  private WdAmountApplyEditActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners, including backBtn and
   * nextBtn, which have no field in the activity.
   */
  private View productTypeTv;

  private View rateModeTv;

  private View elecContractTv;

  private View startTimeTv;

  private View endTimeTv;

  private View purposeTv;

  private View payCycTv;

  private View backBtn;

  private View nextBtn;

  /**
   * Uses the window's decor view as the search root, so it works only after setContentView has
   * installed the layout.
   */
  public WdAmountApplyEditActivity_ViewBinding(WdAmountApplyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdAmountApplyEditActivity_ViewBinding(final WdAmountApplyEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent from the layout, and the type check fails when the
    // view is not the expected class; productAmountTv must be an EditText.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.idNumberTv = Utils.findRequiredViewAsType(source, R.id.idNumberTv, "field 'idNumberTv'", TextView.class);
    // A view that is both a field and a click target is cast into the field, saved locally and
    // given a listener, all from one lookup.
    view = Utils.findRequiredView(source, R.id.productTypeTv, "field 'productTypeTv' and method 'onViewClick'");
    target.productTypeTv = Utils.castView(view, R.id.productTypeTv, "field 'productTypeTv'", TextView.class);
    productTypeTv = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // dispatched, then calls doClick, which passes the clicked view on to onViewClick for its id
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.productAmountTv = Utils.findRequiredViewAsType(source, R.id.productAmountTv, "field 'productAmountTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rateModeTv, "field 'rateModeTv' and method 'onViewClick'");
    target.rateModeTv = Utils.castView(view, R.id.rateModeTv, "field 'rateModeTv'", TextView.class);
    rateModeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.customerIdTv = Utils.findRequiredViewAsType(source, R.id.customerIdTv, "field 'customerIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.elecContractTv, "field 'elecContractTv' and method 'onViewClick'");
    target.elecContractTv = Utils.castView(view, R.id.elecContractTv, "field 'elecContractTv'", TextView.class);
    elecContractTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onViewClick'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    startTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onViewClick'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    endTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.occurTypeTv = Utils.findRequiredViewAsType(source, R.id.occurTypeTv, "field 'occurTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purposeTv, "field 'purposeTv' and method 'onViewClick'");
    target.purposeTv = Utils.castView(view, R.id.purposeTv, "field 'purposeTv'", TextView.class);
    purposeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payCycTv, "field 'payCycTv' and method 'onViewClick'");
    target.payCycTv = Utils.castView(view, R.id.payCycTv, "field 'payCycTv'", TextView.class);
    payCycTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // backBtn and nextBtn are bound only for clicks, with no field assignment.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClick'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClick'");
    nextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call to unbind throws, because target is cleared during the first.
   */
  @Override
  public void unbind() {
    WdAmountApplyEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.idNumberTv = null;
    target.productTypeTv = null;
    target.productAmountTv = null;
    target.rateModeTv = null;
    target.customerIdTv = null;
    target.elecContractTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.occurTypeTv = null;
    target.purposeTv = null;
    target.payCycTv = null;

    // The locally held views still reference the widgets after the activity fields are nulled, so
    // their listeners can be removed here.
    productTypeTv.setOnClickListener(null);
    productTypeTv = null;
    rateModeTv.setOnClickListener(null);
    rateModeTv = null;
    elecContractTv.setOnClickListener(null);
    elecContractTv = null;
    startTimeTv.setOnClickListener(null);
    startTimeTv = null;
    endTimeTv.setOnClickListener(null);
    endTimeTv = null;
    purposeTv.setOnClickListener(null);
    purposeTv = null;
    payCycTv.setOnClickListener(null);
    payCycTv = null;
    backBtn.setOnClickListener(null);
    backBtn = null;
    nextBtn.setOnClickListener(null);
    nextBtn = null;
  }
}
