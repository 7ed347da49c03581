/*
 * Binds the activity's seven view fields by id from a root view and clears them again on unbind.
 * findRequiredViewAsType looks up each id under the root and casts it to the field's type. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.caldelor.bank.app.xdzc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldelor.bank.R;

public class XdzcTaskListActivity_ViewBinding implements Unbinder {
    private XdzcTaskListActivity target;

    public XdzcTaskListActivity_ViewBinding(XdzcTaskListActivity target) {
        // The decor view is the window's top-level view, so every id in the content layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public XdzcTaskListActivity_ViewBinding(XdzcTaskListActivity target, View source) {
        this.target = target;

        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        XdzcTaskListActivity target = this.target;
        // target is nulled before the fields are cleared, so unbind works once and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.searchDelImage = null;
        target.searchText = null;

        target.contentLayout = null;
        target.refreshLayout = null;
        target.listView = null;
        target.emptyText = null;
    }
}
