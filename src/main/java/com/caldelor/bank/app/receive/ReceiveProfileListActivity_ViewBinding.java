/*
 * Binds the six views the list activity declares: each is looked up by id under the root view and
 * cast into the matching field. unbind() nulls them again and may be called only once.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldelor.bank.R;

public class ReceiveProfileListActivity_ViewBinding implements Unbinder {
    private ReceiveProfileListActivity target;

    /**
     * The decor view is used as the root, so the layout must already be set.
     */
    public ReceiveProfileListActivity_ViewBinding(ReceiveProfileListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveProfileListActivity_ViewBinding(ReceiveProfileListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The cast succeeds only if the view at this id implements RefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
        target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceiveProfileListActivity target = this.target;
        // A second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.searchEdit = null;
        target.searchDelImage = null;
        target.searchText = null;
        target.filterText = null;
    }
}
