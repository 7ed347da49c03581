/*
 * Assigns each view field of AipApplyListActivity from the inflated layout, and later clears those
 * fields. The two-argument constructor resolves each id under source and fails if a view is
 * missing or has the wrong type; the one-argument constructor uses the activity window's decor
 * view as source. unbind nulls the same six fields.
 */
package com.caldelor.bank.v8.aip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class AipApplyListActivity_ViewBinding implements Unbinder {
    private AipApplyListActivity target;

    public AipApplyListActivity_ViewBinding(AipApplyListActivity target) {
        // Searches the whole window, so it only finds the views after the activity's content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public AipApplyListActivity_ViewBinding(AipApplyListActivity target, View source) {
        this.target = target;

        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
        target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind() {
        AipApplyListActivity target = this.target;
        // target is null after the first unbind, so a second call throws instead of running
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.searchDelImage = null;
        target.searchText = null;
        target.swipeRefreshView = null;
        target.listView = null;
        target.empty = null;
    }
}
