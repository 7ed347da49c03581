/*
 * Binds the activity's views and menu clicks: the constructor looks up five required views into
 * the activity's fields. It also attaches a listener to each of thirteen menu items that forwards
 * the click to onMenuClick, and keeps each item in a field. unbind undoes this exactly once by
 * clearing the activity's fields and detaching every listener; a second call throws.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveProfileManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private ReceiveProfileManageActivity target;

  /**
   * Kept only so that unbind can detach the click listener from each menu item; there is one field
   * per item that onMenuClick receives.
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
  private View fileMenuView;
  private View talkloanMenuView;
  private View resultMenuView;
  private View approvedMenuView;

  /**
   * Uses the window's decor view as the search root, so IDs are looked up across the whole
   * activity layout; setContentView must already have run.
   */
  public ReceiveProfileManageActivity_ViewBinding(ReceiveProfileManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onMenuClick.
   */
  public ReceiveProfileManageActivity_ViewBinding(final ReceiveProfileManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the ID is missing from the
    // layout or the view has the wrong type.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // The same pattern repeats for every menu item: find the view, remember it in its field, then
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.custinfoMenu, "method 'onMenuClick'");
    custinfoMenuView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
    // rapid double tap reaches onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.baseinfoMenu, "method 'onMenuClick'");
    baseinfoMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relationMenu, "method 'onMenuClick'");
    relationMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataAuditMenu, "method 'onMenuClick'");
    dataAuditMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.creditreportMenu, "method 'onMenuClick'");
    creditreportMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mortgageMenu, "method 'onMenuClick'");
    mortgageMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantorMenu, "method 'onMenuClick'");
    guarantorMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.assetLiabMenu, "method 'onMenuClick'");
    assetLiabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagedataMenu, "method 'onMenuClick'");
    imagedataMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    // fileMenu is the item onMenuClick maps to the documents page.
    view = Utils.findRequiredView(source, R.id.fileMenu, "method 'onMenuClick'");
    fileMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.talkloanMenu, "method 'onMenuClick'");
    talkloanMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultMenu, "method 'onMenuClick'");
    resultMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
    // approvedMenu is the item onMenuClick maps to the opinions page.
    view = Utils.findRequiredView(source, R.id.approvedMenu, "method 'onMenuClick'");
    approvedMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveProfileManageActivity target = this.target;
    // A null target means unbind already ran, and failing here stops a second pass from
    // dereferencing the view fields that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    // Releases the activity's view references so that code using them after unbinding does not
    // reach stale views.
    target.mDrawer = null;
    target.menuLayout = null;
    target.contentLayout = null;
    target.nameText = null;
    target.btnSubmit = null;

    // Each listener captures target, so removing it breaks the link from view to listener to
    // activity; the field is then set to null so the binding also drops the view.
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
    fileMenuView.setOnClickListener(null);
    fileMenuView = null;
    talkloanMenuView.setOnClickListener(null);
    talkloanMenuView = null;
    resultMenuView.setOnClickListener(null);
    resultMenuView = null;
    approvedMenuView.setOnClickListener(null);
    approvedMenuView = null;
  }
}
