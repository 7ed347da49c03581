/*
 * Binds CreditApplyAddActivity's text views to its fields and sends clicks on nameText, typeText,
 * jgmcText and saveText to its onViewClick. saveText is found and given a listener but has no
 * field in the activity, so it is held only in saveTextClickView. unbind may be called only once;
 * it nulls the activity's four fields and removes the four listeners.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * 描述：新建授信申请（CreditApplyAddActivity_ViewBinding）
 */
public class CreditApplyAddActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CreditApplyAddActivity target;

    /**
     * Each holds a view with a listener so that unbind can detach it.
     */
    private View nameTextClickView;
    private View typeTextClickView;
    private View jgmcTextClickView;
    private View saveTextClickView;

    public CreditApplyAddActivity_ViewBinding(CreditApplyAddActivity target) {
        // Looks ids up under the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CreditApplyAddActivity_ViewBinding(final CreditApplyAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
        target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
        nameTextClickView = view;
        // Debounced clicks all go to the same onViewClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // certIdText only displays data, so it gets a field but no listener.
        target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onViewClick'");
        target.typeText = Utils.castView(view, R.id.typeText, "field 'typeText'", TextView.class);
        typeTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jgmcText, "field 'jgmcText' and method 'onViewClick'");
        target.jgmcText = Utils.castView(view, R.id.jgmcText, "field 'jgmcText'", TextView.class);
        jgmcTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // Only the method is named in the description, since no field receives this view.
        view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
        saveTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CreditApplyAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw rather than act twice.
        this.target = null;

        target.nameText = null;
        target.certIdText = null;
        target.typeText = null;
        target.jgmcText = null;

        // Detaching listeners stops clicks from reaching an activity whose views have been
        // released.
        nameTextClickView.setOnClickListener(null);
        nameTextClickView = null;
        typeTextClickView.setOnClickListener(null);
        typeTextClickView = null;
        jgmcTextClickView.setOnClickListener(null);
        jgmcTextClickView = null;
        saveTextClickView.setOnClickListener(null);
        saveTextClickView = null;
    }
}
