/*
 * Connects RecordVideoInfoActivity's TextView fields to views under a root view, and routes clicks
 * on the preview and close views to onViewClick. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. Required lookups throw when an id
 * is missing or has the wrong type. unbind clears the fields, detaches both listeners and then
 * refuses to run again.
 */
package com.caldelor.bank.app.rec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RecordVideoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which acts as the already-cleared marker.
   */
  private RecordVideoInfoActivity target;

  private View previewTextView;
  private View closeTextView;

  public RecordVideoInfoActivity_ViewBinding(RecordVideoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoInfoActivity_ViewBinding(final RecordVideoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.zjhText = Utils.findRequiredViewAsType(source, R.id.zjhText, "field 'zjhText'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.cpText = Utils.findRequiredViewAsType(source, R.id.cpText, "field 'cpText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    // previewText is both an injected field and a click target, so the found view is cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.previewText, "field 'previewText' and method 'onViewClick'");
    target.previewText = Utils.castView(view, R.id.previewText, "field 'previewText'", TextView.class);
    previewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // closeText is only a click target with no field on the activity; the view is kept here just
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.closeText, "method 'onViewClick'");
    closeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordVideoInfoActivity target = this.target;
    // Fails fast when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idText = null;
    target.nameText = null;
    target.zjhText = null;
    target.ywText = null;
    target.cpText = null;
    target.timeText = null;
    target.previewText = null;

    // Removing the listeners drops the references from the views back to the activity.
    previewTextView.setOnClickListener(null);
    previewTextView = null;
    closeTextView.setOnClickListener(null);
    closeTextView = null;
  }
}
