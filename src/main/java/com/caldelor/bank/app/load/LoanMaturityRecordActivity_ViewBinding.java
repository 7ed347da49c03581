package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds the collection-visit screen's views and routes clicks on the title, the fields and the three
 * photos to onViewClick. unbind may be called only once.
 */
public class LoanMaturityRecordActivity_ViewBinding implements Unbinder {
  private LoanMaturityRecordActivity target;

  private View loanInfoTitleView;
  private View csfsTextView;
  private View bfrTextView;
  private View hkDateTextView;
  private View hklyTextView;
  private View iszqTextView;
  private View zqyyTextView;
  private View isfxTextView;
  private View fxsmTextView;
  private View jtjyqkTextView;
  private View resultTextView;
  private View gprsTextView;
  private View picImage1View;
  private View picImage2View;
  private View picImage3View;

  public LoanMaturityRecordActivity_ViewBinding(LoanMaturityRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoanMaturityRecordActivity_ViewBinding(final LoanMaturityRecordActivity target, View source) {
    this.target = target;

    View view;
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.custNoText = Utils.findRequiredViewAsType(source, R.id.custNoText, "field 'custNoText'", TextView.class);
    target.zhText = Utils.findRequiredViewAsType(source, R.id.zhText, "field 'zhText'", TextView.class);
    target.dkjeText = Utils.findRequiredViewAsType(source, R.id.dkjeText, "field 'dkjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.dqrqText = Utils.findRequiredViewAsType(source, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    target.loanInfoLayout = Utils.findRequiredView(source, R.id.loanInfoLayout, "field 'loanInfoLayout'");
    view = Utils.findRequiredView(source, R.id.loanInfoTitle, "field 'loanInfoTitle' and method 'onViewClick'");
    target.loanInfoTitle = Utils.castView(view, R.id.loanInfoTitle, "field 'loanInfoTitle'", TextView.class);
    loanInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.isfxsmLayout = Utils.findRequiredView(source, R.id.isfxsmLayout, "field 'isfxsmLayout'");
    target.iszqyyLayout = Utils.findRequiredView(source, R.id.iszqyyLayout, "field 'iszqyyLayout'");
    target.resultLayout = Utils.findRequiredView(source, R.id.resultLayout, "field 'resultLayout'");
    target.gprsLayout = Utils.findRequiredView(source, R.id.gprsLayout, "field 'gprsLayout'");
    target.picImageLayout = Utils.findRequiredView(source, R.id.picImageLayout, "field 'picImageLayout'");
    view = Utils.findRequiredView(source, R.id.csfsText, "field 'csfsText' and method 'onViewClick'");
    target.csfsText = Utils.castView(view, R.id.csfsText, "field 'csfsText'", TextView.class);
    csfsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bfrText, "field 'bfrText' and method 'onViewClick'");
    target.bfrText = Utils.castView(view, R.id.bfrText, "field 'bfrText'", TextView.class);
    bfrTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hkDateText, "field 'hkDateText' and method 'onViewClick'");
    target.hkDateText = Utils.castView(view, R.id.hkDateText, "field 'hkDateText'", TextView.class);
    hkDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hklyText, "field 'hklyText' and method 'onViewClick'");
    target.hklyText = Utils.castView(view, R.id.hklyText, "field 'hklyText'", TextView.class);
    hklyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iszqText, "field 'iszqText' and method 'onViewClick'");
    target.iszqText = Utils.castView(view, R.id.iszqText, "field 'iszqText'", TextView.class);
    iszqTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zqyyText, "field 'zqyyText' and method 'onViewClick'");
    target.zqyyText = Utils.castView(view, R.id.zqyyText, "field 'zqyyText'", TextView.class);
    zqyyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isfxText, "field 'isfxText' and method 'onViewClick'");
    target.isfxText = Utils.castView(view, R.id.isfxText, "field 'isfxText'", TextView.class);
    isfxTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxsmText, "field 'fxsmText' and method 'onViewClick'");
    target.fxsmText = Utils.castView(view, R.id.fxsmText, "field 'fxsmText'", TextView.class);
    fxsmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jtjyqkText, "field 'jtjyqkText' and method 'onViewClick'");
    target.jtjyqkText = Utils.castView(view, R.id.jtjyqkText, "field 'jtjyqkText'", TextView.class);
    jtjyqkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultText, "field 'resultText' and method 'onViewClick'");
    target.resultText = Utils.castView(view, R.id.resultText, "field 'resultText'", TextView.class);
    resultTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gprsText, "field 'gprsText' and method 'onViewClick'");
    target.gprsText = Utils.castView(view, R.id.gprsText, "field 'gprsText'", TextView.class);
    gprsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage1, "field 'picImage1' and method 'onViewClick'");
    target.picImage1 = Utils.castView(view, R.id.picImage1, "field 'picImage1'", ImageView.class);
    picImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage2, "field 'picImage2' and method 'onViewClick'");
    target.picImage2 = Utils.castView(view, R.id.picImage2, "field 'picImage2'", ImageView.class);
    picImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage3, "field 'picImage3' and method 'onViewClick'");
    target.picImage3 = Utils.castView(view, R.id.picImage3, "field 'picImage3'", ImageView.class);
    picImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoanMaturityRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custNameText = null;
    target.custNoText = null;
    target.zhText = null;
    target.dkjeText = null;
    target.dkyeText = null;
    target.dqrqText = null;
    target.loanInfoLayout = null;
    target.loanInfoTitle = null;
    target.isfxsmLayout = null;
    target.iszqyyLayout = null;
    target.resultLayout = null;
    target.gprsLayout = null;
    target.picImageLayout = null;
    target.csfsText = null;
    target.bfrText = null;
    target.hkDateText = null;
    target.hklyText = null;
    target.iszqText = null;
    target.zqyyText = null;
    target.isfxText = null;
    target.fxsmText = null;
    target.jtjyqkText = null;
    target.resultText = null;
    target.gprsText = null;
    target.picImage1 = null;
    target.picImage2 = null;
    target.picImage3 = null;

    loanInfoTitleView.setOnClickListener(null);
    loanInfoTitleView = null;
    csfsTextView.setOnClickListener(null);
    csfsTextView = null;
    bfrTextView.setOnClickListener(null);
    bfrTextView = null;
    hkDateTextView.setOnClickListener(null);
    hkDateTextView = null;
    hklyTextView.setOnClickListener(null);
    hklyTextView = null;
    iszqTextView.setOnClickListener(null);
    iszqTextView = null;
    zqyyTextView.setOnClickListener(null);
    zqyyTextView = null;
    isfxTextView.setOnClickListener(null);
    isfxTextView = null;
    fxsmTextView.setOnClickListener(null);
    fxsmTextView = null;
    jtjyqkTextView.setOnClickListener(null);
    jtjyqkTextView = null;
    resultTextView.setOnClickListener(null);
    resultTextView = null;
    gprsTextView.setOnClickListener(null);
    gprsTextView = null;
    picImage1View.setOnClickListener(null);
    picImage1View = null;
    picImage2View.setOnClickListener(null);
    picImage2View = null;
    picImage3View.setOnClickListener(null);
    picImage3View = null;
  }
}
