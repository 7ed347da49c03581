/*
 * Binds the name and count text views of a task-summary row into
 * CreditTaskSumListAdapter.ViewHolder. It throws IllegalStateException if either ID is missing or
 * is not a TextView. unbind nulls both fields and throws if called a second time.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditTaskSumListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditTaskSumListAdapter.ViewHolder target;

  public CreditTaskSumListAdapter$ViewHolder_ViewBinding(CreditTaskSumListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditTaskSumListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.countText = null;
  }
}
