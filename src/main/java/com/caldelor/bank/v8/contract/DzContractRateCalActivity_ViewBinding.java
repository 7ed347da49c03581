/*
 * Wires six TextView fields of DzContractRateCalActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view. The two-argument
 * one looks up each id under the given root and fails if a view is missing or is not a TextView.
 * unbind may run once: it drops the activity reference and nulls the fields, and a second call
 * throws.
 */
package com.caldelor.bank.v8.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DzContractRateCalActivity_ViewBinding implements Unbinder {
  private DzContractRateCalActivity target;

  public DzContractRateCalActivity_ViewBinding(DzContractRateCalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzContractRateCalActivity_ViewBinding(DzContractRateCalActivity target, View source) {
    this.target = target;

    target.rjdkyeText = Utils.findRequiredViewAsType(source, R.id.rjdkyeText, "field 'rjdkyeText'", TextView.class);
    target.rjckyeText = Utils.findRequiredViewAsType(source, R.id.rjckyeText, "field 'rjckyeText'", TextView.class);
    target.lrpyjText = Utils.findRequiredViewAsType(source, R.id.lrpyjText, "field 'lrpyjText'", TextView.class);
    target.zjdText = Utils.findRequiredViewAsType(source, R.id.zjdText, "field 'zjdText'", TextView.class);
    target.scbjlvText = Utils.findRequiredViewAsType(source, R.id.scbjlvText, "field 'scbjlvText'", TextView.class);
    target.zzllText = Utils.findRequiredViewAsType(source, R.id.zzllText, "field 'zzllText'", TextView.class);
  }

  @Override
  public void unbind() {
    DzContractRateCalActivity target = this.target;
    // A null target marks a finished unbind, so a repeat call fails at once instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rjdkyeText = null;
    target.rjckyeText = null;
    target.lrpyjText = null;
    target.zjdText = null;
    target.scbjlvText = null;
    target.zzllText = null;
  }
}
