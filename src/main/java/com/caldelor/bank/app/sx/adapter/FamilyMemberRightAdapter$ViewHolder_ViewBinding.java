/*
 * Binds the family-member row holder's ten views from an inflated row and releases them again. The
 * constructor looks up each id on the source view and stores the result in the holder's field of
 * the same name, and unbind nulls those same fields. ButterKnife.bind in the holder's constructor
 * reaches this class by its name. The ids and fields here must therefore stay in step with the
 * holder's @BindView annotations.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class FamilyMemberRightAdapter$ViewHolder_ViewBinding
    implements Unbinder {

    /**
     * The holder being filled. It is set to null on unbind, which is how a second unbind is
     * detected.
     */
    private FamilyMemberRightAdapter.ViewHolder target;

    public FamilyMemberRightAdapter$ViewHolder_ViewBinding(final FamilyMemberRightAdapter.ViewHolder target, final View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view is of another type, and
        // the error names the field given in the quoted description. A layout lacking any of these
        // ids therefore cannot be bound.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
        target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
        target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
        target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
        target.itemText6 = Utils.findRequiredViewAsType(source, R.id.itemText6, "field 'itemText6'", TextView.class);
        target.itemText7 = Utils.findRequiredViewAsType(source, R.id.itemText7, "field 'itemText7'", TextView.class);
        target.itemText8 = Utils.findRequiredViewAsType(source, R.id.itemText8, "field 'itemText8'", TextView.class);
        target.itemText9 = Utils.findRequiredViewAsType(source, R.id.itemText9, "field 'itemText9'", TextView.class);
    }

    @Override
    public void unbind() {
        final FamilyMemberRightAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a later call hits the check above and throws, instead
        // of nulling an already released holder.
        this.target = null;

        target.contentLayout = null;
        target.itemText1 = null;
        target.itemText2 = null;
        target.itemText3 = null;
        target.itemText4 = null;
        target.itemText5 = null;
        target.itemText6 = null;
        target.itemText7 = null;
        target.itemText8 = null;
        target.itemText9 = null;
    }
}
