/*
 * Binds the single imgStar ImageView of StarAdapter.ViewHolder to a star item view and nulls it on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by name, and a second
 * unbind call throws.
 */
package com.caldelor.bank.app.crm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class StarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarAdapter.ViewHolder target;

  public StarAdapter$ViewHolder_ViewBinding(StarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgStar = Utils.findRequiredViewAsType(source, R.id.imgStar, "field 'imgStar'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStar = null;
  }
}
