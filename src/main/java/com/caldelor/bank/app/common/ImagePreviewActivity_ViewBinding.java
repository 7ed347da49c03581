/*
 * Assigns ImagePreviewActivity's mImageViewpager from the view with id viewPager, which must exist
 * and be a ViewPager; unbind nulls it once and throws on a repeated call.
 */
package com.caldelor.bank.app.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Searches from the window's decor view, which contains the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    target.mImageViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mImageViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewpager = null;
  }
}
