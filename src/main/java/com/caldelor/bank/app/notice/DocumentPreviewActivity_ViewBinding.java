/*
 * Assigns DocumentPreviewActivity's web view, root layout and content layout fields from views
 * looked up by id, and nulls them on unbind. The one-argument constructor searches the activity
 * window's decor view, so the content view must be set first. unbind clears its target before the
 * fields, so a second call throws IllegalStateException.
 */
package com.caldelor.bank.app.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

public class DocumentPreviewActivity_ViewBinding implements Unbinder {
  private DocumentPreviewActivity target;

  public DocumentPreviewActivity_ViewBinding(DocumentPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentPreviewActivity_ViewBinding(DocumentPreviewActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and checked against the field's class, so a missing or
    // mismatched view fails here rather than at first use.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null.
    target.x5WebView = null;
    target.rlRoot = null;
    target.llContent = null;
  }
}
