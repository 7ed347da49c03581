/*
 * Generated ButterKnife binding that sends clicks on five layout entries of the discover screen to
 * its onViewClick method. The constructor looks up each view, failing if it is missing. It
 * attaches a debouncing listener and keeps the view so that unbind can detach the listener. unbind
 * clears the views and the target once, and a repeat call throws.
 */
package com.caldelor.bank.app.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Each view is kept only so unbind can remove its listener and drop the reference.
   */
  private View businessLayoutView;

  private View functionLayoutView;

  private View contactLayoutView;

  private View shareLayoutView;

  private View courseLayoutView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.businessLayout, "method 'onViewClick'");
    businessLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.functionLayout, "method 'onViewClick'");
    functionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactLayout, "method 'onViewClick'");
    contactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'onViewClick'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseLayout, "method 'onViewClick'");
    courseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // Only the first unbind gets past this check; after it, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops their anonymous classes from keeping the fragment reachable
    // after the binding is released.
    businessLayoutView.setOnClickListener(null);
    businessLayoutView = null;
    functionLayoutView.setOnClickListener(null);
    functionLayoutView = null;
    contactLayoutView.setOnClickListener(null);
    contactLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    courseLayoutView.setOnClickListener(null);
    courseLayoutView = null;
  }
}
