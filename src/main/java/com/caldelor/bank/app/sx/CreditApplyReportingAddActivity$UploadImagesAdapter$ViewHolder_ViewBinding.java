/*
 * Binds the four child views of an uploaded-image row to the holder's fields and clears them again
 * on unbind, so one row's views are reachable without repeated lookups.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyReportingAddActivity$UploadImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditApplyReportingAddActivity.UploadImagesAdapter.ViewHolder target;

  public CreditApplyReportingAddActivity$UploadImagesAdapter$ViewHolder_ViewBinding(
      CreditApplyReportingAddActivity.UploadImagesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id under the row's root view and cast to the named type; the field
    // description string is used in the error raised when a required view is absent.
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreditApplyReportingAddActivity.UploadImagesAdapter.ViewHolder target = this.target;
    // The target reference doubles as a state flag: once cleared, a second unbind fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImage = null;
    target.typeText = null;
    target.timeText = null;
    target.deleteImage = null;
  }
}
