/*
 * Connects MemberListActivity's listView and empty fields to the layout's views, throwing if
 * either id is missing, and clears them once in unbind, throwing on a second call. The
 * single-argument constructor uses the window decor view, so setContentView must come first.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MemberListActivity_ViewBinding implements Unbinder {

    private MemberListActivity target;

    public MemberListActivity_ViewBinding(MemberListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberListActivity_ViewBinding(MemberListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind() {
        MemberListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.empty = null;
    }

}
