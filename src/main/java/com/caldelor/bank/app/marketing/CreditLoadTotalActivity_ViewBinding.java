/*
 * Connects a CreditLoadTotalActivity to its layout. The two-argument constructor looks up the
 * scroll view, content layout, six combined charts and empty-state text and stores them in the
 * activity's fields. It also attaches a click listener to six further views, each of which
 * forwards to the activity's onViewClick. The one-argument constructor uses the window's decor
 * view as the lookup root. unbind reverses the work: it nulls the activity's fields and removes
 * the six listeners, and it may run only once per binding.
 */
package com.caldelor.bank.app.marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.caldelor.bank.R;
import com.caldelor.common.view.ReboundScrollView;

public class CreditLoadTotalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and a null value marks the
   * binding as already cleared.
   */
  private CreditLoadTotalActivity target;

  /**
   * This field and the five like it below hold the six clickable views, so unbind can remove their
   * listeners without looking the views up again.
   */
  private View view7f090571;

  private View view7f090572;

  private View view7f090573;

  private View view7f090574;

  private View view7f090575;

  private View view7f090576;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public CreditLoadTotalActivity_ViewBinding(CreditLoadTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditLoadTotalActivity_ViewBinding(final CreditLoadTotalActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from the layout or the view is
    // not of the given class, so the layout must contain every one of these ids.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ReboundScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.combinedChart1 = Utils.findRequiredViewAsType(source, R.id.combinedChart1, "field 'combinedChart1'", CombinedChart.class);
    target.combinedChart2 = Utils.findRequiredViewAsType(source, R.id.combinedChart2, "field 'combinedChart2'", CombinedChart.class);
    target.combinedChart3 = Utils.findRequiredViewAsType(source, R.id.combinedChart3, "field 'combinedChart3'", CombinedChart.class);
    target.combinedChart4 = Utils.findRequiredViewAsType(source, R.id.combinedChart4, "field 'combinedChart4'", CombinedChart.class);
    target.combinedChart5 = Utils.findRequiredViewAsType(source, R.id.combinedChart5, "field 'combinedChart5'", CombinedChart.class);
    target.combinedChart6 = Utils.findRequiredViewAsType(source, R.id.combinedChart6, "field 'combinedChart6'", CombinedChart.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    // These six views get only a click handler and no activity field; the view reference is kept
    // in view7f090571 for unbind.
    view = Utils.findRequiredView(source, R.id.loadTotalLayout1, "method 'onViewClick'");
    view7f090571 = view;
    // All six listeners call the same onViewClick, so the activity has to tell the clicks apart by
    // the id of the view it receives. DebouncingOnClickListener ignores repeated clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadTotalLayout2, "method 'onViewClick'");
    view7f090572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadTotalLayout3, "method 'onViewClick'");
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadTotalLayout4, "method 'onViewClick'");
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadTotalLayout5, "method 'onViewClick'");
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadTotalLayout6, "method 'onViewClick'");
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditLoadTotalActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields leaves the activity with no references to the destroyed layout.
    target.scrollView = null;
    target.contentLayout = null;
    target.combinedChart1 = null;
    target.combinedChart2 = null;
    target.combinedChart3 = null;
    target.combinedChart4 = null;
    target.combinedChart5 = null;
    target.combinedChart6 = null;
    target.emptyText = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090572.setOnClickListener(null);
    view7f090572 = null;
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
  }
}
