/*
 * Fills the upload adapter row holder's four view fields by id from the row view and nulls them on
 * unbind. unbind can run only once, because target is cleared first and a repeat call throws.
 */
package com.caldelor.bank.app.xdzc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class XdzcImagesUploadAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XdzcImagesUploadAdapter.ViewHolder target;

    public XdzcImagesUploadAdapter$ViewHolder_ViewBinding(XdzcImagesUploadAdapter.ViewHolder target, View source) {
        this.target = target;

        // The casts must match the view kinds behind these ids in the inflated row layout.
        target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
        target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        XdzcImagesUploadAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbImage = null;
        target.typeText = null;
        target.timeText = null;
        target.deleteImage = null;
    }
}
