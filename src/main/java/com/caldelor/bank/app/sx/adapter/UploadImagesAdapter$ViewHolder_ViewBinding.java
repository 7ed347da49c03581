/*
 * Binds the upload-image row holder's thumbnail, two text views and delete icon from an inflated
 * row, and nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * by its name.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class UploadImagesAdapter$ViewHolder_ViewBinding
    implements Unbinder {

    private UploadImagesAdapter.ViewHolder target;

    public UploadImagesAdapter$ViewHolder_ViewBinding(final UploadImagesAdapter.ViewHolder target, final View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type. thumbImage and deleteImage must be ImageViews.
        target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", ImageView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
        target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    }

    public void unbind() {
        final UploadImagesAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.thumbImage = null;
        target.typeText = null;
        target.timeText = null;
        target.deleteImage = null;
    }
}
