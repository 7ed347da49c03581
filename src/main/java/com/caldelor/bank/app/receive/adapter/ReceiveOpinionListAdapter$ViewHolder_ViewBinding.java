/*
 * Fills the seven view fields of a ReceiveOpinionListAdapter.ViewHolder from one inflated opinion
 * row and clears them on unbind, following ButterKnife's Unbinder contract. The constructor
 * resolves each view by resource id and casts it to TextView or ImageView. unbind clears its own
 * target reference before it nulls the holder's fields, so only the first call succeeds.
 */
package com.caldelor.bank.app.receive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveOpinionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveOpinionListAdapter.ViewHolder target;

  public ReceiveOpinionListAdapter$ViewHolder_ViewBinding(ReceiveOpinionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view of an unexpected class, makes
    // ButterKnife throw, and the quoted field description goes into the error.
    target.tvAUDITTACHENAME = Utils.findRequiredViewAsType(source, R.id.tvAUDIT_TACHENAME, "field 'tvAUDITTACHENAME'", TextView.class);
    target.tvAUDITER = Utils.findRequiredViewAsType(source, R.id.tvAUDITER, "field 'tvAUDITER'", TextView.class);
    target.tvAUDITENDDATE1 = Utils.findRequiredViewAsType(source, R.id.tvAUDIT_ENDDATE1, "field 'tvAUDITENDDATE1'", TextView.class);
    target.imgAUDITQMID = Utils.findRequiredViewAsType(source, R.id.imgAUDIT_QMID, "field 'imgAUDITQMID'", ImageView.class);
    target.yjLabel = Utils.findRequiredViewAsType(source, R.id.yjLabel, "field 'yjLabel'", TextView.class);
    target.tvAUDITOPTION = Utils.findRequiredViewAsType(source, R.id.tvAUDIT_OPTION, "field 'tvAUDITOPTION'", TextView.class);
    target.tvAUDITRESULT = Utils.findRequiredViewAsType(source, R.id.tvAUDIT_RESULT, "field 'tvAUDITRESULT'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable while its fields are nulled, after this binding
    // has let go of it.
    ReceiveOpinionListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAUDITTACHENAME = null;
    target.tvAUDITER = null;
    target.tvAUDITENDDATE1 = null;
    target.imgAUDITQMID = null;
    target.yjLabel = null;
    target.tvAUDITOPTION = null;
    target.tvAUDITRESULT = null;
  }
}
