/*
 * Wires the views of one attachment row into the adapter's ViewHolder fields and clears them on
 * unbind, so each binding instance is released once.
 */
package com.caldelor.bank.app.seal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SealAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SealAttachmentAdapter.ViewHolder target;

  public SealAttachmentAdapter$ViewHolder_ViewBinding(SealAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the ID is missing from source or the view has another type; the
    // quoted string names the field in that message.
    target.attachNameText = Utils.findRequiredViewAsType(source, R.id.attachNameText, "field 'attachNameText'", TextView.class);
    target.attachCreaterText = Utils.findRequiredViewAsType(source, R.id.attachCreaterText, "field 'attachCreaterText'", TextView.class);
    target.optLayout = Utils.findRequiredViewAsType(source, R.id.optLayout, "field 'optLayout'", LinearLayout.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    target.openImage = Utils.findRequiredViewAsType(source, R.id.openImage, "field 'openImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SealAttachmentAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachNameText = null;
    target.attachCreaterText = null;
    target.optLayout = null;
    target.deleteImage = null;
    target.openImage = null;
  }
}
