/*
 * Looks up the four row views of an HGImagesAdapter.ViewHolder by id and stores them in its
 * fields. unbind nulls them again and may be called once.
 */
package com.caldelor.bank.app.hg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HGImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HGImagesAdapter.ViewHolder target;

  public HGImagesAdapter$ViewHolder_ViewBinding(HGImagesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or its view is of another class, so the
    // row layout must contain both ImageViews and both TextViews.
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HGImagesAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImage = null;
    target.typeText = null;
    target.timeText = null;
    target.deleteImage = null;
  }
}
