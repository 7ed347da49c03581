/*
 * Connects the detail activity's seven view fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set. Each lookup throws an exception naming the field if the id is absent or the
 * view has another type.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyDataAuditDetailActivity_ViewBinding implements Unbinder {
    private CreditApplyDataAuditDetailActivity target;

    public CreditApplyDataAuditDetailActivity_ViewBinding(CreditApplyDataAuditDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Writes straight into the target's package-visible fields, which is why those fields cannot
     * be private.
     */
    public CreditApplyDataAuditDetailActivity_ViewBinding(CreditApplyDataAuditDetailActivity target, View source) {
        this.target = target;

        target.recyclerViewCKRJ = Utils.findRequiredViewAsType(source, R.id.recyclerViewCKRJ, "field 'recyclerViewCKRJ'", RecyclerView.class);
        target.recyclerViewHQCKRJ = Utils.findRequiredViewAsType(source, R.id.recyclerViewHQCKRJ, "field 'recyclerViewHQCKRJ'", RecyclerView.class);
        target.recyclerViewCKSD = Utils.findRequiredViewAsType(source, R.id.recyclerViewCKSD, "field 'recyclerViewCKSD'", RecyclerView.class);
        target.checkShowDKRJ = Utils.findRequiredViewAsType(source, R.id.checkShowDKRJ, "field 'checkShowDKRJ'", CheckBox.class);
        target.imgStarDKRJ = Utils.findRequiredViewAsType(source, R.id.imgStarDKRJ, "field 'imgStarDKRJ'", ImageView.class);
        target.dkrjText = Utils.findRequiredViewAsType(source, R.id.dkrjText, "field 'dkrjText'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreditApplyDataAuditDetailActivity target = this.target;
        // A second call finds target already null and throws, so unbind() can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.recyclerViewCKRJ = null;
        target.recyclerViewHQCKRJ = null;
        target.recyclerViewCKSD = null;
        target.checkShowDKRJ = null;
        target.imgStarDKRJ = null;
        target.dkrjText = null;
        target.llContent = null;
    }
}
