/*
 * Binds AdviceWebViewActivity's webView field to the R.id.x5WebView view, failing if it is absent
 * or not a TBSWebView, and clears the field on unbind.
 */
package com.caldelor.bank.app.advice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

public class AdviceWebViewActivity_ViewBinding implements Unbinder {
  private AdviceWebViewActivity target;

  public AdviceWebViewActivity_ViewBinding(AdviceWebViewActivity target) {
    // Binding from the activity alone looks the view up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdviceWebViewActivity_ViewBinding(AdviceWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    AdviceWebViewActivity target = this.target;
    // A second unbind throws, because the target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
