/*
 * Binds SurveyOpinionEditActivity's opinion editor, assistant, quota type and submit views by id
 * from a layout root. A lookup fails fast when a required view is missing or has the wrong type,
 * and unbind clears the fields.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SurveyOpinionEditActivity_ViewBinding implements Unbinder {
  private SurveyOpinionEditActivity target;

  public SurveyOpinionEditActivity_ViewBinding(SurveyOpinionEditActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyOpinionEditActivity_ViewBinding(SurveyOpinionEditActivity target, View source) {
    this.target = target;

    target.dcyjEdit = Utils.findRequiredViewAsType(source, R.id.dcyjEdit, "field 'dcyjEdit'", EditText.class);
    target.xcxmText = Utils.findRequiredViewAsType(source, R.id.xcxmText, "field 'xcxmText'", TextView.class);
    target.edtypeText = Utils.findRequiredViewAsType(source, R.id.edtypeText, "field 'edtypeText'", TextView.class);
    target.submitText = Utils.findRequiredViewAsType(source, R.id.submitText, "field 'submitText'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyOpinionEditActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcyjEdit = null;
    target.xcxmText = null;
    target.edtypeText = null;
    target.submitText = null;
  }
}
