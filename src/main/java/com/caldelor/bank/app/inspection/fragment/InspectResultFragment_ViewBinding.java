/*
 * Implements ButterKnife's Unbinder for InspectResultFragment. It looks up each view of the
 * fragment's inflated layout by id and writes it into the fragment's package-visible fields.
 * unbind() then sets all of those fields back to null. The constructor must run before the
 * fragment touches any of these fields. unbind() may run at most once for each binding instance.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectResultFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). A null value is the marker unbind()
   * checks to detect a second call.
   */
  private InspectResultFragment target;

  @UiThread
  public InspectResultFragment_ViewBinding(InspectResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or names a view of a
    // different class. The quoted field description is used in that error message.
    target.titlebarIvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'", ImageView.class);
    target.titlebarTvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.leftLl, "field 'leftLl'", LinearLayout.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
    target.titlebarIvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'", ImageView.class);
    target.titlebarTvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'titlebarTvRight'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.rightLl, "field 'rightLl'", LinearLayout.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    // The remaining ids are mostly result TextViews whose layout ids match the field names. A
    // layout that drops any one of them breaks binding for the whole fragment.
    target.tvFLJG = Utils.findRequiredViewAsType(source, R.id.tvFLJG, "field 'tvFLJG'", TextView.class);
    target.tvFLTYPE = Utils.findRequiredViewAsType(source, R.id.tvFLTYPE, "field 'tvFLTYPE'", TextView.class);
    target.tvFLLY = Utils.findRequiredViewAsType(source, R.id.tvFLLY, "field 'tvFLLY'", TextView.class);
    target.tvSFWYXBLD = Utils.findRequiredViewAsType(source, R.id.tvSFWYXBLD, "field 'tvSFWYXBLD'", TextView.class);
    target.tvSFFFRZ = Utils.findRequiredViewAsType(source, R.id.tvSFFFRZ, "field 'tvSFFFRZ'", TextView.class);
    target.tvSFGLR = Utils.findRequiredViewAsType(source, R.id.tvSFGLR, "field 'tvSFGLR'", TextView.class);
    target.tvSFXYBDBGS = Utils.findRequiredViewAsType(source, R.id.tvSFXYBDBGS, "field 'tvSFXYBDBGS'", TextView.class);
    target.tvSXEDTZTYPE = Utils.findRequiredViewAsType(source, R.id.tvSXEDTZTYPE, "field 'tvSXEDTZTYPE'", TextView.class);
    target.tvSXEDZZ = Utils.findRequiredViewAsType(source, R.id.tvSXEDZZ, "field 'tvSXEDZZ'", TextView.class);
    target.tvXZYXJE = Utils.findRequiredViewAsType(source, R.id.tvXZYXJE, "field 'tvXZYXJE'", TextView.class);
    target.tvZJXM = Utils.findRequiredViewAsType(source, R.id.tvZJXM, "field 'tvZJXM'", TextView.class);
    target.tvXJXM = Utils.findRequiredViewAsType(source, R.id.tvXJXM, "field 'tvXJXM'", TextView.class);
    target.tvZZXM = Utils.findRequiredViewAsType(source, R.id.tvZZXM, "field 'tvZZXM'", TextView.class);
    target.tvZZISCJ = Utils.findRequiredViewAsType(source, R.id.tvZZISCJ, "field 'tvZZISCJ'", TextView.class);
    target.tvXZYXSM = Utils.findRequiredViewAsType(source, R.id.tvXZYXSM, "field 'tvXZYXSM'", TextView.class);
    // llXZYXSM is the only LinearLayout in this result group. It sits beside tvXZYXSM, which is a
    // TextView.
    target.llXZYXSM = Utils.findRequiredViewAsType(source, R.id.llXZYXSM, "field 'llXZYXSM'", LinearLayout.class);
    target.tvYJFXCJL = Utils.findRequiredViewAsType(source, R.id.tvYJFXCJL, "field 'tvYJFXCJL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields below are still
    // reachable.
    InspectResultFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no references to these views after unbind.
    target.titlebarIvLeft = null;
    target.titlebarTvLeft = null;
    target.leftLl = null;
    target.middleTv = null;
    target.titlebarIvRight = null;
    target.titlebarTvRight = null;
    target.rightLl = null;
    target.rlTitlebar = null;
    target.tvFLJG = null;
    target.tvFLTYPE = null;
    target.tvFLLY = null;
    target.tvSFWYXBLD = null;
    target.tvSFFFRZ = null;
    target.tvSFGLR = null;
    target.tvSFXYBDBGS = null;
    target.tvSXEDTZTYPE = null;
    target.tvSXEDZZ = null;
    target.tvXZYXJE = null;
    target.tvZJXM = null;
    target.tvXJXM = null;
    target.tvZZXM = null;
    target.tvZZISCJ = null;
    target.tvXZYXSM = null;
    target.llXZYXSM = null;
    target.tvYJFXCJL = null;
  }
}
