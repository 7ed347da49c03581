/*
 * Binds JxWebViewActivity's single web view field from its layout and clears it again on unbind().
 * A second unbind() call throws.
 */
package com.caldelor.bank.app.jx;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

public class JxWebViewActivity_ViewBinding implements Unbinder {
  private JxWebViewActivity target;

  @UiThread
  public JxWebViewActivity_ViewBinding(JxWebViewActivity target) {
    // For an activity the root is its window's decor view, so only the target is needed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JxWebViewActivity_ViewBinding(JxWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'webView'", TBSWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JxWebViewActivity target = this.target;
    // Clearing target first makes any later unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
