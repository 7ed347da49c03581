/*
 * Binds the table field of WGYXStatisticsPersonalActivity to R.id.table for ButterKnife.bind. The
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

public class WGYXStatisticsPersonalActivity_ViewBinding implements Unbinder {
    private WGYXStatisticsPersonalActivity target;

    public WGYXStatisticsPersonalActivity_ViewBinding(WGYXStatisticsPersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WGYXStatisticsPersonalActivity_ViewBinding(WGYXStatisticsPersonalActivity target, View source) {
        this.target = target;

        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
        WGYXStatisticsPersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.table = null;
    }
}
