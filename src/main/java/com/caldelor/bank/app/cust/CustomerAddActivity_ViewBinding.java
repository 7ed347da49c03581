/*
 * Connects the activity's annotated fields and its click handler to views in the layout, looking
 * each one up by id under a given root view. Five clickable views forward their clicks to
 * onViewClick through a debouncing listener. unbind clears the fields and the listeners, dropping
 * the references to the activity and its views, and it can run only once.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CustomerAddActivity_ViewBinding implements Unbinder {
  private CustomerAddActivity target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View scanImageView;
  private View typeTextView;
  private View certTypeTextView;
  private View jgmcTextView;
  private View saveTextView;

  public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set; onCreate
    // binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAddActivity_ViewBinding(final CustomerAddActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.scanImage, "field 'scanImage' and method 'onViewClick'");
    target.scanImage = Utils.castView(view, R.id.scanImage, "field 'scanImage'", ImageView.class);
    scanImageView = view;
    // The debouncing listener drops clicks that come too soon after a previous one before
    // forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.khnameText = Utils.findRequiredViewAsType(source, R.id.khnameText, "field 'khnameText'", EditText.class);
    target.khidText = Utils.findRequiredViewAsType(source, R.id.khidText, "field 'khidText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onViewClick'");
    target.typeText = Utils.castView(view, R.id.typeText, "field 'typeText'", TextView.class);
    typeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certTypeText, "field 'certTypeText' and method 'onViewClick'");
    target.certTypeText = Utils.castView(view, R.id.certTypeText, "field 'certTypeText'", TextView.class);
    certTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jgmcText, "field 'jgmcText' and method 'onViewClick'");
    target.jgmcText = Utils.castView(view, R.id.jgmcText, "field 'jgmcText'", TextView.class);
    jgmcTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // saveText has a click binding but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerAddActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanImage = null;
    target.khnameText = null;
    target.khidText = null;
    target.typeText = null;
    target.certTypeText = null;
    target.jgmcText = null;

    // Each listener is detached before its view reference is dropped.
    scanImageView.setOnClickListener(null);
    scanImageView = null;
    typeTextView.setOnClickListener(null);
    typeTextView = null;
    certTypeTextView.setOnClickListener(null);
    certTypeTextView = null;
    jgmcTextView.setOnClickListener(null);
    jgmcTextView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
  }
}
