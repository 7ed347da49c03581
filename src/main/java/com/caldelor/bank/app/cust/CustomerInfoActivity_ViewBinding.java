/*
 * Wires CustomerInfoActivity's @BindView fields and @OnClick method to its layout, the binding
 * that ButterKnife.bind(this) in onCreate creates. The constructor looks up each required view and
 * attaches click listeners that forward to onViewClick, keeping references so unbind can detach
 * them.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  private CustomerInfoActivity target;

  private View updateTextView;
  private View khfamilyMemberTextView;
  private View moreTextView;

  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    target.khpicImage = Utils.findRequiredViewAsType(source, R.id.khpicImage, "field 'khpicImage'", ImageView.class);
    target.khfamilyLayout = Utils.findRequiredView(source, R.id.khfamilyLayout, "field 'khfamilyLayout'");
    View view;
    // updateText is both a bound field and a click target, so it is stored in the activity and in
    // this binding.
    view = Utils.findRequiredView(source, R.id.updateText, "field 'updateText' and method 'onViewClick'");
    target.updateText = view;
    updateTextView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.khfamilyMemberText, "method 'onViewClick'");
    khfamilyMemberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreText, "method 'onViewClick'");
    moreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.khpicImage = null;
    target.khfamilyLayout = null;
    target.updateText = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    updateTextView.setOnClickListener(null);
    updateTextView = null;
    khfamilyMemberTextView.setOnClickListener(null);
    khfamilyMemberTextView = null;
    moreTextView.setOnClickListener(null);
    moreTextView = null;
  }
}
