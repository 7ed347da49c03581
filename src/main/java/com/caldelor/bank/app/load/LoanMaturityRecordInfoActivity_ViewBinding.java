/*
 * Connects the fields of LoanMaturityRecordInfoActivity to views in its inflated layout and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any given root. Each lookup either returns the view or fails
 * when the id is absent or, for typed fields, of the wrong class. unbind nulls every field so the
 * views can be released, and it may run only once per binding.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class LoanMaturityRecordInfoActivity_ViewBinding implements Unbinder {
  private LoanMaturityRecordInfoActivity target;

  public LoanMaturityRecordInfoActivity_ViewBinding(LoanMaturityRecordInfoActivity target) {
    // The decor view covers the whole window, including the content set by setContentView, so this
    // constructor must run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public LoanMaturityRecordInfoActivity_ViewBinding(LoanMaturityRecordInfoActivity target,
      View source) {
    this.target = target;

    // The layout containers are plain View fields, so findRequiredView is enough; the text and
    // image fields below use findRequiredViewAsType, which also checks the class.
    target.zqyyLayout = Utils.findRequiredView(source, R.id.zqyyLayout, "field 'zqyyLayout'");
    target.fxsmLayout = Utils.findRequiredView(source, R.id.fxsmLayout, "field 'fxsmLayout'");
    target.resultLayout = Utils.findRequiredView(source, R.id.resultLayout, "field 'resultLayout'");
    target.gprsLayout = Utils.findRequiredView(source, R.id.gprsLayout, "field 'gprsLayout'");
    target.picImageLayout = Utils.findRequiredView(source, R.id.picImageLayout, "field 'picImageLayout'");
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.custNoText = Utils.findRequiredViewAsType(source, R.id.custNoText, "field 'custNoText'", TextView.class);
    target.csfsText = Utils.findRequiredViewAsType(source, R.id.csfsText, "field 'csfsText'", TextView.class);
    target.hkrqText = Utils.findRequiredViewAsType(source, R.id.hkrqText, "field 'hkrqText'", TextView.class);
    target.isfxText = Utils.findRequiredViewAsType(source, R.id.isfxText, "field 'isfxText'", TextView.class);
    target.fxsmText = Utils.findRequiredViewAsType(source, R.id.fxsmText, "field 'fxsmText'", TextView.class);
    target.hklyText = Utils.findRequiredViewAsType(source, R.id.hklyText, "field 'hklyText'", TextView.class);
    target.iszqText = Utils.findRequiredViewAsType(source, R.id.iszqText, "field 'iszqText'", TextView.class);
    target.zqyyText = Utils.findRequiredViewAsType(source, R.id.zqyyText, "field 'zqyyText'", TextView.class);
    target.jtjyqkText = Utils.findRequiredViewAsType(source, R.id.jtjyqkText, "field 'jtjyqkText'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
    target.gprsText = Utils.findRequiredViewAsType(source, R.id.gprsText, "field 'gprsText'", TextView.class);
    target.lrxmText = Utils.findRequiredViewAsType(source, R.id.lrxmText, "field 'lrxmText'", TextView.class);
    target.lrrqText = Utils.findRequiredViewAsType(source, R.id.lrrqText, "field 'lrrqText'", TextView.class);
    // The thumbnails must exist in the layout even when the photo section will be hidden, because
    // every lookup here is required.
    target.picImage1 = Utils.findRequiredViewAsType(source, R.id.picImage1, "field 'picImage1'", ImageView.class);
    target.picImage2 = Utils.findRequiredViewAsType(source, R.id.picImage2, "field 'picImage2'", ImageView.class);
    target.picImage3 = Utils.findRequiredViewAsType(source, R.id.picImage3, "field 'picImage3'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoanMaturityRecordInfoActivity target = this.target;
    // A second call throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this call counts as the single permitted unbind.
    this.target = null;

    // After this every bound field is null, so activity code that touches these views must not run
    // after unbind.
    target.zqyyLayout = null;
    target.fxsmLayout = null;
    target.resultLayout = null;
    target.gprsLayout = null;
    target.picImageLayout = null;
    target.custNameText = null;
    target.custNoText = null;
    target.csfsText = null;
    target.hkrqText = null;
    target.isfxText = null;
    target.fxsmText = null;
    target.hklyText = null;
    target.iszqText = null;
    target.zqyyText = null;
    target.jtjyqkText = null;
    target.resultText = null;
    target.gprsText = null;
    target.lrxmText = null;
    target.lrrqText = null;
    target.picImage1 = null;
    target.picImage2 = null;
    target.picImage3 = null;
  }
}
