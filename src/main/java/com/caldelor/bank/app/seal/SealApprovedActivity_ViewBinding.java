/*
 * Connects a SealApprovedActivity to its layout. The constructor looks up the four header text
 * views, the audit container and the attachment list under a root view, and wires the back view's
 * clicks to onViewClick. unbind reverses this by nulling those fields and removing the click
 * listener. It may run only once per binding.
 */
package com.caldelor.bank.app.seal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;

public class SealApprovedActivity_ViewBinding implements Unbinder {
  private SealApprovedActivity target;

  /**
   * Kept only so that unbind can remove the back view's listener.
   */
  private View view7f0900f3;

  public SealApprovedActivity_ViewBinding(SealApprovedActivity target) {
    // The decor view holds the bound views only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SealApprovedActivity_ViewBinding(final SealApprovedActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.createrNameText = Utils.findRequiredViewAsType(source, R.id.createrNameText, "field 'createrNameText'", TextView.class);
    target.createrDepNameText = Utils.findRequiredViewAsType(source, R.id.createrDepNameText, "field 'createrDepNameText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.auditLayout = Utils.findRequiredViewAsType(source, R.id.auditLayout, "field 'auditLayout'", LinearLayout.class);
    target.attachmentListView = Utils.findRequiredViewAsType(source, R.id.attachmentListView, "field 'attachmentListView'", NoScrollListView.class);
    // findRequiredView throws if backText is missing from the layout. The layout must include it
    // even though the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.backText, "method 'onViewClick'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealApprovedActivity target = this.target;
    // A repeated unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.createrNameText = null;
    target.createrDepNameText = null;
    target.createTimeText = null;
    target.auditLayout = null;
    target.attachmentListView = null;

    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
