/*
 * Connects a CreditApplyDetailActivity to its inflated layout. The constructor looks up the
 * drawer, the two linear layouts and the name label and stores them in the activity's fields. It
 * then finds twelve menu views and routes each one's click to the activity's single onMenuClick
 * handler. The menu views are also kept in this object's own fields so that unbind can later
 * detach their listeners. Every lookup is required, so the binding has to be created after the
 * activity's layout is in place. After unbind has run once, the activity's bound fields are null.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as already cleared.
   */
  private CreditApplyDetailActivity target;

  /**
   * Each menu view is remembered here rather than on the activity, so unbind can remove the click
   * listener that the constructor gave it.
   */
  private View custinfoMenuView;
  private View baseinfoMenuView;
  private View relationMenuView;
  private View dataAuditMenuView;
  private View creditreportMenuView;
  private View mortgageMenuView;
  private View guarantorMenuView;
  private View assetLiabMenuView;
  private View imagedataMenuView;
  private View talkloanMenuView;
  private View resultMenuView;
  private View approvedMenuView;

  /**
   * Uses the window's decor view as the search root, so the ids are found anywhere in the
   * activity's content. The lookups can only succeed once the activity's layout has been set.
   */
  public CreditApplyDetailActivity_ViewBinding(CreditApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyDetailActivity_ViewBinding(CreditApplyDetailActivity target, View source) {
    this.target = target;

    // The quoted description goes into the exception message when the id is missing or the view
    // has another type. A layout mismatch therefore fails here, at bind time, rather than later as
    // a null field.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    View view;
    // The menus are only used as click sources, so they are found as plain View. One shared local
    // is reused for each lookup before the view is stored in its own field.
    view = Utils.findRequiredView(source, R.id.custinfoMenu, "method 'onMenuClick'");
    custinfoMenuView = view;
    // Every menu forwards the clicked view to the same handler, which has to tell the menus apart
    // by the view it receives. The debouncing listener drops a click that arrives too soon after
    // another debounced click, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baseinfoMenu, "method 'onMenuClick'");
    baseinfoMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relationMenu, "method 'onMenuClick'");
    relationMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataAuditMenu, "method 'onMenuClick'");
    dataAuditMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creditreportMenu, "method 'onMenuClick'");
    creditreportMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mortgageMenu, "method 'onMenuClick'");
    mortgageMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantorMenu, "method 'onMenuClick'");
    guarantorMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assetLiabMenu, "method 'onMenuClick'");
    assetLiabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagedataMenu, "method 'onMenuClick'");
    imagedataMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talkloanMenu, "method 'onMenuClick'");
    talkloanMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultMenu, "method 'onMenuClick'");
    resultMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approvedMenu, "method 'onMenuClick'");
    approvedMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyDetailActivity target = this.target;
    // A second call to unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding already reads as unbound while the rest is
    // torn down.
    this.target = null;

    target.mDrawer = null;
    target.menuLayout = null;
    target.contentLayout = null;
    target.nameText = null;

    // Each listener is an anonymous class that captured the activity. Removing it means the view
    // no longer keeps the activity reachable, and dropping the field releases the view itself.
    custinfoMenuView.setOnClickListener(null);
    custinfoMenuView = null;
    baseinfoMenuView.setOnClickListener(null);
    baseinfoMenuView = null;
    relationMenuView.setOnClickListener(null);
    relationMenuView = null;
    dataAuditMenuView.setOnClickListener(null);
    dataAuditMenuView = null;
    creditreportMenuView.setOnClickListener(null);
    creditreportMenuView = null;
    mortgageMenuView.setOnClickListener(null);
    mortgageMenuView = null;
    guarantorMenuView.setOnClickListener(null);
    guarantorMenuView = null;
    assetLiabMenuView.setOnClickListener(null);
    assetLiabMenuView = null;
    imagedataMenuView.setOnClickListener(null);
    imagedataMenuView = null;
    talkloanMenuView.setOnClickListener(null);
    talkloanMenuView = null;
    resultMenuView.setOnClickListener(null);
    resultMenuView = null;
    approvedMenuView.setOnClickListener(null);
    approvedMenuView = null;
  }
}
