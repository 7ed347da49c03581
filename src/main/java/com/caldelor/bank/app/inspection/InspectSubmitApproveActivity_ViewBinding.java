/*
 * Binds InspectSubmitApproveActivity's seven view fields by resource id under a root view and
 * clears them again in unbind. No listeners are attached here, so the activity sets its own click
 * handlers after binding, and unbind only nulls fields.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectSubmitApproveActivity_ViewBinding implements Unbinder {
  private InspectSubmitApproveActivity target;

  public InspectSubmitApproveActivity_ViewBinding(InspectSubmitApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws if its id is missing. yjLayout, qzLayout and dcyjLayout are
   * stored as plain View with no cast.
   */
  public InspectSubmitApproveActivity_ViewBinding(InspectSubmitApproveActivity target,
      View source) {
    this.target = target;

    target.yjLayout = Utils.findRequiredView(source, R.id.yjLayout, "field 'yjLayout'");
    target.yjEdit = Utils.findRequiredViewAsType(source, R.id.yjEdit, "field 'yjEdit'", EditText.class);
    target.dcxmText = Utils.findRequiredViewAsType(source, R.id.dcxmText, "field 'dcxmText'", TextView.class);
    target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
    target.qzLayout = Utils.findRequiredView(source, R.id.qzLayout, "field 'qzLayout'");
    target.dcyjLayout = Utils.findRequiredView(source, R.id.dcyjLayout, "field 'dcyjLayout'");
    target.okText = Utils.findRequiredViewAsType(source, R.id.okText, "field 'okText'", TextView.class);
  }

  /**
   * Works once: target is nulled before the fields, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InspectSubmitApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yjLayout = null;
    target.yjEdit = null;
    target.dcxmText = null;
    target.qzImage = null;
    target.qzLayout = null;
    target.dcyjLayout = null;
    target.okText = null;
  }
}
