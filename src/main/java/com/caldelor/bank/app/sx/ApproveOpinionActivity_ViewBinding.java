/*
 * Assigns ApproveOpinionActivity's annotated view fields from its layout and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * assigns each field from source by id, and the ButterKnife lookups throw when an id is missing or
 * the view has the wrong type.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ApproveOpinionActivity_ViewBinding implements Unbinder {
  private ApproveOpinionActivity target;

  public ApproveOpinionActivity_ViewBinding(ApproveOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproveOpinionActivity_ViewBinding(ApproveOpinionActivity target, View source) {
    this.target = target;

    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.yjLayout = Utils.findRequiredView(source, R.id.yjLayout, "field 'yjLayout'");
    target.yjEdit = Utils.findRequiredViewAsType(source, R.id.yjEdit, "field 'yjEdit'", EditText.class);
    target.dcxmText = Utils.findRequiredViewAsType(source, R.id.dcxmText, "field 'dcxmText'", TextView.class);
    target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
    target.qzLayout = Utils.findRequiredView(source, R.id.qzLayout, "field 'qzLayout'");
    target.dcyjLayout = Utils.findRequiredView(source, R.id.dcyjLayout, "field 'dcyjLayout'");
    target.okText = Utils.findRequiredViewAsType(source, R.id.okText, "field 'okText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApproveOpinionActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.typeText = null;
    target.yjLayout = null;
    target.yjEdit = null;
    target.dcxmText = null;
    target.qzImage = null;
    target.qzLayout = null;
    target.dcyjLayout = null;
    target.okText = null;
  }
}
