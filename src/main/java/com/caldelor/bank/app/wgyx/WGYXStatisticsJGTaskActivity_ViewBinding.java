/*
 * Binds the table field of WGYXStatisticsJGTaskActivity to R.id.table for ButterKnife.bind. The
 * one-argument constructor searches the window's decor view, and a missing or non-SmartTable view
 * fails with the quoted field description. unbind nulls the field and throws IllegalStateException
 * if it is called twice.
 */
package com.caldelor.bank.app.wgyx;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.caldelor.bank.R;

public class WGYXStatisticsJGTaskActivity_ViewBinding implements Unbinder {
    private WGYXStatisticsJGTaskActivity target;

    public WGYXStatisticsJGTaskActivity_ViewBinding(WGYXStatisticsJGTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WGYXStatisticsJGTaskActivity_ViewBinding(WGYXStatisticsJGTaskActivity target, View source) {
        this.target = target;

        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
        WGYXStatisticsJGTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.table = null;
    }
}
