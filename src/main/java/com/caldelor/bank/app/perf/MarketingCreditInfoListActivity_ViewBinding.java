/*
 * Binds the activity's two date TextViews and its table container, and routes clicks on both date
 * views to onViewClick through DebouncingOnClickListener. unbind nulls those fields and removes
 * the listeners, and a second unbind throws IllegalStateException.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingCreditInfoListActivity_ViewBinding implements Unbinder {
    private MarketingCreditInfoListActivity target;

    private View startDateClickView;
    private View endDateClickView;

    public MarketingCreditInfoListActivity_ViewBinding(MarketingCreditInfoListActivity target) {
        // With no source view given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MarketingCreditInfoListActivity_ViewBinding(final MarketingCreditInfoListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with a message naming the field and the
        // method bound to it.
        view = Utils.findRequiredView(source, R.id.startDateText, "field 'startDateText' and method 'onViewClick'");
        target.startDateText = Utils.castView(view, R.id.startDateText, "field 'startDateText'", TextView.class);
        startDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.endDateText, "field 'endDateText' and method 'onViewClick'");
        target.endDateText = Utils.castView(view, R.id.endDateText, "field 'endDateText'", TextView.class);
        endDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarketingCreditInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startDateText = null;
        target.endDateText = null;
        target.tableLayout = null;

        // The clicked views are kept in their own fields so their listeners can still be removed
        // after the target's fields are nulled.
        startDateClickView.setOnClickListener(null);
        startDateClickView = null;
        endDateClickView.setOnClickListener(null);
        endDateClickView = null;
    }
}
