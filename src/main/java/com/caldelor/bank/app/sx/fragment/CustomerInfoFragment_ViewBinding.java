/*
 * Connects the fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id under the given source view and assigns it to the
 * matching field, checking the type where one is given. unbind drops the target and nulls every
 * field, so the fragment stops holding views once its layout is gone.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CustomerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private CustomerInfoFragment target;

  public CustomerInfoFragment_ViewBinding(CustomerInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout, the ButterKnife helper throws
    // and names the field from the description string, instead of leaving the field null.
    target.khInfoLayout = Utils.findRequiredView(source, R.id.khInfoLayout, "field 'khInfoLayout'");
    // The AsType variant also casts the found view to the given class and fails on a view of
    // another kind.
    target.khpicImage = Utils.findRequiredViewAsType(source, R.id.khpicImage, "field 'khpicImage'", ImageView.class);
    target.khnameText = Utils.findRequiredViewAsType(source, R.id.khnameText, "field 'khnameText'", TextView.class);
    target.khidText = Utils.findRequiredViewAsType(source, R.id.khidText, "field 'khidText'", TextView.class);
    target.khageText = Utils.findRequiredViewAsType(source, R.id.khageText, "field 'khageText'", TextView.class);
    target.khsexText = Utils.findRequiredViewAsType(source, R.id.khsexText, "field 'khsexText'", TextView.class);
    target.kheducationText = Utils.findRequiredViewAsType(source, R.id.kheducationText, "field 'kheducationText'", TextView.class);
    target.khhealthText = Utils.findRequiredViewAsType(source, R.id.khhealthText, "field 'khhealthText'", TextView.class);
    target.khphoneText = Utils.findRequiredViewAsType(source, R.id.khphoneText, "field 'khphoneText'", TextView.class);
    target.khprofessionText = Utils.findRequiredViewAsType(source, R.id.khprofessionText, "field 'khprofessionText'", TextView.class);
    target.khbusinessInfoLayout = Utils.findRequiredView(source, R.id.khbusinessInfoLayout, "field 'khbusinessInfoLayout'");
    target.khfamilyAddrText = Utils.findRequiredViewAsType(source, R.id.khfamilyAddrText, "field 'khfamilyAddrText'", TextView.class);
    target.khbusinessAddrText = Utils.findRequiredViewAsType(source, R.id.khbusinessAddrText, "field 'khbusinessAddrText'", TextView.class);
    target.khbusinessItemText = Utils.findRequiredViewAsType(source, R.id.khbusinessItemText, "field 'khbusinessItemText'", TextView.class);
    target.khpurposeText = Utils.findRequiredViewAsType(source, R.id.khpurposeText, "field 'khpurposeText'", TextView.class);
    target.khbusinessLimitText = Utils.findRequiredViewAsType(source, R.id.khbusinessLimitText, "field 'khbusinessLimitText'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerInfoFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding itself no longer keeps the
    // fragment reachable.
    this.target = null;

    target.khInfoLayout = null;
    target.khpicImage = null;
    target.khnameText = null;
    target.khidText = null;
    target.khageText = null;
    target.khsexText = null;
    target.kheducationText = null;
    target.khhealthText = null;
    target.khphoneText = null;
    target.khprofessionText = null;
    target.khbusinessInfoLayout = null;
    target.khfamilyAddrText = null;
    target.khbusinessAddrText = null;
    target.khbusinessItemText = null;
    target.khpurposeText = null;
    target.khbusinessLimitText = null;
    target.llContent = null;
  }
}
