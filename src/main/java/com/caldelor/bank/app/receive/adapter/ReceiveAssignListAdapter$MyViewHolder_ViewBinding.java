/*
 * Binds the fifteen text views of a ReceiveAssignListAdapter.MyViewHolder from an assignment row,
 * and clears them on unbind. Several fields are looked up by ids spelled differently from the
 * field; for example, tvRECEIVEDATE comes from R.id.tvRECEIVE_DATE. Renaming either side therefore
 * means changing both the annotation in MyViewHolder and this lookup. A missing id, or a view that
 * is not a TextView, makes the constructor throw with the quoted field name in the message.
 */
package com.caldelor.bank.app.receive.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveAssignListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReceiveAssignListAdapter.MyViewHolder target;

  public ReceiveAssignListAdapter$MyViewHolder_ViewBinding(ReceiveAssignListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only labels the field in the exception message when the lookup fails. It
    // has no effect on which view is found.
    target.tvRECEIVEDATE = Utils.findRequiredViewAsType(source, R.id.tvRECEIVE_DATE, "field 'tvRECEIVEDATE'", TextView.class);
    target.tvFROMUNIT = Utils.findRequiredViewAsType(source, R.id.tvFROM_UNIT, "field 'tvFROMUNIT'", TextView.class);
    target.tvSTATUS = Utils.findRequiredViewAsType(source, R.id.tvSTATUS, "field 'tvSTATUS'", TextView.class);
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tvTITLE, "field 'tvTITLE'", TextView.class);
    target.tvFINISHDATE1 = Utils.findRequiredViewAsType(source, R.id.tvFINISH_DATE1, "field 'tvFINISHDATE1'", TextView.class);
    // Both the field and the id keep the SATRT spelling, so the layout id must match it exactly.
    target.tvASSIGNSATRTDATE1 = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_SATRTDATE1, "field 'tvASSIGNSATRTDATE1'", TextView.class);
    target.tvALLPROGRESS = Utils.findRequiredViewAsType(source, R.id.tvALL_PROGRESS, "field 'tvALLPROGRESS'", TextView.class);
    target.tvINPUTDATE1 = Utils.findRequiredViewAsType(source, R.id.tvINPUT_DATE1, "field 'tvINPUTDATE1'", TextView.class);
    target.tvUNDERTAKEDEPARTNAME = Utils.findRequiredViewAsType(source, R.id.tvUNDERTAKE_DEPARTNAME, "field 'tvUNDERTAKEDEPARTNAME'", TextView.class);
    target.tvUNDERTAKEXM = Utils.findRequiredViewAsType(source, R.id.tvUNDERTAKE_XM, "field 'tvUNDERTAKEXM'", TextView.class);
    target.tvCBLXNAME = Utils.findRequiredViewAsType(source, R.id.tvCBLX_NAME, "field 'tvCBLXNAME'", TextView.class);
    target.tvSECRETTERM = Utils.findRequiredViewAsType(source, R.id.tvSECRET_TERM, "field 'tvSECRETTERM'", TextView.class);
    target.tvURGENCYLEVELNAME = Utils.findRequiredViewAsType(source, R.id.tvURGENCY_LEVEL_NAME, "field 'tvURGENCYLEVELNAME'", TextView.class);
    target.tvASSIGNTYPENAME = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_TYPE_NAME, "field 'tvASSIGNTYPENAME'", TextView.class);
    target.tvASSIGNDEMAND = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_DEMAND, "field 'tvASSIGNDEMAND'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveAssignListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views once the binding is
    // released.
    target.tvRECEIVEDATE = null;
    target.tvFROMUNIT = null;
    target.tvSTATUS = null;
    target.tvTITLE = null;
    target.tvFINISHDATE1 = null;
    target.tvASSIGNSATRTDATE1 = null;
    target.tvALLPROGRESS = null;
    target.tvINPUTDATE1 = null;
    target.tvUNDERTAKEDEPARTNAME = null;
    target.tvUNDERTAKEXM = null;
    target.tvCBLXNAME = null;
    target.tvSECRETTERM = null;
    target.tvURGENCYLEVELNAME = null;
    target.tvASSIGNTYPENAME = null;
    target.tvASSIGNDEMAND = null;
  }
}
