/*
 * Copies view references from an inflated layout into the fields of HGBaseInfoFragment and later
 * clears them. The constructor resolves each id against the source view with ButterKnife's
 * findRequiredViewAsType, which throws an IllegalStateException naming the field when a view is
 * absent or has another type, so the layout must contain all twenty ids. unbind is the only way
 * back: it nulls every field the constructor set and drops its own target reference, so it can run
 * only once per binding.
 */
package com.caldelor.bank.app.hg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HGBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value here means the bindings have
   * already been cleared.
   */
  private HGBaseInfoFragment target;

  public HGBaseInfoFragment_ViewBinding(HGBaseInfoFragment target, View source) {
    this.target = target;

    // The quoted string is only the description used in the failure message; the id and the class
    // decide which view is bound and what it is cast to.
    target.titlebarIvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'", ImageView.class);
    target.titlebarTvMenu = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_menu, "field 'titlebarTvMenu'", TextView.class);
    target.titlebarIvBack = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_back, "field 'titlebarIvBack'", ImageView.class);
    target.titlebarTvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.leftLl, "field 'leftLl'", LinearLayout.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
    target.titlebarIvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'", ImageView.class);
    target.titlebarTvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'titlebarTvRight'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.rightLl, "field 'rightLl'", LinearLayout.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tvApplyName, "field 'tvApplyName'", TextView.class);
    target.tvApplyType = Utils.findRequiredViewAsType(source, R.id.tvApplyType, "field 'tvApplyType'", TextView.class);
    target.tvApplicantID = Utils.findRequiredViewAsType(source, R.id.tvApplicantID, "field 'tvApplicantID'", TextView.class);
    target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tvApplicantName, "field 'tvApplicantName'", TextView.class);
    target.tvApplicantJGMC = Utils.findRequiredViewAsType(source, R.id.tvApplicantJGMC, "field 'tvApplicantJGMC'", TextView.class);
    target.tvApproverID = Utils.findRequiredViewAsType(source, R.id.tvApproverID, "field 'tvApproverID'", TextView.class);
    target.tvApproverName = Utils.findRequiredViewAsType(source, R.id.tvApproverName, "field 'tvApproverName'", TextView.class);
    target.tvApproveContent = Utils.findRequiredViewAsType(source, R.id.tvApproveContent, "field 'tvApproveContent'", TextView.class);
    target.tvApproveOther = Utils.findRequiredViewAsType(source, R.id.tvApproveOther, "field 'tvApproveOther'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tvApplyDate, "field 'tvApplyDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the fields below can still
    // be cleared through it.
    HGBaseInfoFragment target = this.target;
    // A second call finds null here and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field assigned in the constructor is nulled here, so the fragment keeps no
    // reference to the old view hierarchy after unbind.
    target.titlebarIvLeft = null;
    target.titlebarTvMenu = null;
    target.titlebarIvBack = null;
    target.titlebarTvLeft = null;
    target.leftLl = null;
    target.middleTv = null;
    target.titlebarIvRight = null;
    target.titlebarTvRight = null;
    target.rightLl = null;
    target.rlTitlebar = null;
    target.tvApplyName = null;
    target.tvApplyType = null;
    target.tvApplicantID = null;
    target.tvApplicantName = null;
    target.tvApplicantJGMC = null;
    target.tvApproverID = null;
    target.tvApproverName = null;
    target.tvApproveContent = null;
    target.tvApproveOther = null;
    target.tvApplyDate = null;
  }
}
