/*
 * Binds a FunctionAdapter3.ViewHolder to its row: the constructor finds the required
 * RelativeLayout and TextView by id in the source view and stores them in the holder's fields, and
 * unbind clears those fields again, after which this binding object cannot be used.
 */
package com.caldelor.bank.app.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class FunctionAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAdapter3.ViewHolder target;

  public FunctionAdapter3$ViewHolder_ViewBinding(FunctionAdapter3.ViewHolder target, View source) {
    this.target = target;

    target.functionLayout = Utils.findRequiredViewAsType(source, R.id.functionLayout, "field 'functionLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionAdapter3.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionLayout = null;
    target.titleText = null;
  }
}
