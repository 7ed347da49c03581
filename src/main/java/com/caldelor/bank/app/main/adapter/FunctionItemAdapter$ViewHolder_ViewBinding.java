/*
 * Finds the icon and title views inside a list row and stores them on the given ViewHolder; Utils
 * raises an error if either id is missing. unbind nulls both fields and releases the holder.
 */
package com.caldelor.bank.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class FunctionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionItemAdapter.ViewHolder target;

  public FunctionItemAdapter$ViewHolder_ViewBinding(FunctionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionItemAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
