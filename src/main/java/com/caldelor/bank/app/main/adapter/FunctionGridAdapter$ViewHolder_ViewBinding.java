/*
 * Binds a FunctionGridAdapter.ViewHolder to its row: the constructor finds the required title
 * TextView and NoScrollGridView by id in the source view and stores them in the holder's fields,
 * and unbind clears those fields again, after which this binding object cannot be used.
 */
package com.caldelor.bank.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollGridView;

public class FunctionGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionGridAdapter.ViewHolder target;

  public FunctionGridAdapter$ViewHolder_ViewBinding(FunctionGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.functionTitle = Utils.findRequiredViewAsType(source, R.id.functionTitle, "field 'functionTitle'", TextView.class);
    target.functionGrid = Utils.findRequiredViewAsType(source, R.id.functionGrid, "field 'functionGrid'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    FunctionGridAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionTitle = null;
    target.functionGrid = null;
  }
}
