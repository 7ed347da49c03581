/*
 * Connects CostInvoiceUploadActivity to its layout. The constructor looks up each required view by
 * id and stores it in the matching activity field. It also hooks five views (type, invoice date,
 * invoice upload, file upload and the OK text) to the activity's onViewClick through debouncing
 * listeners. Those clickable views are kept here so that unbind can later take their listeners
 * off. unbind nulls every activity field and listener this binding set, and it may run only once
 * per binding.
 */
package com.caldelor.bank.app.cost;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostInvoiceUploadActivity_ViewBinding implements Unbinder {
  private CostInvoiceUploadActivity target;

  /**
   * The views given click listeners are kept so unbind can clear those listeners; okText has no
   * activity field, so this is the only reference to it.
   */
  private View typeTextClickView;
  private View invoiceDateClickView;
  private View invoiceUploadClickView;
  private View fileUploadClickView;
  private View okTextClickView;

  /**
   * Uses the window's decor view as the root, so every id below must be present in the activity's
   * content.
   */
  public CostInvoiceUploadActivity_ViewBinding(CostInvoiceUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostInvoiceUploadActivity_ViewBinding(final CostInvoiceUploadActivity target,
      View source) {
    this.target = target;

    // This local is reused for each clickable view, which is found, cast into its field,
    // remembered and given a listener, in that order.
    View view;
    // findRequiredView throws when the id is missing from source, so a layout without typeText
    // fails here at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onViewClick'");
    target.typeText = Utils.castView(view, R.id.typeText, "field 'typeText'", TextView.class);
    typeTextClickView = view;
    // All five listeners route to the same onViewClick, which has to tell the views apart by id.
    // The debouncing base drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Layout ids keep their underscores while field names drop them, so etINVOICE_NAME binds to
    // etINVOICENAME; renaming either side means changing this line.
    target.etINVOICENAME = Utils.findRequiredViewAsType(source, R.id.etINVOICE_NAME, "field 'etINVOICENAME'", EditText.class);
    target.etINVOICEBUYERNAME = Utils.findRequiredViewAsType(source, R.id.etINVOICE_BUYER_NAME, "field 'etINVOICEBUYERNAME'", EditText.class);
    target.etINVOICESBH = Utils.findRequiredViewAsType(source, R.id.etINVOICE_SBH, "field 'etINVOICESBH'", EditText.class);
    target.etINVOICEDM = Utils.findRequiredViewAsType(source, R.id.etINVOICE_DM, "field 'etINVOICEDM'", EditText.class);
    target.etINVOICEHM = Utils.findRequiredViewAsType(source, R.id.etINVOICE_HM, "field 'etINVOICEHM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvINVOICE_DATE, "field 'tvINVOICEDATE' and method 'onViewClick'");
    target.tvINVOICEDATE = Utils.castView(view, R.id.tvINVOICE_DATE, "field 'tvINVOICEDATE'", TextView.class);
    invoiceDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.etINVOICEJE = Utils.findRequiredViewAsType(source, R.id.etINVOICE_JE, "field 'etINVOICEJE'", EditText.class);
    target.tvInvoiceWords = Utils.findRequiredViewAsType(source, R.id.tvInvoice_Words, "field 'tvInvoiceWords'", TextView.class);
    target.imgInvoice = Utils.findRequiredViewAsType(source, R.id.imgInvoice, "field 'imgInvoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvInvoiceUpload, "field 'tvInvoiceUpload' and method 'onViewClick'");
    target.tvInvoiceUpload = Utils.castView(view, R.id.tvInvoiceUpload, "field 'tvInvoiceUpload'", TextView.class);
    invoiceUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFileUpload, "field 'btnFileUpload' and method 'onViewClick'");
    target.btnFileUpload = Utils.castView(view, R.id.btnFileUpload, "field 'btnFileUpload'", Button.class);
    fileUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.llFile = Utils.findRequiredViewAsType(source, R.id.llFile, "field 'llFile'", LinearLayout.class);
    target.tvStarBuyer = Utils.findRequiredViewAsType(source, R.id.tvStarBuyer, "field 'tvStarBuyer'", TextView.class);
    target.tvStarSBH = Utils.findRequiredViewAsType(source, R.id.tvStarSBH, "field 'tvStarSBH'", TextView.class);
    target.tvStarDate = Utils.findRequiredViewAsType(source, R.id.tvStarDate, "field 'tvStarDate'", TextView.class);
    target.tvINVOICESTATUS = Utils.findRequiredViewAsType(source, R.id.tvINVOICE_STATUS, "field 'tvINVOICESTATUS'", TextView.class);
    target.tvStarDM = Utils.findRequiredViewAsType(source, R.id.tvStarDM, "field 'tvStarDM'", TextView.class);
    target.tvStarHM = Utils.findRequiredViewAsType(source, R.id.tvStarHM, "field 'tvStarHM'", TextView.class);
    // okText is bound only for its click, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.okText, "method 'onViewClick'");
    okTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CostInvoiceUploadActivity target = this.target;
    // A second unbind on the same binding throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.typeText = null;
    target.etINVOICENAME = null;
    target.etINVOICEBUYERNAME = null;
    target.etINVOICESBH = null;
    target.etINVOICEDM = null;
    target.etINVOICEHM = null;
    target.tvINVOICEDATE = null;
    target.etINVOICEJE = null;
    target.tvInvoiceWords = null;
    target.imgInvoice = null;
    target.tvInvoiceUpload = null;
    target.tvFileName = null;
    target.btnFileUpload = null;
    target.llFile = null;
    target.tvStarBuyer = null;
    target.tvStarSBH = null;
    target.tvStarDate = null;
    target.tvINVOICESTATUS = null;
    target.tvStarDM = null;
    target.tvStarHM = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    typeTextClickView.setOnClickListener(null);
    typeTextClickView = null;
    invoiceDateClickView.setOnClickListener(null);
    invoiceDateClickView = null;
    invoiceUploadClickView.setOnClickListener(null);
    invoiceUploadClickView = null;
    fileUploadClickView.setOnClickListener(null);
    fileUploadClickView = null;
    okTextClickView.setOnClickListener(null);
    okTextClickView = null;
  }
}
