/*
 * Binds the list activity's ListView and empty view from its layout and releases them in unbind().
 * The empty view is looked up as a plain View, so any view type with that id is accepted. A
 * missing id throws, and a second unbind() throws IllegalStateException.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyDataAuditListActivity_ViewBinding implements Unbinder {
    private CreditApplyDataAuditListActivity target;

    public CreditApplyDataAuditListActivity_ViewBinding(CreditApplyDataAuditListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditApplyDataAuditListActivity_ViewBinding(CreditApplyDataAuditListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind() {
        CreditApplyDataAuditListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.empty = null;
    }
}
