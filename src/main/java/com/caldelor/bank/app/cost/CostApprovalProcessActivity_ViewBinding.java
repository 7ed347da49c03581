/*
 * Looks up a required list view and empty-state text view in a source view, assigns them to an
 * approval-process activity's fields, and nulls those fields again on unbind.
 */
package com.caldelor.bank.app.cost;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostApprovalProcessActivity_ViewBinding implements Unbinder {
    private CostApprovalProcessActivity target;

    public CostApprovalProcessActivity_ViewBinding(CostApprovalProcessActivity target) {
        // With no source given, lookups search the window's decor view, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public CostApprovalProcessActivity_ViewBinding(CostApprovalProcessActivity target, View source) {
        this.target = target;


        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        CostApprovalProcessActivity target = this.target;
        // Nulling target first makes a second unbind fail here instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.listView = null;
        target.emptyText = null;
    }
}
