/*
 * Wires the handling screen's views to its fields and routes clicks on the result, node, date and
 * submit views to its onClick, then undoes all of it in unbind. The constructor looks up every
 * view by id under the given root, with each lookup required. It keeps the four clickable views in
 * fields so unbind can remove their listeners later.
 */
package com.caldelor.bank.app.advice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AdviceHandleActivity_ViewBinding implements Unbinder {
  private AdviceHandleActivity target;

  private View tvResultClickView;
  private View tvNodeClickView;
  private View tvPlanFinishDateClickView;
  private View tvSubmitClickView;

  public AdviceHandleActivity_ViewBinding(AdviceHandleActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AdviceHandleActivity_ViewBinding(final AdviceHandleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, so a
    // layout change fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult' and method 'onClick'");
    target.tvResult = Utils.castView(view, R.id.tvResult, "field 'tvResult'", TextView.class);
    tvResultClickView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a quick double tap on submit
    // from sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNode, "field 'tvNode' and method 'onClick'");
    target.tvNode = Utils.castView(view, R.id.tvNode, "field 'tvNode'", TextView.class);
    tvNodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etResultOption = Utils.findRequiredViewAsType(source, R.id.etResultOption, "field 'etResultOption'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPlanFinishDate, "field 'tvPlanFinishDate' and method 'onClick'");
    target.tvPlanFinishDate = Utils.castView(view, R.id.tvPlanFinishDate, "field 'tvPlanFinishDate'", TextView.class);
    tvPlanFinishDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLabelDate = Utils.findRequiredViewAsType(source, R.id.tvLabelDate, "field 'tvLabelDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviceHandleActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvNode = null;
    target.etResultOption = null;
    target.tvPlanFinishDate = null;
    target.tvSubmit = null;
    target.tvLabelDate = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    tvResultClickView.setOnClickListener(null);
    tvResultClickView = null;
    tvNodeClickView.setOnClickListener(null);
    tvNodeClickView = null;
    tvPlanFinishDateClickView.setOnClickListener(null);
    tvPlanFinishDateClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
