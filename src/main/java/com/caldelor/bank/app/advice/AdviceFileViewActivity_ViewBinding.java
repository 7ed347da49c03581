/*
 * Looks up the web view, the root RelativeLayout and the content LinearLayout of an
 * AdviceFileViewActivity by id, searching the given root or the activity's decor view, and stores
 * them in its fields. The fields are filled during binding, so they are usable once the activity's
 * bind call returns. unbind nulls all three and throws IllegalStateException on a second call.
 */
package com.caldelor.bank.app.advice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

public class AdviceFileViewActivity_ViewBinding implements Unbinder {
  private AdviceFileViewActivity target;

  @UiThread
  public AdviceFileViewActivity_ViewBinding(AdviceFileViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceFileViewActivity_ViewBinding(AdviceFileViewActivity target, View source) {
    this.target = target;

    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
    // The layout id rl_root maps to the field rlRoot.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceFileViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5WebView = null;
    target.rlRoot = null;
    target.llContent = null;
  }
}
