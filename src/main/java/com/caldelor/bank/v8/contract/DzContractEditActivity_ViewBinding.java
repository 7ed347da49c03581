/*
 * Binds the contract edit screen's views to fields of a DzContractEditActivity and sends clicks on
 * eight of them to its single onViewClick method, using Butter Knife's binding helpers. The
 * constructor looks up each view by id in the source view, casts it where the field has a type,
 * and keeps a private reference to every view that gets a listener. unbind clears the activity's
 * fields, then uses those kept references to detach each listener. unbind works only once per
 * binding: a second call throws IllegalStateException.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DzContractEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set back to null by unbind, which
   * uses the null as its "already cleared" marker.
   */
  private DzContractEditActivity target;

  /**
   * This and the following view fields hold only the views that got a click listener, so unbind
   * can detach those listeners later without a second lookup.
   */
  private View view598;

  private View view597;

  private View view588;

  private View view592;

  private View view583;

  private View view589;

  private View view585;

  private View view2a2;

  /**
   * With no source view given, the search starts at the window's decor view, so the activity's
   * content view must be set before this runs.
   */
  public DzContractEditActivity_ViewBinding(DzContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzContractEditActivity_ViewBinding(final DzContractEditActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in Butter Knife's error message, which is raised when no
    // view with this id exists or the view has the wrong type.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    // The view is looked up once, then used twice: as the typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.contractTypeText, "field 'contractTypeText' and method 'onViewClick'");
    target.contractTypeText = Utils.castView(view, R.id.contractTypeText, "field 'contractTypeText'", TextView.class);
    view598 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click has been reset, so a fast double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.amountEdit = Utils.findRequiredViewAsType(source, R.id.amountEdit, "field 'amountEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startDateText, "field 'startDateText' and method 'onViewClick'");
    target.startDateText = Utils.castView(view, R.id.startDateText, "field 'startDateText'", TextView.class);
    view597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateText, "field 'endDateText' and method 'onViewClick'");
    target.endDateText = Utils.castView(view, R.id.endDateText, "field 'endDateText'", TextView.class);
    view588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountText, "field 'accountText' and method 'onViewClick'");
    target.accountText = Utils.castView(view, R.id.accountText, "field 'accountText'", TextView.class);
    view592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rateTypeText, "field 'rateTypeText' and method 'onViewClick'");
    target.rateTypeText = Utils.castView(view, R.id.rateTypeText, "field 'rateTypeText'", TextView.class);
    view583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loanTypeText, "field 'loanTypeText' and method 'onViewClick'");
    target.loanTypeText = Utils.castView(view, R.id.loanTypeText, "field 'loanTypeText'", TextView.class);
    view589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loanModeText, "field 'loanModeText' and method 'onViewClick'");
    target.loanModeText = Utils.castView(view, R.id.loanModeText, "field 'loanModeText'", TextView.class);
    view585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mateNameEdit = Utils.findRequiredViewAsType(source, R.id.mateNameEdit, "field 'mateNameEdit'", EditText.class);
    target.mateIdEdit = Utils.findRequiredViewAsType(source, R.id.mateIdEdit, "field 'mateIdEdit'", EditText.class);
    // lpryjLayout is stored as a plain View with no cast, so the activity can only use View
    // methods on it, such as visibility.
    target.lpryjLayout = Utils.findRequiredView(source, R.id.lpryjLayout, "field 'lpryjLayout'");
    target.lpryjEdit = Utils.findRequiredViewAsType(source, R.id.lpryjEdit, "field 'lpryjEdit'", EditText.class);
    // nextText is bound only for its click and is never stored on the activity, so view2a2 is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    view2a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DzContractEditActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;
    target.contractTypeText = null;
    target.amountEdit = null;
    target.startDateText = null;
    target.endDateText = null;
    target.accountText = null;
    target.rateTypeText = null;
    target.loanTypeText = null;
    target.loanModeText = null;
    target.mateNameEdit = null;
    target.mateIdEdit = null;
    target.lpryjLayout = null;
    target.lpryjEdit = null;

    // Clearing each listener stops the views from calling back into an activity whose fields are
    // already null.
    view598.setOnClickListener(null);
    view598 = null;
    view597.setOnClickListener(null);
    view597 = null;
    view588.setOnClickListener(null);
    view588 = null;
    view592.setOnClickListener(null);
    view592 = null;
    view583.setOnClickListener(null);
    view583 = null;
    view589.setOnClickListener(null);
    view589 = null;
    view585.setOnClickListener(null);
    view585 = null;
    view2a2.setOnClickListener(null);
    view2a2 = null;
  }
}
