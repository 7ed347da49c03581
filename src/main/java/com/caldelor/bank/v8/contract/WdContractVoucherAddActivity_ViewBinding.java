/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and casts it to the field's type. For the four clickable
 * views it also keeps the view and attaches a listener that forwards the click to onViewClick,
 * which switches on the view id. unbind reverses all of this: it drops the target, nulls every
 * field, and detaches and forgets the four listeners.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdContractVoucherAddActivity_ViewBinding implements Unbinder {
  private WdContractVoucherAddActivity target;

  /**
   * Kept only so unbind can remove the listeners attached here; the fields themselves are cleared
   * through target.
   */
  private View voucherTypeClickView;
  private View voucherFormClickView;
  private View nameClickView;
  private View saveClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView or the
   * required lookups fail.
   */
  public WdContractVoucherAddActivity_ViewBinding(WdContractVoucherAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdContractVoucherAddActivity_ViewBinding(final WdContractVoucherAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error message.
    target.bcSerialNoText = Utils.findRequiredViewAsType(source, R.id.bcSerialNoText, "field 'bcSerialNoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voucherTypeText, "field 'voucherTypeText' and method 'onViewClick'");
    target.voucherTypeText = Utils.castView(view, R.id.voucherTypeText, "field 'voucherTypeText'", TextView.class);
    voucherTypeClickView = view;
    // The debouncing listener ignores a click that follows another too quickly, and otherwise
    // calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucherFormText, "field 'voucherFormText' and method 'onViewClick'");
    target.voucherFormText = Utils.castView(view, R.id.voucherFormText, "field 'voucherFormText'", TextView.class);
    voucherFormClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    target.loanBalanceEdit = Utils.findRequiredViewAsType(source, R.id.loanBalanceEdit, "field 'loanBalanceEdit'", EditText.class);
    target.assetsAmountEdit = Utils.findRequiredViewAsType(source, R.id.assetsAmountEdit, "field 'assetsAmountEdit'", EditText.class);
    target.vouchAmountEdit = Utils.findRequiredViewAsType(source, R.id.vouchAmountEdit, "field 'vouchAmountEdit'", EditText.class);
    target.vouchMaxAmountEdit = Utils.findRequiredViewAsType(source, R.id.vouchMaxAmountEdit, "field 'vouchMaxAmountEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveText, "field 'saveText' and method 'onViewClick'");
    target.saveText = Utils.castView(view, R.id.saveText, "field 'saveText'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method null the field first and still reach the activity;
    // a second call finds null and throws before touching any view field.
    WdContractVoucherAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bcSerialNoText = null;
    target.voucherTypeText = null;
    target.voucherFormText = null;
    target.nameText = null;
    target.certIdText = null;
    target.loanBalanceEdit = null;
    target.assetsAmountEdit = null;
    target.vouchAmountEdit = null;
    target.vouchMaxAmountEdit = null;
    target.saveText = null;

    // Removing the listeners stops a later click from calling into an activity whose fields are
    // now null.
    voucherTypeClickView.setOnClickListener(null);
    voucherTypeClickView = null;
    voucherFormClickView.setOnClickListener(null);
    voucherFormClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
