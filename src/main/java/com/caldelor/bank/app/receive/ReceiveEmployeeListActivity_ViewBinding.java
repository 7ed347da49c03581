/*
 * Binds the approver list's RecyclerView by id from a source view, the window's decor view by
 * default, and clears it on unbind.
 */
package com.caldelor.bank.app.receive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveEmployeeListActivity_ViewBinding implements Unbinder {
    private ReceiveEmployeeListActivity target;

    public ReceiveEmployeeListActivity_ViewBinding(ReceiveEmployeeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveEmployeeListActivity_ViewBinding(ReceiveEmployeeListActivity target, View source) {
        this.target = target;

        // Throws if rvEmployee is missing from the layout or is not a RecyclerView.
        target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiveEmployeeListActivity target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEmployee = null;
    }
}
