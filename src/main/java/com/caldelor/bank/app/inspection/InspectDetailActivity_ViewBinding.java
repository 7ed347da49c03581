/*
 * Wires InspectDetailActivity's views and clicks. It looks up each view id under a root view,
 * assigns the activity's fields, and attaches click listeners that call the activity's handlers.
 * Every lookup is required, so a missing id fails in the constructor rather than later. The
 * binding keeps the target and each clicked view so that unbind can detach the listeners and null
 * the activity's fields, and it can be unbound only once.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectDetailActivity_ViewBinding implements Unbinder {
  private InspectDetailActivity target;

  /**
   * Kept only so unbind can remove each listener. The twelve menu views all route to onMenuClick,
   * and the submit button routes to onViewClicked.
   */
  private View btnSubmitView;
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
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout, which must already be set.
   */
  public InspectDetailActivity_ViewBinding(InspectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectDetailActivity_ViewBinding(final InspectDetailActivity target, View source) {
    this.target = target;

    // Finds each view and checks its type. It fails with the quoted field name if the id is absent
    // or the type differs.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    View view;
    // btnSubmit is both a field and a click target. It is fetched untyped and then cast for the
    // field, while the untyped view keeps the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // A debouncing listener suppresses a click that comes right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Menu items are bound only for their clicks. The clicked view is passed on so onMenuClick can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.custinfoMenu, "method 'onMenuClick'");
    custinfoMenuView = view;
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
    InspectDetailActivity target = this.target;
    // A second call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the views and the
    // activity after unbind.
    target.mDrawer = null;
    target.menuLayout = null;
    target.contentLayout = null;
    target.nameText = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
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
