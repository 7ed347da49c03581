/*
 * Assigns the fragment's three opinion text views from the inflated layout and clears them on
 * unbind. Each lookup throws if its id is missing or the view is not a TextView.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SurveyOpinionFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound.
   */
  private SurveyOpinionFragment target;

  public SurveyOpinionFragment_ViewBinding(SurveyOpinionFragment target, View source) {
    this.target = target;

    target.xiecharText = Utils.findRequiredViewAsType(source, R.id.xiecharText, "field 'xiecharText'", TextView.class);
    target.opinionText = Utils.findRequiredViewAsType(source, R.id.opinionText, "field 'opinionText'", TextView.class);
    target.edTypeText = Utils.findRequiredViewAsType(source, R.id.edTypeText, "field 'edTypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyOpinionFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiecharText = null;
    target.opinionText = null;
    target.edTypeText = null;
  }
}
