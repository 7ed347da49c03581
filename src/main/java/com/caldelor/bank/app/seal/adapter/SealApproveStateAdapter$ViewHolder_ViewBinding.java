/*
 * Fills the nameText field of a SealApproveStateAdapter.ViewHolder from a row view by id. unbind
 * clears that field and the held holder, and throws if it is called a second time.
 */
package com.caldelor.bank.app.seal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SealApproveStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SealApproveStateAdapter.ViewHolder target;

  public SealApproveStateAdapter$ViewHolder_ViewBinding(SealApproveStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TextView.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
  }

  @Override
  public void unbind() {
    SealApproveStateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
  }
}
