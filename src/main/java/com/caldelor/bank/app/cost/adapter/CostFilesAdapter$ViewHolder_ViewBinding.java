/*
 * Binds the text and image views of one CostFilesAdapter row into its ViewHolder and nulls both on
 * unbind. A missing or wrongly typed id throws at bind time, and a second unbind throws because
 * target is already null.
 */
package com.caldelor.bank.app.cost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostFilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostFilesAdapter.ViewHolder target;

  public CostFilesAdapter$ViewHolder_ViewBinding(CostFilesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.imgFile, "field 'imgFile'", ImageView.class);
  }

  @Override
  public void unbind() {
    CostFilesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgFile = null;
  }
}
