/*
 * Butter Knife binding for CreditAssetLiabFragment. The constructor looks up listView and
 * emptyText in the fragment's inflated view and stores them in its fields, and unbind clears them.
 * A missing id or mismatched view type makes findRequiredViewAsType fail during construction.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditAssetLiabFragment_ViewBinding implements Unbinder {
  private CreditAssetLiabFragment target;

  public CreditAssetLiabFragment_ViewBinding(CreditAssetLiabFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditAssetLiabFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
