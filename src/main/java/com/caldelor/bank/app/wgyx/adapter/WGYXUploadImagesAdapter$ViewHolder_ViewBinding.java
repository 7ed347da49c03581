/*
 * Binds the four view fields of a WGYXUploadImagesAdapter.ViewHolder to children of a row view and
 * clears them again. The constructor looks each child up by id, and unbind nulls the holder's
 * fields and then its own reference, so each binding can be unbound only once.
 */
package com.caldelor.bank.app.wgyx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WGYXUploadImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WGYXUploadImagesAdapter.ViewHolder target;

  public WGYXUploadImagesAdapter$ViewHolder_ViewBinding(WGYXUploadImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a row layout lacking
    // any of the four ids fails at bind time.
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WGYXUploadImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImage = null;
    target.typeText = null;
    target.timeText = null;
    target.deleteImage = null;
  }
}
