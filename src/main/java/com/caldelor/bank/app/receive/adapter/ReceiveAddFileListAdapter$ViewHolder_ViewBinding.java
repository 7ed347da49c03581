/*
 * Binds the name text and delete icon of a ReceiveAddFileListAdapter.ViewHolder from its item
 * view, and nulls both fields on unbind. A missing id or a mismatched view type throws during
 * construction.
 */
package com.caldelor.bank.app.receive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveAddFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveAddFileListAdapter.ViewHolder target;

  public ReceiveAddFileListAdapter$ViewHolder_ViewBinding(ReceiveAddFileListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiveAddFileListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgDelete = null;
  }
}
