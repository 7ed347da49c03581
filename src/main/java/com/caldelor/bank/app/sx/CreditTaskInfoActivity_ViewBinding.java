/*
 * Connects CreditTaskInfoActivity to its layout. It looks up thirty views under a root view,
 * checks them against their declared types and stores them in the activity's fields, then routes
 * clicks on six views to the activity's onViewClick. The click views are also kept in this
 * object's own fields so unbind can later detach their listeners. Every lookup is required, so
 * binding has to happen once the layout is in place; unbind reverses the work once and refuses a
 * second call.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditTaskInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private CreditTaskInfoActivity target;

  /**
   * These six views carry click listeners and are kept only so unbind can clear those listeners;
   * five of them have no matching field on the activity.
   */
  private View sxdcTemplateTextView;
  private View khInfoTitleView;
  private View khbusinessInfoTitleView;
  private View dcInfoTitleView;
  private View nextTextView;
  private View sxjdTextView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content.
   */
  public CreditTaskInfoActivity_ViewBinding(CreditTaskInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws, naming the quoted field or method, if the id is absent, and
   * findRequiredViewAsType or castView fails the same way if the view is not of the requested
   * class. A layout change that drops or retypes one of these views therefore breaks binding at
   * once rather than leaving a null field.
   */
  public CreditTaskInfoActivity_ViewBinding(final CreditTaskInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to attach a listener and
    // copy it into the matching field.
    View view;
    // The three layout containers are bound as plain View with no type check; the other views are
    // checked against ImageView or TextView.
    target.khInfoLayout = Utils.findRequiredView(source, R.id.khInfoLayout, "field 'khInfoLayout'");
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
    target.dcInfoLayout = Utils.findRequiredView(source, R.id.dcInfoLayout, "field 'dcInfoLayout'");
    target.sqTimeText = Utils.findRequiredViewAsType(source, R.id.sqTimeText, "field 'sqTimeText'", TextView.class);
    target.sqsxJEText = Utils.findRequiredViewAsType(source, R.id.sqsxJEText, "field 'sqsxJEText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.productNameText, "field 'productNameText'", TextView.class);
    target.dkfsText = Utils.findRequiredViewAsType(source, R.id.dkfsText, "field 'dkfsText'", TextView.class);
    target.isdjkText = Utils.findRequiredViewAsType(source, R.id.isdjkText, "field 'isdjkText'", TextView.class);
    target.sqJGMText = Utils.findRequiredViewAsType(source, R.id.sqJGMText, "field 'sqJGMText'", TextView.class);
    target.slrXMText = Utils.findRequiredViewAsType(source, R.id.slrXMText, "field 'slrXMText'", TextView.class);
    target.sxJGMText = Utils.findRequiredViewAsType(source, R.id.sxJGMText, "field 'sxJGMText'", TextView.class);
    target.ysxJEText = Utils.findRequiredViewAsType(source, R.id.ysxJEText, "field 'ysxJEText'", TextView.class);
    target.zcXMText = Utils.findRequiredViewAsType(source, R.id.zcXMText, "field 'zcXMText'", TextView.class);
    target.xcXMText = Utils.findRequiredViewAsType(source, R.id.xcXMText, "field 'xcXMText'", TextView.class);
    target.dcTypeText = Utils.findRequiredViewAsType(source, R.id.dcTypeText, "field 'dcTypeText'", TextView.class);
    // sxdcTemplateText is both a field and a click target, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.sxdcTemplateText, "field 'sxdcTemplateText' and method 'onViewClick'");
    target.sxdcTemplateText = Utils.castView(view, R.id.sxdcTemplateText, "field 'sxdcTemplateText'", TextView.class);
    sxdcTemplateTextView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step has
    // run on the main thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClick with the clicked view, so the view's id is
        // what tells them apart; the listener reaches the activity through the captured final
        // target.
        target.onViewClick(p0);
      }
    });
    // The remaining five views are bound only for clicks, which is why the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.khInfoTitle, "method 'onViewClick'");
    khInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.khbusinessInfoTitle, "method 'onViewClick'");
    khbusinessInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dcInfoTitle, "method 'onViewClick'");
    dcInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sxjdText, "method 'onViewClick'");
    sxjdTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled through it.
    CreditTaskInfoActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means it no longer refers to these views.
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
    target.dcInfoLayout = null;
    target.sqTimeText = null;
    target.sqsxJEText = null;
    target.productNameText = null;
    target.dkfsText = null;
    target.isdjkText = null;
    target.sqJGMText = null;
    target.slrXMText = null;
    target.sxJGMText = null;
    target.ysxJEText = null;
    target.zcXMText = null;
    target.xcXMText = null;
    target.dcTypeText = null;
    target.sxdcTemplateText = null;

    // Each anonymous listener captures target, so a view still holding one would keep the activity
    // reachable; the listener is cleared first and then the view reference is dropped.
    sxdcTemplateTextView.setOnClickListener(null);
    sxdcTemplateTextView = null;
    khInfoTitleView.setOnClickListener(null);
    khInfoTitleView = null;
    khbusinessInfoTitleView.setOnClickListener(null);
    khbusinessInfoTitleView = null;
    dcInfoTitleView.setOnClickListener(null);
    dcInfoTitleView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
    sxjdTextView.setOnClickListener(null);
    sxjdTextView = null;
  }
}
