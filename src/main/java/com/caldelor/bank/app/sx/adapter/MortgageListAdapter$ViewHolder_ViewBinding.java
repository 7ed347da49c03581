/*
 * Binds the mortgage row holder's nine text views from an inflated row and clears them on unbind.
 * The constructor copies each view found by id into the holder field of the same name.
 * ButterKnife.bind in the holder's constructor reaches this class by its name, so these ids must
 * match the holder's @BindView annotations.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MortgageListAdapter$ViewHolder_ViewBinding
    implements Unbinder {

    /**
     * Non-null from construction until the first unbind.
     */
    private MortgageListAdapter.ViewHolder target;

    public MortgageListAdapter$ViewHolder_ViewBinding(final MortgageListAdapter.ViewHolder target, final View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the row or the
        // view found is not a TextView.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.relationText = Utils.findRequiredViewAsType(source, R.id.relationText, "field 'relationText'", TextView.class);
        target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
        target.dymcText = Utils.findRequiredViewAsType(source, R.id.dymcText, "field 'dymcText'", TextView.class);
        target.pgjText = Utils.findRequiredViewAsType(source, R.id.pgjText, "field 'pgjText'", TextView.class);
        target.dyzText = Utils.findRequiredViewAsType(source, R.id.dyzText, "field 'dyzText'", TextView.class);
        target.ztText = Utils.findRequiredViewAsType(source, R.id.ztText, "field 'ztText'", TextView.class);
        target.bzText = Utils.findRequiredViewAsType(source, R.id.bzText, "field 'bzText'", TextView.class);
    }

    public void unbind() {
        final MortgageListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a second unbind fails at the check above instead of running
        // again.
        this.target = null;

        target.nameText = null;
        target.relationText = null;
        target.idText = null;
        target.phoneText = null;
        target.dymcText = null;
        target.pgjText = null;
        target.dyzText = null;
        target.ztText = null;
        target.bzText = null;
    }
}
