/*
 * Connects the rate screen's views. It finds nameText, zjhText, calText and calText2 in the source
 * view, stores the two text views in the activity's fields, and sends clicks on nameText, calText
 * and calText2 to onViewClick. unbind reverses this by clearing the fields and the listeners.
 */
package com.caldelor.bank.v8.rate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RateCalPannelActivity_ViewBinding implements Unbinder {
  private RateCalPannelActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0905d9;

  private View view7f090164;

  private View view7f090165;

  public RateCalPannelActivity_ViewBinding(RateCalPannelActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RateCalPannelActivity_ViewBinding(final RateCalPannelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    view7f0905d9 = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a double
    // tap causes one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.zjhText = Utils.findRequiredViewAsType(source, R.id.zjhText, "field 'zjhText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calText, "method 'onViewClick'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calText2, "method 'onViewClick'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RateCalPannelActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.zjhText = null;

    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
  }
}
