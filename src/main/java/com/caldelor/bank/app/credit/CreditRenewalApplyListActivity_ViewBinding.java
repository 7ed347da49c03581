/*
 * Looks up the activity's four bound views by ID under a root view, casting each to its field's
 * type, and stores them in the activity's fields. unbind() sets those fields back to null and may
 * run only once for each binding.
 */
package com.caldelor.bank.app.credit;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;
import com.yyydjk.library.DropDownMenu;

public class CreditRenewalApplyListActivity_ViewBinding implements Unbinder {
    private CreditRenewalApplyListActivity target;

    public CreditRenewalApplyListActivity_ViewBinding(CreditRenewalApplyListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does by binding after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CreditRenewalApplyListActivity_ViewBinding(CreditRenewalApplyListActivity target, View source) {
        this.target = target;

        target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        CreditRenewalApplyListActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshView = null;
        target.listView = null;
        target.empty = null;
        target.dropDownMenu = null;
    }
}
