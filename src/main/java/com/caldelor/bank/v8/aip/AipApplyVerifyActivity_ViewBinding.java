/*
 * Connects AipApplyVerifyActivity's layout to its fields and click handler. The constructor finds
 * the required views by id, assigns imageView and tipText, and sends taps on the image and the
 * next text to onViewClick through debouncing listeners. unbind reverses this exactly once.
 */
package com.caldelor.bank.v8.aip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AipApplyVerifyActivity_ViewBinding implements Unbinder {
  private AipApplyVerifyActivity target;

  private View imageViewView;

  private View nextTextView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public AipApplyVerifyActivity_ViewBinding(AipApplyVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AipApplyVerifyActivity_ViewBinding(final AipApplyVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AipApplyVerifyActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tipText = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // hold the activity.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
  }
}
