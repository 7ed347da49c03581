/*
 * Wires the views of one credit-report row into the fields of CreditReportListAdapter.ViewHolder,
 * and clears them again later. The constructor runs when the holder's constructor calls
 * ButterKnife.bind. It looks up each view by ID inside the inflated row. unbind nulls every field
 * and marks the binding as used, so it can succeed only once.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards. A second unbind call detects this
   * and fails.
   */
  private CreditReportListAdapter.ViewHolder target;

  public CreditReportListAdapter$ViewHolder_ViewBinding(CreditReportListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source. A missing ID, or a view of another type, throws
    // IllegalStateException with the quoted field description in its message, so the row layout
    // must contain all seventeen views.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    // titleLayout and contentLayout are taken as plain View with no type check, so any kind of
    // view satisfies them.
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.inspectText = Utils.findRequiredViewAsType(source, R.id.inspectText, "field 'inspectText'", TextView.class);
    target.cardIdText = Utils.findRequiredViewAsType(source, R.id.cardIdText, "field 'cardIdText'", TextView.class);
    target.khtypeText = Utils.findRequiredViewAsType(source, R.id.khtypeText, "field 'khtypeText'", TextView.class);
    target.zjzText = Utils.findRequiredViewAsType(source, R.id.zjzText, "field 'zjzText'", TextView.class);
    target.rlzText = Utils.findRequiredViewAsType(source, R.id.rlzText, "field 'rlzText'", TextView.class);
    target.rlsbText = Utils.findRequiredViewAsType(source, R.id.rlsbText, "field 'rlsbText'", TextView.class);
    target.cxlxText = Utils.findRequiredViewAsType(source, R.id.cxlxText, "field 'cxlxText'", TextView.class);
    target.cxztText = Utils.findRequiredViewAsType(source, R.id.cxztText, "field 'cxztText'", TextView.class);
    target.sqsrqText = Utils.findRequiredViewAsType(source, R.id.sqsrqText, "field 'sqsrqText'", TextView.class);
    target.spztText = Utils.findRequiredViewAsType(source, R.id.spztText, "field 'spztText'", TextView.class);
    target.sprText = Utils.findRequiredViewAsType(source, R.id.sprText, "field 'sprText'", TextView.class);
    target.spyjText = Utils.findRequiredViewAsType(source, R.id.spyjText, "field 'spyjText'", TextView.class);
    target.zzmText = Utils.findRequiredViewAsType(source, R.id.zzmText, "field 'zzmText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditReportListAdapter.ViewHolder target = this.target;
    // Copies the field to a local first so the fields can still be cleared after this.target is
    // set to null. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer keeps the row's views reachable, even if the
    // holder object itself is still referenced.
    target.headImage = null;
    target.titleLayout = null;
    target.contentLayout = null;
    target.nameText = null;
    target.inspectText = null;
    target.cardIdText = null;
    target.khtypeText = null;
    target.zjzText = null;
    target.rlzText = null;
    target.rlsbText = null;
    target.cxlxText = null;
    target.cxztText = null;
    target.sqsrqText = null;
    target.spztText = null;
    target.sprText = null;
    target.spyjText = null;
    target.zzmText = null;
  }
}
