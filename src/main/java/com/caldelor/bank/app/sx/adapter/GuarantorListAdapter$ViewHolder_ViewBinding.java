/*
 * Binds the guarantor row holder's ten text views from an inflated row and releases them again.
 * The constructor stores each view found by id into the holder's field of the same name, and
 * unbind nulls those fields. ButterKnife.bind in the holder's constructor reaches this class by
 * its name, so its lookups must match the holder's @BindView ids.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class GuarantorListAdapter$ViewHolder_ViewBinding
    implements Unbinder {

    /**
     * Non-null while bound. unbind nulls it so that a repeat call is refused.
     */
    private GuarantorListAdapter.ViewHolder target;

    public GuarantorListAdapter$ViewHolder_ViewBinding(final GuarantorListAdapter.ViewHolder target, final View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the quoted field
        // description. The guarantor row layout must therefore contain all ten ids as TextViews.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.relationText = Utils.findRequiredViewAsType(source, R.id.relationText, "field 'relationText'", TextView.class);
        target.dbTypeText = Utils.findRequiredViewAsType(source, R.id.dbTypeText, "field 'dbTypeText'", TextView.class);
        target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
        target.zwText = Utils.findRequiredViewAsType(source, R.id.zwText, "field 'zwText'", TextView.class);
        target.jzcText = Utils.findRequiredViewAsType(source, R.id.jzcText, "field 'jzcText'", TextView.class);
        target.nsrText = Utils.findRequiredViewAsType(source, R.id.nsrText, "field 'nsrText'", TextView.class);
        target.sxjeText = Utils.findRequiredViewAsType(source, R.id.sxjeText, "field 'sxjeText'", TextView.class);
        target.bzText = Utils.findRequiredViewAsType(source, R.id.bzText, "field 'bzText'", TextView.class);
    }

    public void unbind() {
        final GuarantorListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means a second unbind throws at the check above.
        this.target = null;

        target.nameText = null;
        target.relationText = null;
        target.dbTypeText = null;
        target.idText = null;
        target.phoneText = null;
        target.zwText = null;
        target.jzcText = null;
        target.nsrText = null;
        target.sxjeText = null;
        target.bzText = null;
    }
}
