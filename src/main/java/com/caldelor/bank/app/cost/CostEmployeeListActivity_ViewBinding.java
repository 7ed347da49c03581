/*
 * Binds the employee-list screen's required recycler view to its field and nulls it on unbind.
 */
package com.caldelor.bank.app.cost;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostEmployeeListActivity_ViewBinding implements Unbinder {
    private CostEmployeeListActivity target;

    public CostEmployeeListActivity_ViewBinding(CostEmployeeListActivity target) {
        // With no source, the lookup searches the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CostEmployeeListActivity_ViewBinding(CostEmployeeListActivity target, View source) {
        this.target = target;


        target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CostEmployeeListActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvEmployee = null;
    }
}
