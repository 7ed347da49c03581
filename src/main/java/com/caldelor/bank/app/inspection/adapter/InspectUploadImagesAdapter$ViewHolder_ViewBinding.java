/*
 * Wires the four view fields of an InspectUploadImagesAdapter.ViewHolder to views found by id in a
 * row layout, and sets them back to null on unbind. The constructor does every lookup once, and
 * unbind works a single time: after it the holder's fields are null and a second call throws.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectUploadImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectUploadImagesAdapter.ViewHolder target;

  public InspectUploadImagesAdapter$ViewHolder_ViewBinding(
      InspectUploadImagesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id, with the quoted field name in the
    // message, so a row layout missing any of these ids fails when the holder is built.
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    InspectUploadImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above
    // instead of running again.
    this.target = null;

    target.thumbImage = null;
    target.typeText = null;
    target.timeText = null;
    target.deleteImage = null;
  }
}
