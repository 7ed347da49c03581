/*
 * Binds WdContractAddActivity's nameText and certIdText fields and routes clicks on nameText and
 * nextText to its onViewClick through debouncing listeners. The clickable views are kept in fields
 * so that unbind can detach their listeners after nulling the activity's fields. unbind is valid
 * once, and a second call throws.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdContractAddActivity_ViewBinding implements Unbinder {
  private WdContractAddActivity target;

  private View view2131297753;

  private View view2131297764;

  public WdContractAddActivity_ViewBinding(WdContractAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdContractAddActivity_ViewBinding(final WdContractAddActivity target, View source) {
    this.target = target;

    View view;
    // nameText is both a bound field and a click source, so it is found once as a View and then
    // cast, and the cast checks that it is a TextView.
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
    // nextText only receives clicks; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WdContractAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;

    view2131297753.setOnClickListener(null);
    view2131297753 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
  }
}
