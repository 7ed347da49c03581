/*
 * Binds the two TextView fields of V8CustomerCheckActivity and routes clicks on nameText and
 * nextText to onViewClick through debounced listeners. The one-argument constructor uses the
 * window's decor view as the lookup root. unbind nulls both fields and removes both listeners, and
 * a second call throws.
 */
package com.caldelor.bank.v8;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class V8CustomerCheckActivity_ViewBinding implements Unbinder {
  private V8CustomerCheckActivity target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View nameTextView;
  private View nextTextView;

  public V8CustomerCheckActivity_ViewBinding(V8CustomerCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public V8CustomerCheckActivity_ViewBinding(final V8CustomerCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    nameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    // nextText is only a click target; no field receives it.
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
    V8CustomerCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;

    nameTextView.setOnClickListener(null);
    nameTextView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
  }
}
