/*
 * Connects a SealApplyListAdapter.ViewHolder to the views of one inflated row, and later
 * disconnects it. The constructor looks up each required view by id in the source view and stores
 * it, with its type checked, in the holder field of the same name. unbind clears those same fields
 * and forgets the holder. Binding happens once at construction, and unbind can succeed only once
 * per instance.
 */
package com.caldelor.bank.app.seal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SealApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null until unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private SealApplyListAdapter.ViewHolder target;

  public SealApplyListAdapter$ViewHolder_ViewBinding(SealApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view is not of the given class, so a layout change surfaces when the row is built.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.createrNameText = Utils.findRequiredViewAsType(source, R.id.createrNameText, "field 'createrNameText'", TextView.class);
    target.createrDepNameText = Utils.findRequiredViewAsType(source, R.id.createrDepNameText, "field 'createrDepNameText'", TextView.class);
    target.approveNameText = Utils.findRequiredViewAsType(source, R.id.approveNameText, "field 'approveNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    SealApplyListAdapter.ViewHolder target = this.target;
    // A binding that is already cleared rejects further unbind calls instead of nulling the holder
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.itemLayout = null;
    target.contentText = null;
    target.statusText = null;
    target.createTimeText = null;
    target.createrNameText = null;
    target.createrDepNameText = null;
    target.approveNameText = null;
  }
}
