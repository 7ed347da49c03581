package com.caldelor.bank.app.Inclusive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds every annotated view of the activity and routes clicks of the status label and submit
 * button to onClick.
 */
public class InclusiveCustomerRequireActivity_ViewBinding implements Unbinder {
  private InclusiveCustomerRequireActivity target;

  private View tvSTATUSView;
  private View btnSubmitView;

  public InclusiveCustomerRequireActivity_ViewBinding(
      InclusiveCustomerRequireActivity target) {
    // Uses the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InclusiveCustomerRequireActivity_ViewBinding(final InclusiveCustomerRequireActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of another type, so a layout change fails at bind
    // time rather than later.
    target.tvCERTNAME = Utils.findRequiredViewAsType(source, R.id.tvCERTNAME, "field 'tvCERTNAME'", TextView.class);
    target.tvCERTNO = Utils.findRequiredViewAsType(source, R.id.tvCERTNO, "field 'tvCERTNO'", TextView.class);
    target.tvPHONE = Utils.findRequiredViewAsType(source, R.id.tvPHONE, "field 'tvPHONE'", TextView.class);
    target.tvDEMANDCONTENT = Utils.findRequiredViewAsType(source, R.id.tvDEMANDCONTENT, "field 'tvDEMANDCONTENT'", TextView.class);
    target.tvRECVICEDATE1 = Utils.findRequiredViewAsType(source, R.id.tvRECVICEDATE1, "field 'tvRECVICEDATE1'", TextView.class);
    target.tvSERVICEAREANAME = Utils.findRequiredViewAsType(source, R.id.tvSERVICEAREANAME, "field 'tvSERVICEAREANAME'", TextView.class);
    target.tvJGMC = Utils.findRequiredViewAsType(source, R.id.tvJGMC, "field 'tvJGMC'", TextView.class);
    target.tvYGXM = Utils.findRequiredViewAsType(source, R.id.tvYGXM, "field 'tvYGXM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSTATUS, "field 'tvSTATUS' and method 'onClick'");
    target.tvSTATUS = Utils.castView(view, R.id.tvSTATUS, "field 'tvSTATUS'", TextView.class);
    tvSTATUSView = view;
    // The debouncing listener drops rapid repeat clicks, limiting double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etDEALRESULT = Utils.findRequiredViewAsType(source, R.id.etDEALRESULT, "field 'etDEALRESULT'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvADDRESS = Utils.findRequiredViewAsType(source, R.id.tvADDRESS, "field 'tvADDRESS'", TextView.class);
    target.tvPRODUCTNAME = Utils.findRequiredViewAsType(source, R.id.tvPRODUCTNAME, "field 'tvPRODUCTNAME'", TextView.class);
    target.tvAMOUNTMONEY = Utils.findRequiredViewAsType(source, R.id.tvAMOUNT_MONEY, "field 'tvAMOUNTMONEY'", TextView.class);
    target.llADDRESS = Utils.findRequiredViewAsType(source, R.id.llADDRESS, "field 'llADDRESS'", LinearLayout.class);
    target.llCERTNO = Utils.findRequiredViewAsType(source, R.id.llCERTNO, "field 'llCERTNO'", LinearLayout.class);
    target.llPHONE = Utils.findRequiredViewAsType(source, R.id.llPHONE, "field 'llPHONE'", LinearLayout.class);
    target.llAMOUNTMONEY = Utils.findRequiredViewAsType(source, R.id.llAMOUNT_MONEY, "field 'llAMOUNTMONEY'", LinearLayout.class);
    target.tvContentLabel = Utils.findRequiredViewAsType(source, R.id.tvContentLabel, "field 'tvContentLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InclusiveCustomerRequireActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCERTNAME = null;
    target.tvCERTNO = null;
    target.tvPHONE = null;
    target.tvDEMANDCONTENT = null;
    target.tvRECVICEDATE1 = null;
    target.tvSERVICEAREANAME = null;
    target.tvJGMC = null;
    target.tvYGXM = null;
    target.tvSTATUS = null;
    target.etDEALRESULT = null;
    target.btnSubmit = null;
    target.tvADDRESS = null;
    target.tvPRODUCTNAME = null;
    target.tvAMOUNTMONEY = null;
    target.llADDRESS = null;
    target.llCERTNO = null;
    target.llPHONE = null;
    target.llAMOUNTMONEY = null;
    target.tvContentLabel = null;

    // Listeners are cleared so the views no longer hold the activity after unbind.
    tvSTATUSView.setOnClickListener(null);
    tvSTATUSView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
