/*
 * Connects RateCalActivity2's annotated fields to views in its layout and sends clicks on five
 * views to onViewClick. Each required view is looked up by id and cast to the field's type, and
 * the description strings name the field or method in the error raised when a view is missing.
 * Views that get listeners are also kept here so unbind can detach them; calText has a listener
 * but no field.
 */
package com.caldelor.bank.v8.rate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RateCalActivity2_ViewBinding implements Unbinder {
  private RateCalActivity2 target;

  private View dkfsTextClick;
  private View dklxTextClick;
  private View dqrqTextClick;
  private View poTextClick;
  private View calTextClick;

  /**
   * Binds against the window's decor view, so setContentView must already have run, as onCreate
   * does before calling ButterKnife.bind.
   */
  public RateCalActivity2_ViewBinding(RateCalActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateCalActivity2_ViewBinding(final RateCalActivity2 target, View source) {
    this.target = target;

    View view;
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.zjhText = Utils.findRequiredViewAsType(source, R.id.zjhText, "field 'zjhText'", TextView.class);
    target.sqedEdit = Utils.findRequiredViewAsType(source, R.id.sqedEdit, "field 'sqedEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dkfsText, "field 'dkfsText' and method 'onViewClick'");
    target.dkfsText = Utils.castView(view, R.id.dkfsText, "field 'dkfsText'", TextView.class);
    dkfsTextClick = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap opens one picker or sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dklxText, "field 'dklxText' and method 'onViewClick'");
    target.dklxText = Utils.castView(view, R.id.dklxText, "field 'dklxText'", TextView.class);
    dklxTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dqrqText, "field 'dqrqText' and method 'onViewClick'");
    target.dqrqText = Utils.castView(view, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    dqrqTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.poText, "field 'poText' and method 'onViewClick'");
    target.poText = Utils.castView(view, R.id.poText, "field 'poText'", TextView.class);
    poTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.pozjText = Utils.findRequiredViewAsType(source, R.id.pozjText, "field 'pozjText'", TextView.class);
    target.rjdkyeText = Utils.findRequiredViewAsType(source, R.id.rjdkyeText, "field 'rjdkyeText'", TextView.class);
    target.rjckyeText = Utils.findRequiredViewAsType(source, R.id.rjckyeText, "field 'rjckyeText'", TextView.class);
    target.lrpyjEdit = Utils.findRequiredViewAsType(source, R.id.lrpyjEdit, "field 'lrpyjEdit'", EditText.class);
    target.zjdText = Utils.findRequiredViewAsType(source, R.id.zjdText, "field 'zjdText'", TextView.class);
    target.scbjlvText = Utils.findRequiredViewAsType(source, R.id.scbjlvText, "field 'scbjlvText'", TextView.class);
    target.zzllText = Utils.findRequiredViewAsType(source, R.id.zzllText, "field 'zzllText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calText, "method 'onViewClick'");
    calTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RateCalActivity2 target = this.target;
    // A second unbind throws because target is cleared on the first. After unbind the activity's
    // view fields are null, so no code that touches them may run afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.zjhText = null;
    target.sqedEdit = null;
    target.dkfsText = null;
    target.dklxText = null;
    target.dqrqText = null;
    target.poText = null;
    target.pozjText = null;
    target.rjdkyeText = null;
    target.rjckyeText = null;
    target.lrpyjEdit = null;
    target.zjdText = null;
    target.scbjlvText = null;
    target.zzllText = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds.
    dkfsTextClick.setOnClickListener(null);
    dkfsTextClick = null;
    dklxTextClick.setOnClickListener(null);
    dklxTextClick = null;
    dqrqTextClick.setOnClickListener(null);
    dqrqTextClick = null;
    poTextClick.setOnClickListener(null);
    poTextClick = null;
    calTextClick.setOnClickListener(null);
    calTextClick = null;
  }
}
