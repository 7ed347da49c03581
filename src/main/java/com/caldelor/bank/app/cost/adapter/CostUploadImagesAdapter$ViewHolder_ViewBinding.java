/*
 * Connects the four view fields of CostUploadImagesAdapter.ViewHolder to the views of an image row
 * and clears them on unbind. Lookups are by resource id under the row root and throw if a view is
 * absent or of the wrong type. A second unbind throws because the target is already null.
 */
package com.caldelor.bank.app.cost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostUploadImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostUploadImagesAdapter.ViewHolder target;

  @UiThread
  public CostUploadImagesAdapter$ViewHolder_ViewBinding(CostUploadImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // thumbImage and deleteImage must be ImageViews in the layout, and typeText and timeText must
    // be TextViews.
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostUploadImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImage = null;
    target.typeText = null;
    target.timeText = null;
    target.deleteImage = null;
  }
}
