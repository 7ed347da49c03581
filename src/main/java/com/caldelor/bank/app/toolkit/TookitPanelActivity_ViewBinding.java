/*
 * Connects six views of TookitPanelActivity to its onViewClick handler and removes those
 * connections on unbind. Each view is found by id under the source view, given a debouncing click
 * listener that forwards to the activity, and kept in a field so that unbind can detach it. The
 * one-argument constructor uses the window's decor view as the source, so it must run after the
 * content view is set.
 */
package com.caldelor.bank.app.toolkit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class TookitPanelActivity_ViewBinding implements Unbinder {
  private TookitPanelActivity target;

  private View llNameUpdateView;
  private View llPhoneUpdateView;
  private View llLogOffView;
  private View lotteryTextView;
  private View rlBackgroundView;
  private View cancelContractView;

  public TookitPanelActivity_ViewBinding(TookitPanelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TookitPanelActivity_ViewBinding(final TookitPanelActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception that names the method if the id is missing, so the layout
    // must contain all six ids.
    view = Utils.findRequiredView(source, R.id.llNameUpdate, "method 'onViewClick'");
    llNameUpdateView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhoneUpdate, "method 'onViewClick'");
    llPhoneUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogOff, "method 'onViewClick'");
    llLogOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lotteryText, "method 'onViewClick'");
    lotteryTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBackground, "method 'onViewClick'");
    rlBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelContract, "method 'onViewClick'");
    cancelContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; after target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listener that holds the activity, and nulling
    // the field drops the reference to the view.
    llNameUpdateView.setOnClickListener(null);
    llNameUpdateView = null;
    llPhoneUpdateView.setOnClickListener(null);
    llPhoneUpdateView = null;
    llLogOffView.setOnClickListener(null);
    llLogOffView = null;
    lotteryTextView.setOnClickListener(null);
    lotteryTextView = null;
    rlBackgroundView.setOnClickListener(null);
    rlBackgroundView = null;
    cancelContractView.setOnClickListener(null);
    cancelContractView = null;
  }
}
