/*
 * Binds RecordBusinessActivity's two spinners and its next button by id, searching the activity's
 * decor view unless another root is given. The button click is wrapped in a
 * DebouncingOnClickListener that forwards to onViewClick. unbind clears the fields and the
 * listener, and calling it a second time throws IllegalStateException.
 */
package com.caldelor.bank.app.rec;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RecordBusinessActivity_ViewBinding implements Unbinder {
  private RecordBusinessActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View nextTextView;

  public RecordBusinessActivity_ViewBinding(RecordBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordBusinessActivity_ViewBinding(final RecordBusinessActivity target, View source) {
    this.target = target;

    target.businessSpinner = Utils.findRequiredViewAsType(source, R.id.businessSpinner, "field 'businessSpinner'", AppCompatSpinner.class);
    target.productSpinner = Utils.findRequiredViewAsType(source, R.id.productSpinner, "field 'productSpinner'", AppCompatSpinner.class);
    View view;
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
    RecordBusinessActivity target = this.target;
    // target is nulled on the first unbind, so this guard makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessSpinner = null;
    target.productSpinner = null;

    nextTextView.setOnClickListener(null);
    nextTextView = null;
  }
}
