/*
 * Binds the views of WdContractEditActivity's layout to its fields through ButterKnife and routes
 * clicks on four of them to the activity's single onViewClick method. The constructor finds each
 * required view under the source view, casts it and stores it in the target. For each clickable
 * view it also keeps its own reference in a view7f field, so unbind can detach the listener after
 * the target's fields are gone. unbind may run once: it clears the fields and listeners, and a
 * second call throws.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdContractEditActivity_ViewBinding implements Unbinder {
  private WdContractEditActivity target;

  private View view7f090091;

  private View view7f090737;

  private View view7f090972;

  private View view7f090797;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public WdContractEditActivity_ViewBinding(WdContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdContractEditActivity_ViewBinding(final WdContractEditActivity target, View source) {
    this.target = target;

    View view;
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    // findRequiredView throws if the id is not in the layout, and its message names the field and
    // method. The same view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.accountText, "field 'accountText' and method 'onViewClick'");
    target.accountText = Utils.castView(view, R.id.accountText, "field 'accountText'", TextView.class);
    view7f090091 = view;
    // ButterKnife's DebouncingOnClickListener folds rapid repeat clicks into one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClick, so that method must tell them apart
        // by the view it is passed, for example by its id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serialNoText, "field 'serialNoText' and method 'onViewClick'");
    target.serialNoText = Utils.castView(view, R.id.serialNoText, "field 'serialNoText'", TextView.class);
    view7f090737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The edit field gets no listener, so it has no view7f reference and unbind only nulls it.
    target.businessSumEdit = Utils.findRequiredViewAsType(source, R.id.businessSumEdit, "field 'businessSumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vouchTypeText, "field 'vouchTypeText' and method 'onViewClick'");
    target.vouchTypeText = Utils.castView(view, R.id.vouchTypeText, "field 'vouchTypeText'", TextView.class);
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitText, "field 'submitText' and method 'onViewClick'");
    target.submitText = Utils.castView(view, R.id.submitText, "field 'submitText'", TextView.class);
    view7f090797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WdContractEditActivity target = this.target;
    // this.target is nulled right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;
    target.accountText = null;
    target.serialNoText = null;
    target.businessSumEdit = null;
    target.vouchTypeText = null;
    target.submitText = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // nulled just above.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f090797.setOnClickListener(null);
    view7f090797 = null;
  }
}
