/*
 * Looks up the six TextViews of an advice record row by id and stores them into
 * AdviceRecordListAdapter.ViewHolder, then clears them again on unbind. ButterKnife.bind in the
 * ViewHolder constructor creates this binding. unbind may run only once, because it nulls the held
 * target and a second call throws.
 */
package com.caldelor.bank.app.advice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AdviceRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdviceRecordListAdapter.ViewHolder target;

  @UiThread
  public AdviceRecordListAdapter$ViewHolder_ViewBinding(AdviceRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or its view is not a TextView,
    // so the layout and the ids must match.
    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.tvInputUser = Utils.findRequiredViewAsType(source, R.id.tv_input_user, "field 'tvInputUser'", TextView.class);
    target.tvPlanFinishDate = Utils.findRequiredViewAsType(source, R.id.tvPlanFinishDate, "field 'tvPlanFinishDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvResultName = Utils.findRequiredViewAsType(source, R.id.tv_result_name, "field 'tvResultName'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the null check below reject a
    // repeated unbind.
    AdviceRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
    target.tvInputUser = null;
    target.tvPlanFinishDate = null;
    target.tvEndDate = null;
    target.tvResultName = null;
    target.tvOption = null;
  }
}
