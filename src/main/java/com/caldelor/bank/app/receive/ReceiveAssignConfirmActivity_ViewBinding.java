/*
 * Connects the views of ReceiveAssignConfirmActivity's layout to its fields: eight views are
 * looked up and cast by id, and btnReceive also gets a click listener. That listener calls the
 * activity's no-argument onClick(), so only this one button can start the receive request.
 * unbind() nulls the nine fields, removes the listener, and may run only once.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveAssignConfirmActivity_ViewBinding implements Unbinder {
  private ReceiveAssignConfirmActivity target;

  private View btnReceiveClick;

  public ReceiveAssignConfirmActivity_ViewBinding(ReceiveAssignConfirmActivity target) {
    // The decor view serves as the lookup root, so this constructor needs the content view to be
    // set first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveAssignConfirmActivity_ViewBinding(ReceiveAssignConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvTITLE = Utils.findRequiredViewAsType(source, R.id.tvTITLE, "field 'tvTITLE'", TextView.class);
    target.tvASSIGNSATRTDATE1 = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_SATRTDATE1, "field 'tvASSIGNSATRTDATE1'", TextView.class);
    target.tvFINISHDATE = Utils.findRequiredViewAsType(source, R.id.tvFINISH_DATE, "field 'tvFINISHDATE'", TextView.class);
    target.tvCBLXNAME = Utils.findRequiredViewAsType(source, R.id.tvCBLX_NAME, "field 'tvCBLXNAME'", TextView.class);
    target.tvLINKER = Utils.findRequiredViewAsType(source, R.id.tvLINKER, "field 'tvLINKER'", TextView.class);
    target.tvASSIGNDEMAND = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_DEMAND, "field 'tvASSIGNDEMAND'", TextView.class);
    target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerViewFile, "field 'recyclerViewFile'", RecyclerView.class);
    target.recyclerViewOpinion = Utils.findRequiredViewAsType(source, R.id.recyclerViewOpinion, "field 'recyclerViewOpinion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnReceive, "field 'btnReceive' and method 'onClick'");
    target.btnReceive = Utils.castView(view, R.id.btnReceive, "field 'btnReceive'", Button.class);
    btnReceiveClick = view;
    // The debounced listener ignores rapid repeat taps, which keeps a double tap from sending the
    // receive request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveAssignConfirmActivity target = this.target;
    // Clearing this.target right after the check makes any later unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTITLE = null;
    target.tvASSIGNSATRTDATE1 = null;
    target.tvFINISHDATE = null;
    target.tvCBLXNAME = null;
    target.tvLINKER = null;
    target.tvASSIGNDEMAND = null;
    target.recyclerViewFile = null;
    target.recyclerViewOpinion = null;
    target.btnReceive = null;

    // The button reference kept at bind time is used here to remove the listener, so the button
    // stops keeping the activity alive.
    btnReceiveClick.setOnClickListener(null);
    btnReceiveClick = null;
  }
}
