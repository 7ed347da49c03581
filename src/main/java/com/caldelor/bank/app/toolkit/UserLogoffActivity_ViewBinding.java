/*
 * Wires the activity's views and clicks. The constructor finds each required view by id, assigns
 * it to the activity's bound fields, and attaches debounced listeners that forward three views'
 * clicks to onViewClick. unbind reverses this and can run only once.
 */
package com.caldelor.bank.app.toolkit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class UserLogoffActivity_ViewBinding implements Unbinder {
    private UserLogoffActivity target;

    private View idCardFrontImageView;
    private View faceImageView;
    private View nextTextView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the
     * activity's whole content.
     */
    public UserLogoffActivity_ViewBinding(UserLogoffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserLogoffActivity_ViewBinding(final UserLogoffActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, and castView
        // checks the type; the view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.idCardFrontImage, "field 'idCardFrontImage' and method 'onViewClick'");
        target.idCardFrontImage = Utils.castView(view, R.id.idCardFrontImage, "field 'idCardFrontImage'", ImageView.class);
        idCardFrontImageView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
        target.idNumberText = Utils.findRequiredViewAsType(source, R.id.idNumberText, "field 'idNumberText'", TextView.class);
        target.faceImageLayout = Utils.findRequiredView(source, R.id.faceImageLayout, "field 'faceImageLayout'");
        target.faceLayout = Utils.findRequiredView(source, R.id.faceLayout, "field 'faceLayout'");
        view = Utils.findRequiredView(source, R.id.faceImage, "field 'faceImage' and method 'onViewClick'");
        target.faceImage = Utils.castView(view, R.id.faceImage, "field 'faceImage'", ImageView.class);
        faceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // nextText has a click handler but no field, so only the listener holder is stored.
        view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
        nextTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second unbind throw. It then nulls the activity's fields and
     * detaches the listeners so the views no longer reference the activity.
     */
    @Override
    public void unbind() {
        UserLogoffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idCardFrontImage = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.idNumberText = null;
        target.faceImageLayout = null;
        target.faceLayout = null;
        target.faceImage = null;

        idCardFrontImageView.setOnClickListener(null);
        idCardFrontImageView = null;
        faceImageView.setOnClickListener(null);
        faceImageView = null;
        nextTextView.setOnClickListener(null);
        nextTextView = null;
    }
}
