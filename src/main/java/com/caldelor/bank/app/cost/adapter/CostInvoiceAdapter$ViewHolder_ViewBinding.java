/*
 * Wires the twelve view fields of CostInvoiceAdapter.ViewHolder to the views inside an inflated
 * invoice row, and later clears them. The constructor looks up each view by resource id under the
 * given root. It stores each one straight into the holder's package-visible fields. unbind nulls
 * the same twelve fields. One binding object serves one holder, and unbind may succeed only once.
 */
package com.caldelor.bank.app.cost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private CostInvoiceAdapter.ViewHolder target;

  @UiThread
  public CostInvoiceAdapter$ViewHolder_ViewBinding(CostInvoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has a different type. The row layout must therefore contain every one of these ids with
    // the matching widget class.
    target.imgInvoice = Utils.findRequiredViewAsType(source, R.id.imgInvoice, "field 'imgInvoice'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvINVOICENAME = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_NAME, "field 'tvINVOICENAME'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.tvINVOICETYPE = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_TYPE, "field 'tvINVOICETYPE'", TextView.class);
    target.tvINVOICEDM = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_DM, "field 'tvINVOICEDM'", TextView.class);
    target.tvINVOICEHM = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_HM, "field 'tvINVOICEHM'", TextView.class);
    target.tvINVOICEJE = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_JE, "field 'tvINVOICEJE'", TextView.class);
    target.tvINVOICEDATE = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_DATE, "field 'tvINVOICEDATE'", TextView.class);
    target.tvINVOICESTATUS = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_STATUS, "field 'tvINVOICESTATUS'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once, rejects a repeat call, and detaches before nulling the fields.
    // Afterwards the holder no longer references the row's views through these fields.
    CostInvoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInvoice = null;
    target.tvNo = null;
    target.tvINVOICENAME = null;
    target.statusText = null;
    target.tvINVOICETYPE = null;
    target.tvINVOICEDM = null;
    target.tvINVOICEHM = null;
    target.tvINVOICEJE = null;
    target.tvINVOICEDATE = null;
    target.tvINVOICESTATUS = null;
    target.deleteImage = null;
    target.itemLayout = null;
  }
}
