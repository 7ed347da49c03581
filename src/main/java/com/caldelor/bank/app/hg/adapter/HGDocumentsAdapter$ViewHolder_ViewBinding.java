/*
 * Fills the three row views of an HGDocumentsAdapter.ViewHolder by id and clears them on unbind.
 * unbind can be called only once.
 */
package com.caldelor.bank.app.hg.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HGDocumentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HGDocumentsAdapter.ViewHolder target;

  public HGDocumentsAdapter$ViewHolder_ViewBinding(HGDocumentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not a TextView.
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    HGDocumentsAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.timeText = null;
    target.btnStatus = null;
  }
}
