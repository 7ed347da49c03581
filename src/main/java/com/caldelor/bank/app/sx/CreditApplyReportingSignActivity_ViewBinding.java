/*
 * Binds the signing screen's views into the fields of a CreditApplyReportingSignActivity and
 * routes four click targets to its onViewClick method. The constructor looks up each id under the
 * source view. Each lookup throws if the id is missing or the view has the wrong class. It keeps
 * the four clickable views so that unbind can detach their listeners later. unbind nulls every
 * field it set, and a second call throws, so it must run at most once per binding.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.ReboundScrollView;

public class CreditApplyReportingSignActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks bindings that are already cleared.
   */
  private CreditApplyReportingSignActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after it has nulled those fields.
   */
  private View khSignTextView;

  private View fqrSignTextView;

  private View fhrSignTextView;

  private View saveTextView;

  /**
   * Uses the window's decor view as the root, so setContentView must have run before this binding
   * is created.
   */
  public CreditApplyReportingSignActivity_ViewBinding(CreditApplyReportingSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyReportingSignActivity_ViewBinding(final CreditApplyReportingSignActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception that the lookup throws on a missing
    // or mistyped view.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.checkbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    target.checkbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
    target.checkbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'checkbox6'", CheckBox.class);
    target.checkbox7 = Utils.findRequiredViewAsType(source, R.id.checkbox7, "field 'checkbox7'", CheckBox.class);
    target.checkbox8 = Utils.findRequiredViewAsType(source, R.id.checkbox8, "field 'checkbox8'", CheckBox.class);
    target.checkbox9 = Utils.findRequiredViewAsType(source, R.id.checkbox9, "field 'checkbox9'", CheckBox.class);
    target.zxStatusText = Utils.findRequiredViewAsType(source, R.id.zxStatusText, "field 'zxStatusText'", TextView.class);
    target.picImage1 = Utils.findRequiredViewAsType(source, R.id.picImage1, "field 'picImage1'", ImageView.class);
    target.picImage2 = Utils.findRequiredViewAsType(source, R.id.picImage2, "field 'picImage2'", ImageView.class);
    target.khCardId = Utils.findRequiredViewAsType(source, R.id.khCardId, "field 'khCardId'", TextView.class);
    target.khSignImage = Utils.findRequiredViewAsType(source, R.id.khSignImage, "field 'khSignImage'", ImageView.class);
    // Each clickable view is fetched once as a plain View, then cast, because the same view serves
    // both the field and the listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.khSignText, "field 'khSignText' and method 'onViewClick'");
    target.khSignText = Utils.castView(view, R.id.khSignText, "field 'khSignText'", TextView.class);
    khSignTextView = view;
    // All four listeners call the same onViewClick, which has to tell them apart by the view it
    // receives; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.khSignTime = Utils.findRequiredViewAsType(source, R.id.khSignTime, "field 'khSignTime'", TextView.class);
    target.fqrSignImage = Utils.findRequiredViewAsType(source, R.id.fqrSignImage, "field 'fqrSignImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fqrSignText, "field 'fqrSignText' and method 'onViewClick'");
    target.fqrSignText = Utils.castView(view, R.id.fqrSignText, "field 'fqrSignText'", TextView.class);
    fqrSignTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.fqrSignTime = Utils.findRequiredViewAsType(source, R.id.fqrSignTime, "field 'fqrSignTime'", TextView.class);
    target.fhrSignImage = Utils.findRequiredViewAsType(source, R.id.fhrSignImage, "field 'fhrSignImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fhrSignText, "field 'fhrSignText' and method 'onViewClick'");
    target.fhrSignText = Utils.castView(view, R.id.fhrSignText, "field 'fhrSignText'", TextView.class);
    fhrSignTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.fhrSignTime = Utils.findRequiredViewAsType(source, R.id.fhrSignTime, "field 'fhrSignTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ReboundScrollView.class);
    // optLayout is bound as a plain View, so there is no cast step.
    target.optLayout = Utils.findRequiredView(source, R.id.optLayout, "field 'optLayout'");
    // saveText has only a click binding and no field, so saveTextView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be nulled first, so a repeat call hits the null
    // check and throws.
    CreditApplyReportingSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.checkbox5 = null;
    target.checkbox6 = null;
    target.checkbox7 = null;
    target.checkbox8 = null;
    target.checkbox9 = null;
    target.zxStatusText = null;
    target.picImage1 = null;
    target.picImage2 = null;
    target.khCardId = null;
    target.khSignImage = null;
    target.khSignText = null;
    target.khSignTime = null;
    target.fqrSignImage = null;
    target.fqrSignText = null;
    target.fqrSignTime = null;
    target.fhrSignImage = null;
    target.fhrSignText = null;
    target.fhrSignTime = null;
    target.scrollView = null;
    target.optLayout = null;

    // The anonymous listeners capture target, so they are removed to stop the views keeping the
    // activity reachable.
    khSignTextView.setOnClickListener(null);
    khSignTextView = null;
    fqrSignTextView.setOnClickListener(null);
    fqrSignTextView = null;
    fhrSignTextView.setOnClickListener(null);
    fhrSignTextView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
  }
}
