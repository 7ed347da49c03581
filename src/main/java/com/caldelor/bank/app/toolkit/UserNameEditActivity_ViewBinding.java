/*
 * Binds UserNameEditActivity's annotated view fields and its click handler. The constructor finds
 * each required view in the source hierarchy and assigns it to the activity's field. It also
 * routes clicks on the card image, the face image and the next button to onViewClick. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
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

public class UserNameEditActivity_ViewBinding implements Unbinder {
    private UserNameEditActivity target;

    /**
     * Views that hold click listeners, kept so unbind can detach them; nextText has no activity
     * field, only this reference.
     */
    private View idCardFrontImageView;
    private View faceImageView;
    private View nextTextView;

    public UserNameEditActivity_ViewBinding(UserNameEditActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, as onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public UserNameEditActivity_ViewBinding(final UserNameEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names the field and the
        // method that need the view.
        view = Utils.findRequiredView(source, R.id.idCardFrontImage, "field 'idCardFrontImage' and method 'onViewClick'");
        target.idCardFrontImage = Utils.castView(view, R.id.idCardFrontImage, "field 'idCardFrontImage'", ImageView.class);
        idCardFrontImageView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the camera or submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameEdit'", EditText.class);
        target.idNumberText = Utils.findRequiredViewAsType(source, R.id.idNumberText, "field 'idNumberText'", TextView.class);
        target.faceImageLayout = Utils.findRequiredView(source, R.id.faceImageLayout, "field 'faceImageLayout'");
        target.faceLayout = Utils.findRequiredView(source, R.id.faceLayout, "field 'faceLayout'");
        view = Utils.findRequiredView(source, R.id.faceImage, "field 'faceImage' and method 'onViewClick'");
        target.faceImage = Utils.castView(view, R.id.faceImage, "field 'faceImage'", ImageView.class);
        faceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
        nextTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserNameEditActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idCardFrontImage = null;
        target.nameEdit = null;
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
