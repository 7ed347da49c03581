package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds views and click handlers for BusinessEditActivity, in the same form as the other
 * screens' bindings.
 */
public class BusinessEditActivity_ViewBinding implements Unbinder {
  private BusinessEditActivity target;

  private View JGMCView;
  private View ENT_PRIVATEView;
  private View ENT_AGRRELATEView;
  private View ENT_SETUP_DATEView;
  private View ISSTAFFView;
  private View ISMYBANKDORMView;
  private View ISREALTIVEMANView;
  private View ISASSOCIATORView;
  private View ISCREDITView;
  private View ENT_HASIERIGHTView;
  private View ENT_LISTINGCORPTYPEView;
  private View TRADEView;
  private View INDUSTRYTYPEView;
  private View BUS_MARKUPView;
  private View BUS_SUBJECTView;
  private View ENT_ORGTYPEView;
  private View ENT_RCCURRENCYView;
  private View ENT_PCCURRENCYView;
  private View ENT_AGRLEVELView;
  private View ENT_SCOPEView;
  private View ENT_FINANCE_BELONGView;
  private View updateTextView;

  public BusinessEditActivity_ViewBinding(BusinessEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessEditActivity_ViewBinding(final BusinessEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.JGMC, "field 'JGMC' and method 'onViewClick1'");
    target.JGMC = Utils.castView(view, R.id.JGMC, "field 'JGMC'", TextView.class);
    JGMCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    target.KHMC = Utils.findRequiredViewAsType(source, R.id.KHMC, "field 'KHMC'", TextView.class);
    target.KHH = Utils.findRequiredViewAsType(source, R.id.KHH, "field 'KHH'", TextView.class);
    target.KHH_ZZM = Utils.findRequiredViewAsType(source, R.id.KHH_ZZM, "field 'KHH_ZZM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ENT_LISTINGCORPTYPE, "field 'ENT_LISTINGCORPTYPE' and method 'onViewClick2'");
    target.ENT_LISTINGCORPTYPE = Utils.castView(view, R.id.ENT_LISTINGCORPTYPE, "field 'ENT_LISTINGCORPTYPE'", TextView.class);
    ENT_LISTINGCORPTYPEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ENT_PRIVATE, "field 'ENT_PRIVATE' and method 'onViewClick1'");
    target.ENT_PRIVATE = Utils.castView(view, R.id.ENT_PRIVATE, "field 'ENT_PRIVATE'", TextView.class);
    ENT_PRIVATEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TRADE, "field 'TRADE' and method 'onViewClick2'");
    target.TRADE = Utils.castView(view, R.id.TRADE, "field 'TRADE'", TextView.class);
    TRADEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.INDUSTRYTYPE, "field 'INDUSTRYTYPE' and method 'onViewClick2'");
    target.INDUSTRYTYPE = Utils.castView(view, R.id.INDUSTRYTYPE, "field 'INDUSTRYTYPE'", TextView.class);
    INDUSTRYTYPEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BUS_SUBJECT, "field 'BUS_SUBJECT' and method 'onViewClick2'");
    target.BUS_SUBJECT = Utils.castView(view, R.id.BUS_SUBJECT, "field 'BUS_SUBJECT'", TextView.class);
    BUS_SUBJECTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BUS_MARKUP, "field 'BUS_MARKUP' and method 'onViewClick2'");
    target.BUS_MARKUP = Utils.castView(view, R.id.BUS_MARKUP, "field 'BUS_MARKUP'", TextView.class);
    BUS_MARKUPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ENT_ORGTYPE, "field 'ENT_ORGTYPE' and method 'onViewClick2'");
    target.ENT_ORGTYPE = Utils.castView(view, R.id.ENT_ORGTYPE, "field 'ENT_ORGTYPE'", TextView.class);
    ENT_ORGTYPEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ENT_RCCURRENCY, "field 'ENT_RCCURRENCY' and method 'onViewClick2'");
    target.ENT_RCCURRENCY = Utils.castView(view, R.id.ENT_RCCURRENCY, "field 'ENT_RCCURRENCY'", TextView.class);
    ENT_RCCURRENCYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    target.ENT_REGISTERCAPITAL = Utils.findRequiredViewAsType(source, R.id.ENT_REGISTERCAPITAL, "field 'ENT_REGISTERCAPITAL'", EditText.class);
    target.ENT_REGISTERADD = Utils.findRequiredViewAsType(source, R.id.ENT_REGISTERADD, "field 'ENT_REGISTERADD'", EditText.class);
    target.ENT_TAXNO_GS = Utils.findRequiredViewAsType(source, R.id.ENT_TAXNO_GS, "field 'ENT_TAXNO_GS'", EditText.class);
    target.ENT_TAXNO_DS = Utils.findRequiredViewAsType(source, R.id.ENT_TAXNO_DS, "field 'ENT_TAXNO_DS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ENT_PCCURRENCY, "field 'ENT_PCCURRENCY' and method 'onViewClick2'");
    target.ENT_PCCURRENCY = Utils.castView(view, R.id.ENT_PCCURRENCY, "field 'ENT_PCCURRENCY'", TextView.class);
    ENT_PCCURRENCYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    target.ENT_PAICLUPCAPITAL = Utils.findRequiredViewAsType(source, R.id.ENT_PAICLUPCAPITAL, "field 'ENT_PAICLUPCAPITAL'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ENT_AGRRELATE, "field 'ENT_AGRRELATE' and method 'onViewClick1'");
    target.ENT_AGRRELATE = Utils.castView(view, R.id.ENT_AGRRELATE, "field 'ENT_AGRRELATE'", TextView.class);
    ENT_AGRRELATEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ENT_AGRLEVEL, "field 'ENT_AGRLEVEL' and method 'onViewClick2'");
    target.ENT_AGRLEVEL = Utils.castView(view, R.id.ENT_AGRLEVEL, "field 'ENT_AGRLEVEL'", TextView.class);
    ENT_AGRLEVELView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    target.ENT_BUS_SCOPE = Utils.findRequiredViewAsType(source, R.id.ENT_BUS_SCOPE, "field 'ENT_BUS_SCOPE'", EditText.class);
    target.ENT_BUS_PRODUCT = Utils.findRequiredViewAsType(source, R.id.ENT_BUS_PRODUCT, "field 'ENT_BUS_PRODUCT'", EditText.class);
    target.BUS_ADDRESS = Utils.findRequiredViewAsType(source, R.id.BUS_ADDRESS, "field 'BUS_ADDRESS'", EditText.class);
    target.BUS_PROJECT = Utils.findRequiredViewAsType(source, R.id.BUS_PROJECT, "field 'BUS_PROJECT'", EditText.class);
    target.BUS_PURPOSE = Utils.findRequiredViewAsType(source, R.id.BUS_PURPOSE, "field 'BUS_PURPOSE'", EditText.class);
    target.ENT_EMPLOYEENUMBER = Utils.findRequiredViewAsType(source, R.id.ENT_EMPLOYEENUMBER, "field 'ENT_EMPLOYEENUMBER'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ENT_SCOPE, "field 'ENT_SCOPE' and method 'onViewClick2'");
    target.ENT_SCOPE = Utils.castView(view, R.id.ENT_SCOPE, "field 'ENT_SCOPE'", TextView.class);
    ENT_SCOPEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ENT_SETUP_DATE, "field 'ENT_SETUP_DATE' and method 'onViewClick1'");
    target.ENT_SETUP_DATE = Utils.castView(view, R.id.ENT_SETUP_DATE, "field 'ENT_SETUP_DATE'", TextView.class);
    ENT_SETUP_DATEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    target.ENT_FINANCEDEPT_TEL = Utils.findRequiredViewAsType(source, R.id.ENT_FINANCEDEPT_TEL, "field 'ENT_FINANCEDEPT_TEL'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ENT_FINANCE_BELONG, "field 'ENT_FINANCE_BELONG' and method 'onViewClick2'");
    target.ENT_FINANCE_BELONG = Utils.castView(view, R.id.ENT_FINANCE_BELONG, "field 'ENT_FINANCE_BELONG'", TextView.class);
    ENT_FINANCE_BELONGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ISSTAFF, "field 'ISSTAFF' and method 'onViewClick1'");
    target.ISSTAFF = Utils.castView(view, R.id.ISSTAFF, "field 'ISSTAFF'", TextView.class);
    ISSTAFFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ISMYBANKDORM, "field 'ISMYBANKDORM' and method 'onViewClick1'");
    target.ISMYBANKDORM = Utils.castView(view, R.id.ISMYBANKDORM, "field 'ISMYBANKDORM'", TextView.class);
    ISMYBANKDORMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ISREALTIVEMAN, "field 'ISREALTIVEMAN' and method 'onViewClick1'");
    target.ISREALTIVEMAN = Utils.castView(view, R.id.ISREALTIVEMAN, "field 'ISREALTIVEMAN'", TextView.class);
    ISREALTIVEMANView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ISASSOCIATOR, "field 'ISASSOCIATOR' and method 'onViewClick1'");
    target.ISASSOCIATOR = Utils.castView(view, R.id.ISASSOCIATOR, "field 'ISASSOCIATOR'", TextView.class);
    ISASSOCIATORView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ENT_HASIERIGHT, "field 'ENT_HASIERIGHT' and method 'onViewClick1'");
    target.ENT_HASIERIGHT = Utils.castView(view, R.id.ENT_HASIERIGHT, "field 'ENT_HASIERIGHT'", TextView.class);
    ENT_HASIERIGHTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    target.REMARK = Utils.findRequiredViewAsType(source, R.id.REMARK, "field 'REMARK'", EditText.class);
    target.TEL = Utils.findRequiredViewAsType(source, R.id.TEL, "field 'TEL'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ISCREDIT, "field 'ISCREDIT' and method 'onViewClick1'");
    target.ISCREDIT = Utils.castView(view, R.id.ISCREDIT, "field 'ISCREDIT'", TextView.class);
    ISCREDITView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateText, "method 'onViewClick3'");
    updateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick3(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.JGMC = null;
    target.KHMC = null;
    target.KHH = null;
    target.KHH_ZZM = null;
    target.ENT_LISTINGCORPTYPE = null;
    target.ENT_PRIVATE = null;
    target.TRADE = null;
    target.INDUSTRYTYPE = null;
    target.BUS_SUBJECT = null;
    target.BUS_MARKUP = null;
    target.ENT_ORGTYPE = null;
    target.ENT_RCCURRENCY = null;
    target.ENT_REGISTERCAPITAL = null;
    target.ENT_REGISTERADD = null;
    target.ENT_TAXNO_GS = null;
    target.ENT_TAXNO_DS = null;
    target.ENT_PCCURRENCY = null;
    target.ENT_PAICLUPCAPITAL = null;
    target.ENT_AGRRELATE = null;
    target.ENT_AGRLEVEL = null;
    target.ENT_BUS_SCOPE = null;
    target.ENT_BUS_PRODUCT = null;
    target.BUS_ADDRESS = null;
    target.BUS_PROJECT = null;
    target.BUS_PURPOSE = null;
    target.ENT_EMPLOYEENUMBER = null;
    target.ENT_SCOPE = null;
    target.ENT_SETUP_DATE = null;
    target.ENT_FINANCEDEPT_TEL = null;
    target.ENT_FINANCE_BELONG = null;
    target.ISSTAFF = null;
    target.ISMYBANKDORM = null;
    target.ISREALTIVEMAN = null;
    target.ISASSOCIATOR = null;
    target.ENT_HASIERIGHT = null;
    target.REMARK = null;
    target.TEL = null;
    target.ISCREDIT = null;

    JGMCView.setOnClickListener(null);
    JGMCView = null;
    ENT_PRIVATEView.setOnClickListener(null);
    ENT_PRIVATEView = null;
    ENT_AGRRELATEView.setOnClickListener(null);
    ENT_AGRRELATEView = null;
    ENT_SETUP_DATEView.setOnClickListener(null);
    ENT_SETUP_DATEView = null;
    ISSTAFFView.setOnClickListener(null);
    ISSTAFFView = null;
    ISMYBANKDORMView.setOnClickListener(null);
    ISMYBANKDORMView = null;
    ISREALTIVEMANView.setOnClickListener(null);
    ISREALTIVEMANView = null;
    ISASSOCIATORView.setOnClickListener(null);
    ISASSOCIATORView = null;
    ISCREDITView.setOnClickListener(null);
    ISCREDITView = null;
    ENT_HASIERIGHTView.setOnClickListener(null);
    ENT_HASIERIGHTView = null;
    ENT_LISTINGCORPTYPEView.setOnClickListener(null);
    ENT_LISTINGCORPTYPEView = null;
    TRADEView.setOnClickListener(null);
    TRADEView = null;
    INDUSTRYTYPEView.setOnClickListener(null);
    INDUSTRYTYPEView = null;
    BUS_MARKUPView.setOnClickListener(null);
    BUS_MARKUPView = null;
    BUS_SUBJECTView.setOnClickListener(null);
    BUS_SUBJECTView = null;
    ENT_ORGTYPEView.setOnClickListener(null);
    ENT_ORGTYPEView = null;
    ENT_RCCURRENCYView.setOnClickListener(null);
    ENT_RCCURRENCYView = null;
    ENT_PCCURRENCYView.setOnClickListener(null);
    ENT_PCCURRENCYView = null;
    ENT_AGRLEVELView.setOnClickListener(null);
    ENT_AGRLEVELView = null;
    ENT_SCOPEView.setOnClickListener(null);
    ENT_SCOPEView = null;
    ENT_FINANCE_BELONGView.setOnClickListener(null);
    ENT_FINANCE_BELONGView = null;
    updateTextView.setOnClickListener(null);
    updateTextView = null;
  }
}
