/*
 * Connects MyPerformancePanelActivity to its layout: it looks up gridView and rlBackground,
 * assigns them to the activity's fields, and routes background clicks to onViewClicked. Unbind
 * undoes all three.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollGridView;

public class MyPerformancePanelActivity_ViewBinding implements Unbinder {
  private MyPerformancePanelActivity target;

  private View rlBackgroundView;

  public MyPerformancePanelActivity_ViewBinding(MyPerformancePanelActivity target) {
    // With no view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyPerformancePanelActivity_ViewBinding(final MyPerformancePanelActivity target,
      View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    // Both lookups throw if the id is missing, and the message names the field or method involved.
    view = Utils.findRequiredView(source, R.id.rlBackground, "field 'rlBackground' and method 'onViewClicked'");
    target.rlBackground = Utils.castView(view, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
    rlBackgroundView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyPerformancePanelActivity target = this.target;
    // Target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.rlBackground = null;

    rlBackgroundView.setOnClickListener(null);
    rlBackgroundView = null;
  }
}
