/*
 * Binds a row holder's icon and title views from the row view that ViewHolder passes in, and
 * clears both on unbind, which may run only once. There is no single-argument constructor because
 * a holder is not an activity and has no window to search.
 */
package com.caldelor.bank.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class FunctionAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAdapter1.ViewHolder target;

  public FunctionAdapter1$ViewHolder_ViewBinding(FunctionAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
