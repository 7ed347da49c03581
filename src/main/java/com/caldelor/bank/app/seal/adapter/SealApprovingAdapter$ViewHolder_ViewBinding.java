/*
 * Connects a SealApprovingAdapter.ViewHolder to one approving-item row. The constructor looks up
 * each of its nine views by id, checks its type, and stores it in the holder. unbind nulls those
 * fields and the held holder. Unlike the approved-row binding, it has no end-time view.
 */
package com.caldelor.bank.app.seal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SealApprovingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind. Setting it to null there lets a later call detect that the
   * binding was already cleared.
   */
  private SealApprovingAdapter.ViewHolder target;

  public SealApprovingAdapter$ViewHolder_ViewBinding(SealApprovingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another class.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.createrNameText = Utils.findRequiredViewAsType(source, R.id.createrNameText, "field 'createrNameText'", TextView.class);
    target.createrDepNameText = Utils.findRequiredViewAsType(source, R.id.createrDepNameText, "field 'createrDepNameText'", TextView.class);
    target.approveNameText = Utils.findRequiredViewAsType(source, R.id.approveNameText, "field 'approveNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    SealApprovingAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than repeating the cleanup.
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
  }
}
