/*
 * Binds the rvEmployee RecyclerView into DepartEmployeeListActivity, by default looking it up from
 * the window's decor view, and clears it again on unbind.
 */
package com.caldelor.bank.app.receive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DepartEmployeeListActivity_ViewBinding implements Unbinder {
    private DepartEmployeeListActivity target;

    public DepartEmployeeListActivity_ViewBinding(DepartEmployeeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DepartEmployeeListActivity_ViewBinding(DepartEmployeeListActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with id rvEmployee, or if that view is not a
        // RecyclerView.
        target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DepartEmployeeListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvEmployee = null;
    }
}
