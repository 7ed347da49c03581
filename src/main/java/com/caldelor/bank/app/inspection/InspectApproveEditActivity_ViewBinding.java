/*
 * Wires the five views of InspectApproveEditActivity from a source view, by default the window's
 * decor view. unbind releases them so the activity's fields no longer hold views.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectApproveEditActivity_ViewBinding implements Unbinder {
  private InspectApproveEditActivity target;

  public InspectApproveEditActivity_ViewBinding(InspectApproveEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectApproveEditActivity_ViewBinding(InspectApproveEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so a layout change
    // surfaces at bind time rather than as a later null field.
    target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
    target.yjEdit = Utils.findRequiredViewAsType(source, R.id.yjEdit, "field 'yjEdit'", EditText.class);
    target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
    // qzLayout is only given a click listener, so it is looked up as a plain View without a type
    // check.
    target.qzLayout = Utils.findRequiredView(source, R.id.qzLayout, "field 'qzLayout'");
    target.okText = Utils.findRequiredViewAsType(source, R.id.okText, "field 'okText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectApproveEditActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultText = null;
    target.yjEdit = null;
    target.qzImage = null;
    target.qzLayout = null;
    target.okText = null;
  }
}
