/*
 * Finds the TBSWebView in the given root (the window's decor view by default) and assigns it to
 * the activity's field; unbind sets it back to null.
 */
package com.caldelor.bank.app.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

public class ServiceCodeWebActivity_ViewBinding implements Unbinder {
  private ServiceCodeWebActivity target;

  public ServiceCodeWebActivity_ViewBinding(ServiceCodeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCodeWebActivity_ViewBinding(ServiceCodeWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    ServiceCodeWebActivity target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
