/*
 * Fills the fourteen view fields of a ReceiveProfileListAdapter.MyViewHolder from one inflated
 * profile row and releases them on unbind, as ButterKnife's Unbinder requires. The constructor
 * looks up each TextView by its resource id in the row layout. unbind is one-shot: it clears this
 * binding's own target reference first and throws on any later call. Adding a field to the holder
 * means adding a matching lookup here and a matching null assignment in unbind.
 */
package com.caldelor.bank.app.receive.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveProfileListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReceiveProfileListAdapter.MyViewHolder target;

  public ReceiveProfileListAdapter$MyViewHolder_ViewBinding(ReceiveProfileListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view is not a TextView,
    // ButterKnife throws, and the quoted field description appears in that message.
    target.tvSTATUS = Utils.findRequiredViewAsType(source, R.id.tvSTATUS, "field 'tvSTATUS'", TextView.class);
    target.tvPROFILETITLE = Utils.findRequiredViewAsType(source, R.id.tvPROFILE_TITLE, "field 'tvPROFILETITLE'", TextView.class);
    target.tvDateType = Utils.findRequiredViewAsType(source, R.id.tvDateType, "field 'tvDateType'", TextView.class);
    target.tvRECEIVEDATE = Utils.findRequiredViewAsType(source, R.id.tvRECEIVE_DATE, "field 'tvRECEIVEDATE'", TextView.class);
    target.tvEND_DATE = Utils.findRequiredViewAsType(source, R.id.tvEND_DATE, "field 'tvEND_DATE'", TextView.class);
    target.tvFROMUNIT = Utils.findRequiredViewAsType(source, R.id.tvFROM_UNIT, "field 'tvFROMUNIT'", TextView.class);
    target.tvPROFILENO = Utils.findRequiredViewAsType(source, R.id.tvPROFILE_NO, "field 'tvPROFILENO'", TextView.class);
    target.tvPROFILEDATE = Utils.findRequiredViewAsType(source, R.id.tvPROFILE_DATE, "field 'tvPROFILEDATE'", TextView.class);
    target.tvSECRETLEVELNAME = Utils.findRequiredViewAsType(source, R.id.tvSECRET_LEVEL_NAME, "field 'tvSECRETLEVELNAME'", TextView.class);
    target.tvSECRETTERM = Utils.findRequiredViewAsType(source, R.id.tvSECRET_TERM, "field 'tvSECRETTERM'", TextView.class);
    target.tvURGENCYLEVELNAME = Utils.findRequiredViewAsType(source, R.id.tvURGENCY_LEVEL_NAME, "field 'tvURGENCYLEVELNAME'", TextView.class);
    target.tvASSIGNTYPENAME = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_TYPE_NAME, "field 'tvASSIGNTYPENAME'", TextView.class);
    target.tvAUDITTACHENAME = Utils.findRequiredViewAsType(source, R.id.tvAUDIT_TACHENAME, "field 'tvAUDITTACHENAME'", TextView.class);
    target.tvAUDITOPTION = Utils.findRequiredViewAsType(source, R.id.tvAUDIT_OPTION, "field 'tvAUDITOPTION'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target before nulling it keeps the holder available for the field clearing
    // below.
    ReceiveProfileListAdapter.MyViewHolder target = this.target;
    // A null target shows the bindings were already released, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen references are dropped so the holder no longer holds views from the released
    // row.
    target.tvSTATUS = null;
    target.tvPROFILETITLE = null;
    target.tvDateType = null;
    target.tvRECEIVEDATE = null;
    target.tvEND_DATE = null;
    target.tvFROMUNIT = null;
    target.tvPROFILENO = null;
    target.tvPROFILEDATE = null;
    target.tvSECRETLEVELNAME = null;
    target.tvSECRETTERM = null;
    target.tvURGENCYLEVELNAME = null;
    target.tvASSIGNTYPENAME = null;
    target.tvAUDITTACHENAME = null;
    target.tvAUDITOPTION = null;
  }
}
