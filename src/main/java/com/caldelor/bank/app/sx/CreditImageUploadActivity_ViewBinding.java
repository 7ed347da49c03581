/*
 * Connects the activity's views and click handlers: it looks up typeText, listView and okText in
 * the given root, failing if any is missing, and routes both clicks to onViewClick through
 * debouncing listeners. unbind undoes this by clearing the fields and listeners.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditImageUploadActivity_ViewBinding implements Unbinder {
  private CreditImageUploadActivity target;

  private View typeTextClickView;
  private View okTextClickView;

  public CreditImageUploadActivity_ViewBinding(CreditImageUploadActivity target) {
    // The decor view is used as the root, so the layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditImageUploadActivity_ViewBinding(
      final CreditImageUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onViewClick'");
    target.typeText = Utils.castView(view, R.id.typeText, "field 'typeText'", TextView.class);
    typeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.okText, "method 'onViewClick'");
    okTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditImageUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.typeText = null;
    target.listView = null;

    typeTextClickView.setOnClickListener(null);
    typeTextClickView = null;
    okTextClickView.setOnClickListener(null);
    okTextClickView = null;
  }
}
