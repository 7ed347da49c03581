/*
 * Connects the four text fields of the asset-liability row holder (type, name, description, total)
 * to views in the row layout, and clears them on unbind. Each lookup requires the id to exist and
 * to be a TextView.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AssetLiabListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetLiabListAdapter.ViewHolder target;

  public AssetLiabListAdapter$ViewHolder_ViewBinding(AssetLiabListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.totalText, "field 'totalText'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetLiabListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. After the first call the holder's fields are null and the binding no
    // longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.nameText = null;
    target.descText = null;
    target.totalText = null;
  }
}
