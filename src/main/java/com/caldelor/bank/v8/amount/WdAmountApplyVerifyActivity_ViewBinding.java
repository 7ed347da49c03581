/*
 * Connects the activity's views by looking up the image, tip text and next button in the given
 * root view. It fills the activity's fields and routes clicks on the image and the next button to
 * onViewClick through debouncing listeners. unbind clears those fields and listeners.
 */
package com.caldelor.bank.v8.amount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WdAmountApplyVerifyActivity_ViewBinding implements Unbinder {
  private WdAmountApplyVerifyActivity target;

  private View imageViewView;

  private View nextTextView;

  public WdAmountApplyVerifyActivity_ViewBinding(WdAmountApplyVerifyActivity target) {
    // Uses the window's decor view as the root in which to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  public WdAmountApplyVerifyActivity_ViewBinding(final WdAmountApplyVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WdAmountApplyVerifyActivity target = this.target;
    // Only the first call clears the bindings; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tipText = null;

    imageViewView.setOnClickListener(null);
    imageViewView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
  }
}
