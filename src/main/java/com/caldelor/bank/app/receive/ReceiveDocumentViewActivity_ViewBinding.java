/*
 * Fills the viewer's three view fields by id from a source view, the window's decor view by
 * default, and clears them again on unbind.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

public class ReceiveDocumentViewActivity_ViewBinding implements Unbinder {
    private ReceiveDocumentViewActivity target;

    public ReceiveDocumentViewActivity_ViewBinding(ReceiveDocumentViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveDocumentViewActivity_ViewBinding(ReceiveDocumentViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another type, and it names the
        // field in the message.
        target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReceiveDocumentViewActivity target = this.target;
        // target is nulled after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.x5WebView = null;
        target.rlRoot = null;
        target.llContent = null;
    }
}
