/*
 * Fills the image adapter row holder's four view fields by id from the row view and nulls them on
 * unbind. A second unbind throws, because target is cleared on the first.
 */
package com.caldelor.bank.app.xdzc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class XdzcImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XdzcImageAdapter.ViewHolder target;

    public XdzcImageAdapter$ViewHolder_ViewBinding(XdzcImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is cast to the field's declared type, so the ids must match those view kinds
        // in the row layout.
        target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
        target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        XdzcImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbImage = null;
        target.typeText = null;
        target.timeText = null;
        target.deleteImage = null;
    }
}
