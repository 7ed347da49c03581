/*
 * Binds an AdviceApproveActivity's views to its fields by id and connects six clickable text views
 * to the activity's single onClick method through debouncing listeners. The two-argument
 * constructor does the lookups against a root view. The one-argument form uses the activity
 * window's decor view, so the activity's layout must already be set when it runs. Each clickable
 * view is also kept in a field here, so unbind can still remove its listener after the activity's
 * own fields have been nulled. unbind may run once; a second call throws.
 */
package com.caldelor.bank.app.advice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * The binder holds the target until unbind, and that target being null is how a repeated unbind is
 * detected.
 */
public class AdviceApproveActivity_ViewBinding implements Unbinder {
  private AdviceApproveActivity target;

  /**
   * Kept apart from target.tvResult because unbind nulls the activity's field first and still
   * needs this reference to remove the click listener.
   */
  private View tvResultView;

  private View tvNodeView;

  private View tvMasterEmpView;

  private View tvAssistEmpView;

  private View tvSubmitView;

  private View tvPlanFinishDateView;

  @UiThread
  public AdviceApproveActivity_ViewBinding(AdviceApproveActivity target) {
    // The decor view is the search root, so every required id must be somewhere in the window's
    // hierarchy when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceApproveActivity_ViewBinding(final AdviceApproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if tvResult is missing from the layout, naming
    // both the field and the onClick method tied to it.
    view = Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult' and method 'onClick'");
    target.tvResult = Utils.castView(view, R.id.tvResult, "field 'tvResult'", TextView.class);
    tvResultView = view;
    // The debouncing listener lets a quick double tap, for example on tvSubmit, reach onClick only
    // once. All six views pass the clicked view to the same onClick, which can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNode, "field 'tvNode' and method 'onClick'");
    target.tvNode = Utils.castView(view, R.id.tvNode, "field 'tvNode'", TextView.class);
    tvNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMasterEmp, "field 'tvMasterEmp' and method 'onClick'");
    target.tvMasterEmp = Utils.castView(view, R.id.tvMasterEmp, "field 'tvMasterEmp'", TextView.class);
    tvMasterEmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no stored copy here, so
    // unbind only nulls their activity fields.
    target.rvMasterEmp = Utils.findRequiredViewAsType(source, R.id.rvMasterEmp, "field 'rvMasterEmp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAssistEmp, "field 'tvAssistEmp' and method 'onClick'");
    target.tvAssistEmp = Utils.castView(view, R.id.tvAssistEmp, "field 'tvAssistEmp'", TextView.class);
    tvAssistEmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAssistEmp = Utils.findRequiredViewAsType(source, R.id.rvAssistEmp, "field 'rvAssistEmp'", RecyclerView.class);
    target.etResultOption = Utils.findRequiredViewAsType(source, R.id.etResultOption, "field 'etResultOption'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlanFinishDate, "field 'tvPlanFinishDate' and method 'onClick'");
    target.tvPlanFinishDate = Utils.castView(view, R.id.tvPlanFinishDate, "field 'tvPlanFinishDate'", TextView.class);
    tvPlanFinishDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAssistEmp = Utils.findRequiredViewAsType(source, R.id.llAssistEmp, "field 'llAssistEmp'", LinearLayout.class);
    target.llMasterEmp = Utils.findRequiredViewAsType(source, R.id.llMasterEmp, "field 'llMasterEmp'", LinearLayout.class);
    target.tvLabelDate = Utils.findRequiredViewAsType(source, R.id.tvLabelDate, "field 'tvLabelDate'", TextView.class);
    target.llNode = Utils.findRequiredViewAsType(source, R.id.llNode, "field 'llNode'", LinearLayout.class);
    target.llPlanFinishDate = Utils.findRequiredViewAsType(source, R.id.llPlanFinishDate, "field 'llPlanFinishDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceApproveActivity target = this.target;
    // A null target means unbind already ran, and the exception stops a second pass over the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvNode = null;
    target.tvMasterEmp = null;
    target.rvMasterEmp = null;
    target.tvAssistEmp = null;
    target.rvAssistEmp = null;
    target.etResultOption = null;
    target.tvSubmit = null;
    target.tvPlanFinishDate = null;
    target.llAssistEmp = null;
    target.llMasterEmp = null;
    target.tvLabelDate = null;
    target.llNode = null;
    target.llPlanFinishDate = null;

    // The listeners are removed through the copies kept here because the activity's view fields
    // were nulled just above. Removing them drops the listeners' reference to the activity.
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    tvNodeView.setOnClickListener(null);
    tvNodeView = null;
    tvMasterEmpView.setOnClickListener(null);
    tvMasterEmpView = null;
    tvAssistEmpView.setOnClickListener(null);
    tvAssistEmpView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPlanFinishDateView.setOnClickListener(null);
    tvPlanFinishDateView = null;
  }
}
