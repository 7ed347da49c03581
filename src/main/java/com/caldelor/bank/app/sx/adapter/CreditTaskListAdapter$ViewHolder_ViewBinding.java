/*
 * Binds the three text views of a credit-task row into CreditTaskListAdapter.ViewHolder when the
 * holder calls ButterKnife.bind, and nulls them in unbind. A missing ID or a non-TextView throws
 * IllegalStateException. unbind throws if it has already run once.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditTaskListAdapter.ViewHolder target;

  public CreditTaskListAdapter$ViewHolder_ViewBinding(CreditTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.indexText = Utils.findRequiredViewAsType(source, R.id.indexText, "field 'indexText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditTaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexText = null;
    target.titleText = null;
    target.timeText = null;
  }
}
