/*
 * Binding helper for HGApproveFragment. Its constructor finds listView and emptyText in the
 * inflated view and stores them in the fragment's fields. unbind nulls those fields and the stored
 * target.
 */
package com.caldelor.bank.app.hg.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HGApproveFragment_ViewBinding implements Unbinder {
    private HGApproveFragment target;

    public HGApproveFragment_ViewBinding(HGApproveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted field name appears in that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        HGApproveFragment target = this.target;
        // unbind works only once: the target is cleared on the first call, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.emptyText = null;
    }
}
