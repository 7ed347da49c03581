/*
 * Connects BusinessInfoActivity's views to its fields and routes their clicks to onViewClick. The
 * constructor looks up each required view under the source view, assigns the activity's fields and
 * attaches listeners that forward the clicked view. The three clickable views are also kept here
 * so unbind can detach their listeners and clear the fields, which may be done only once.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class BusinessInfoActivity_ViewBinding implements Unbinder {
    private BusinessInfoActivity target;

    /**
     * Kept so unbind can remove the listener; moreText has no matching field on the activity.
     */
    private View relationBusinessLayoutView;
    private View updateTextView;
    private View moreTextView;

    public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using this description in its message.
        view = Utils.findRequiredView(source, R.id.relationBusinessLayout, "field 'relationBusinessLayout' and method 'onViewClick'");
        target.relationBusinessLayout = view;
        relationBusinessLayoutView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.updateText, "field 'updateText' and method 'onViewClick'");
        target.updateText = Utils.castView(view, R.id.updateText, "field 'updateText'", TextView.class);
        updateTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // moreText is looked up only to attach its click listener.
        view = Utils.findRequiredView(source, R.id.moreText, "method 'onViewClick'");
        moreTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessInfoActivity target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relationBusinessLayout = null;
        target.contentLayout = null;
        target.updateText = null;

        relationBusinessLayoutView.setOnClickListener(null);
        relationBusinessLayoutView = null;
        updateTextView.setOnClickListener(null);
        updateTextView = null;
        moreTextView.setOnClickListener(null);
        moreTextView = null;
    }
}
