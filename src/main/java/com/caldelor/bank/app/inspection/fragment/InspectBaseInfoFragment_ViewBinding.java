/*
 * Binds the sixteen view fields of InspectBaseInfoFragment to views in the inflated layout by id,
 * and clears them again in unbind.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the fields are bound; unbind sets it to null to mark them cleared.
   */
  private InspectBaseInfoFragment target;

  /**
   * Must run on the inflated layout. Each lookup fails if its id is absent, and the quoted field
   * name appears in that failure's message.
   */
  public InspectBaseInfoFragment_ViewBinding(InspectBaseInfoFragment target, View source) {
    this.target = target;

    // khInfoLayout is a plain View, so it uses findRequiredView without a type check. Every other
    // field uses findRequiredViewAsType, which also checks the class, here TextView.
    target.khInfoLayout = Utils.findRequiredView(source, R.id.khInfoLayout, "field 'khInfoLayout'");
    target.KHHText = Utils.findRequiredViewAsType(source, R.id.KHHText, "field 'KHHText'", TextView.class);
    target.KHMCText = Utils.findRequiredViewAsType(source, R.id.KHMCText, "field 'KHMCText'", TextView.class);
    target.JYXMText = Utils.findRequiredViewAsType(source, R.id.JYXMText, "field 'JYXMText'", TextView.class);
    target.YDYTText = Utils.findRequiredViewAsType(source, R.id.YDYTText, "field 'YDYTText'", TextView.class);
    target.SXEDText = Utils.findRequiredViewAsType(source, R.id.SXEDText, "field 'SXEDText'", TextView.class);
    target.DKYEText = Utils.findRequiredViewAsType(source, R.id.DKYEText, "field 'DKYEText'", TextView.class);
    target.SQFXFLJGText = Utils.findRequiredViewAsType(source, R.id.SQFXFLJGText, "field 'SQFXFLJGText'", TextView.class);
    target.DKYEDYText = Utils.findRequiredViewAsType(source, R.id.DKYEDYText, "field 'DKYEDYText'", TextView.class);
    target.DKYEDBText = Utils.findRequiredViewAsType(source, R.id.DKYEDBText, "field 'DKYEDBText'", TextView.class);
    target.DKYEXYText = Utils.findRequiredViewAsType(source, R.id.DKYEXYText, "field 'DKYEXYText'", TextView.class);
    target.DKYEDBGSText = Utils.findRequiredViewAsType(source, R.id.DKYEDBGSText, "field 'DKYEDBGSText'", TextView.class);
    target.DKYETXText = Utils.findRequiredViewAsType(source, R.id.DKYETXText, "field 'DKYETXText'", TextView.class);
    target.FMISText = Utils.findRequiredViewAsType(source, R.id.FMISText, "field 'FMISText'", TextView.class);
    target.FMREMARKText = Utils.findRequiredViewAsType(source, R.id.FMREMARKText, "field 'FMREMARKText'", TextView.class);
    target.XJGLZHText = Utils.findRequiredViewAsType(source, R.id.XJGLZHText, "field 'XJGLZHText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectBaseInfoFragment target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the fragment no longer references the views from this
    // layout.
    target.khInfoLayout = null;
    target.KHHText = null;
    target.KHMCText = null;
    target.JYXMText = null;
    target.YDYTText = null;
    target.SXEDText = null;
    target.DKYEText = null;
    target.SQFXFLJGText = null;
    target.DKYEDYText = null;
    target.DKYEDBText = null;
    target.DKYEXYText = null;
    target.DKYEDBGSText = null;
    target.DKYETXText = null;
    target.FMISText = null;
    target.FMREMARKText = null;
    target.XJGLZHText = null;
  }
}
