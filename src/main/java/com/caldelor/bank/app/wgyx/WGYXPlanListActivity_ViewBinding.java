/*
 * Connects the three @BindView fields of WGYXPlanListActivity to views in its layout;
 * ButterKnife.bind(this) in that activity looks this class up. The one-argument constructor
 * searches the window's decor view. Each lookup fails with the quoted field description if the id
 * is missing or the view has the wrong type. unbind nulls the fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.caldelor.bank.app.wgyx;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WGYXPlanListActivity_ViewBinding implements Unbinder {
    private WGYXPlanListActivity target;

    public WGYXPlanListActivity_ViewBinding(WGYXPlanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WGYXPlanListActivity_ViewBinding(WGYXPlanListActivity target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", ExpandableListView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        WGYXPlanListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.expandListView = null;
        target.emptyText = null;
    }
}
