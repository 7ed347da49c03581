/*
 * Connects the activity's views and click handlers. It looks up dateText and tableLayout under the
 * given root view and assigns them to the activity's fields. Clicks on dateText and dateLayout
 * both go to onViewClick through a debouncing listener. The two clicked views are kept so unbind
 * can detach their listeners.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class PerformanceStaffListActivity_ViewBinding implements Unbinder {
  private PerformanceStaffListActivity target;

  private View dateTextClick;
  private View dateLayoutClick;

  public PerformanceStaffListActivity_ViewBinding(PerformanceStaffListActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceStaffListActivity_ViewBinding(final PerformanceStaffListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClick'");
    target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
    dateTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dateLayout, "method 'onViewClick'");
    dateLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceStaffListActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.tableLayout = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    dateTextClick.setOnClickListener(null);
    dateTextClick = null;
    dateLayoutClick.setOnClickListener(null);
    dateLayoutClick = null;
  }
}
