/*
 * Binds the view fields of CreditFundInfoFragment to views in an inflated layout, and clears them
 * again. The constructor looks up each view by id under the given source view and assigns it
 * straight to the fragment's fields, so those fields must not be private and every id must exist
 * in the layout. unbind() nulls the same fields and drops the stored target, so each binding can
 * be unbound once: a second call finds target null and throws IllegalStateException.
 */
package com.caldelor.bank.app.marketing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.caldelor.bank.R;

public class CreditFundInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that the
   * bindings were already cleared.
   */
  private CreditFundInfoFragment target;

  /**
   * Every lookup is a required one, so a layout missing any of these ids makes Butter Knife throw
   * during construction, and the quoted field name appears in that error message.
   */
  public CreditFundInfoFragment_ViewBinding(CreditFundInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view, so a view of another class under this id
    // fails here rather than later in the fragment.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // The dqhsLayout, dqyeLayout and dqbsLayout fields are bound as plain View with
    // findRequiredView, so no cast is applied to them.
    target.dqhsLayout = Utils.findRequiredView(source, R.id.dqhsLayout, "field 'dqhsLayout'");
    target.dqhsText = Utils.findRequiredViewAsType(source, R.id.dqhsText, "field 'dqhsText'", TextView.class);
    target.dqhsBsrText = Utils.findRequiredViewAsType(source, R.id.dqhsBsrText, "field 'dqhsBsrText'", TextView.class);
    target.dqhsBsrImage = Utils.findRequiredViewAsType(source, R.id.dqhsBsrImage, "field 'dqhsBsrImage'", ImageView.class);
    target.dqhsBsyText = Utils.findRequiredViewAsType(source, R.id.dqhsBsyText, "field 'dqhsBsyText'", TextView.class);
    target.dqhsBsyImage = Utils.findRequiredViewAsType(source, R.id.dqhsBsyImage, "field 'dqhsBsyImage'", ImageView.class);
    target.dqhsBncText = Utils.findRequiredViewAsType(source, R.id.dqhsBncText, "field 'dqhsBncText'", TextView.class);
    target.dqhsBncImage = Utils.findRequiredViewAsType(source, R.id.dqhsBncImage, "field 'dqhsBncImage'", ImageView.class);
    target.dqyeLayout = Utils.findRequiredView(source, R.id.dqyeLayout, "field 'dqyeLayout'");
    target.dqyeText = Utils.findRequiredViewAsType(source, R.id.dqyeText, "field 'dqyeText'", TextView.class);
    target.dqyeBsrText = Utils.findRequiredViewAsType(source, R.id.dqyeBsrText, "field 'dqyeBsrText'", TextView.class);
    target.dqyeBsrImage = Utils.findRequiredViewAsType(source, R.id.dqyeBsrImage, "field 'dqyeBsrImage'", ImageView.class);
    target.dqyeBsyText = Utils.findRequiredViewAsType(source, R.id.dqyeBsyText, "field 'dqyeBsyText'", TextView.class);
    target.dqyeBsyImage = Utils.findRequiredViewAsType(source, R.id.dqyeBsyImage, "field 'dqyeBsyImage'", ImageView.class);
    target.dqyeBncText = Utils.findRequiredViewAsType(source, R.id.dqyeBncText, "field 'dqyeBncText'", TextView.class);
    target.dqyeBncImage = Utils.findRequiredViewAsType(source, R.id.dqyeBncImage, "field 'dqyeBncImage'", ImageView.class);
    target.dqbsLayout = Utils.findRequiredView(source, R.id.dqbsLayout, "field 'dqbsLayout'");
    target.dqbsText = Utils.findRequiredViewAsType(source, R.id.dqbsText, "field 'dqbsText'", TextView.class);
    target.dqbsBsrText = Utils.findRequiredViewAsType(source, R.id.dqbsBsrText, "field 'dqbsBsrText'", TextView.class);
    target.dqbsBsrImage = Utils.findRequiredViewAsType(source, R.id.dqbsBsrImage, "field 'dqbsBsrImage'", ImageView.class);
    target.dqbsBsyText = Utils.findRequiredViewAsType(source, R.id.dqbsBsyText, "field 'dqbsBsyText'", TextView.class);
    target.dqbsBsyImage = Utils.findRequiredViewAsType(source, R.id.dqbsBsyImage, "field 'dqbsBsyImage'", ImageView.class);
    target.dqbsBncText = Utils.findRequiredViewAsType(source, R.id.dqbsBncText, "field 'dqbsBncText'", TextView.class);
    target.dqbsBncImage = Utils.findRequiredViewAsType(source, R.id.dqbsBncImage, "field 'dqbsBncImage'", ImageView.class);
    // The four xsqy and xxqy text fields stand alone, outside the three groups of a layout with a
    // text and three text/image pairs.
    target.xsqyHsText = Utils.findRequiredViewAsType(source, R.id.xsqyHsText, "field 'xsqyHsText'", TextView.class);
    target.xsqyYeText = Utils.findRequiredViewAsType(source, R.id.xsqyYeText, "field 'xsqyYeText'", TextView.class);
    target.xxqyHsText = Utils.findRequiredViewAsType(source, R.id.xxqyHsText, "field 'xxqyHsText'", TextView.class);
    target.xxqyYeText = Utils.findRequiredViewAsType(source, R.id.xxqyYeText, "field 'xxqyYeText'", TextView.class);
    // The chart is bound like any other view; the fragment configures it after binding.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing the field so the fields below can still be reached through
    // it.
    CreditFundInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that any later call fails the null check above.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment holds no views
    // after unbind().
    target.contentLayout = null;
    target.dqhsLayout = null;
    target.dqhsText = null;
    target.dqhsBsrText = null;
    target.dqhsBsrImage = null;
    target.dqhsBsyText = null;
    target.dqhsBsyImage = null;
    target.dqhsBncText = null;
    target.dqhsBncImage = null;
    target.dqyeLayout = null;
    target.dqyeText = null;
    target.dqyeBsrText = null;
    target.dqyeBsrImage = null;
    target.dqyeBsyText = null;
    target.dqyeBsyImage = null;
    target.dqyeBncText = null;
    target.dqyeBncImage = null;
    target.dqbsLayout = null;
    target.dqbsText = null;
    target.dqbsBsrText = null;
    target.dqbsBsrImage = null;
    target.dqbsBsyText = null;
    target.dqbsBsyImage = null;
    target.dqbsBncText = null;
    target.dqbsBncImage = null;
    target.xsqyHsText = null;
    target.xsqyYeText = null;
    target.xxqyHsText = null;
    target.xxqyYeText = null;
    target.combinedChart = null;
  }
}
