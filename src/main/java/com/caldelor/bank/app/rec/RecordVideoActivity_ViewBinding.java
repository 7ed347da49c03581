/*
 * Binds RecordVideoActivity's view fields to views found under a root view, and sends clicks on
 * three text views to its onViewClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root, so it only finds views once the activity's content is set.
 * Every lookup is required, so a missing id or a wrong view type throws during construction. The
 * three clickable views are kept in this object so unbind can detach their listeners after
 * clearing the target's fields.
 */
package com.caldelor.bank.app.rec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.baoyachi.stepview.HorizontalStepView;
import com.caldelor.bank.R;

public class RecordVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private RecordVideoActivity target;

  private View textViewView;
  private View textView2View;
  private View prevTextView;

  public RecordVideoActivity_ViewBinding(RecordVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoActivity_ViewBinding(final RecordVideoActivity target, View source) {
    this.target = target;

    View view;
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", HorizontalStepView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JzvdStd.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    // Looked up once as a plain View so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onViewClick'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    textViewView = view;
    // The clicked view is passed through, so the single handler shared by all three views can tell
    // which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'onViewClick'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    textView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevText, "field 'prevText' and method 'onViewClick'");
    target.prevText = Utils.castView(view, R.id.prevText, "field 'prevText'", TextView.class);
    prevTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordVideoActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.imageView = null;
    target.videoPlayer = null;
    target.tipText = null;
    target.textView = null;
    target.textView2 = null;
    target.prevText = null;

    // Clearing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep alive.
    textViewView.setOnClickListener(null);
    textViewView = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
    prevTextView.setOnClickListener(null);
    prevTextView = null;
  }
}
