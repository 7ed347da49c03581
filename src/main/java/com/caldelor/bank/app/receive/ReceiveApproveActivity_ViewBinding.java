/*
 * Connects the views of ReceiveApproveActivity's layout to the activity's fields, looking each one
 * up by id under a root view. Five of those views (resultText, qzLayout, tvISUSE, tvREMINDTIME,
 * okText) get click listeners that all call the same target.onClick(View), so the activity tells
 * them apart from the view it receives. The constructor must run after the layout is set. unbind()
 * may be called only once: it nulls every bound field on the activity and removes the five
 * listeners.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveApproveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind() clears it, and a null value means the
   * bindings are gone.
   */
  private ReceiveApproveActivity target;

  /**
   * The five clickable views are kept here so that unbind() can still reach them and remove their
   * listeners after the activity's fields are nulled.
   */
  private View resultTextClick;
  private View qzLayoutClick;
  private View tvISUSEClick;
  private View tvREMINDTIMEClick;
  private View okTextClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView or the required lookups below will fail.
   */
  public ReceiveApproveActivity_ViewBinding(ReceiveApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveApproveActivity_ViewBinding(ReceiveApproveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.resultText, "field 'resultText' and method 'onClick'");
    target.resultText = Utils.castView(view, R.id.resultText, "field 'resultText'", TextView.class);
    resultTextClick = view;
    // A DebouncingOnClickListener drops rapid repeat clicks; the clicked view is passed through so
    // one onClick method can serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yjEdit = Utils.findRequiredViewAsType(source, R.id.yjEdit, "field 'yjEdit'", EditText.class);
    target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qzLayout, "field 'qzLayout' and method 'onClick'");
    // qzLayout is declared as a plain View, so it is stored without a cast, unlike the TextView
    // fields.
    target.qzLayout = view;
    qzLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIS_USE, "field 'tvISUSE' and method 'onClick'");
    target.tvISUSE = Utils.castView(view, R.id.tvIS_USE, "field 'tvISUSE'", TextView.class);
    tvISUSEClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvREMIND_TIME, "field 'tvREMINDTIME' and method 'onClick'");
    target.tvREMINDTIME = Utils.castView(view, R.id.tvREMIND_TIME, "field 'tvREMINDTIME'", TextView.class);
    tvREMINDTIMEClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etREMINDBZ = Utils.findRequiredViewAsType(source, R.id.etREMIND_BZ, "field 'etREMINDBZ'", EditText.class);
    target.llREMINDTIME = Utils.findRequiredViewAsType(source, R.id.llREMIND_TIME, "field 'llREMINDTIME'", LinearLayout.class);
    target.llREMINDBZ = Utils.findRequiredViewAsType(source, R.id.llREMIND_BZ, "field 'llREMINDBZ'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.okText, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.okText, "field 'okText'", TextView.class);
    okTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveApproveActivity target = this.target;
    // Clearing this.target right after the check makes a second unbind() call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultText = null;
    target.yjEdit = null;
    target.qzImage = null;
    target.qzLayout = null;
    target.tvISUSE = null;
    target.tvREMINDTIME = null;
    target.etREMINDBZ = null;
    target.llREMINDTIME = null;
    target.llREMINDBZ = null;
    target.okText = null;

    // Detaching each listener stops these views from keeping the anonymous listeners alive, and
    // with them the activity they call.
    resultTextClick.setOnClickListener(null);
    resultTextClick = null;
    qzLayoutClick.setOnClickListener(null);
    qzLayoutClick = null;
    tvISUSEClick.setOnClickListener(null);
    tvISUSEClick = null;
    tvREMINDTIMEClick.setOnClickListener(null);
    tvREMINDTIMEClick = null;
    okTextClick.setOnClickListener(null);
    okTextClick = null;
  }
}
