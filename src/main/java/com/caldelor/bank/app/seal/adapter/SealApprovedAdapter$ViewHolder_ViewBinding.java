/*
 * Connects a SealApprovedAdapter.ViewHolder to one inflated approved-item row. The constructor
 * finds each required view by id, checks its type, and stores it in the matching holder field.
 * This includes endTimeText, which the other two row holders here lack. unbind nulls all ten
 * fields and drops the holder reference, so it can succeed only once per instance.
 */
package com.caldelor.bank.app.seal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SealApprovedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value marks the binding as
   * cleared.
   */
  private SealApprovedAdapter.ViewHolder target;

  public SealApprovedAdapter$ViewHolder_ViewBinding(SealApprovedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the layout lacks the id or the
    // view has another class.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.createrNameText = Utils.findRequiredViewAsType(source, R.id.createrNameText, "field 'createrNameText'", TextView.class);
    target.createrDepNameText = Utils.findRequiredViewAsType(source, R.id.createrDepNameText, "field 'createrDepNameText'", TextView.class);
    target.approveNameText = Utils.findRequiredViewAsType(source, R.id.approveNameText, "field 'approveNameText'", TextView.class);
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.endTimeText, "field 'endTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    SealApprovedAdapter.ViewHolder target = this.target;
    // This guard makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.itemLayout = null;
    target.contentText = null;
    target.createTimeText = null;
    target.createrNameText = null;
    target.createrDepNameText = null;
    target.approveNameText = null;
    target.endTimeText = null;
  }
}
