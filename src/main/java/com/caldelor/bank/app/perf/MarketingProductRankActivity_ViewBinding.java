/*
 * Connects MarketingProductRankActivity to its layout. It fills the dateText and tableLayout
 * fields from the view tree and gives both dateText and dateLayout debouncing click listeners that
 * call onViewClick. unbind reverses this by clearing the fields and the listeners, so the views
 * stop referring to the activity.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingProductRankActivity_ViewBinding implements Unbinder {

    private MarketingProductRankActivity target;

    private View view7f090236;
    private View view7f090235;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public MarketingProductRankActivity_ViewBinding(MarketingProductRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarketingProductRankActivity_ViewBinding(final MarketingProductRankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the layout must contain dateText,
        // tableLayout and dateLayout.
        view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClick'");
        target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
        // The view is kept so unbind can detach its listener later.
        view7f090236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dateLayout, "method 'onViewClick'");
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingProductRankActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dateText = null;
        target.tableLayout = null;

        view7f090236.setOnClickListener(null);
        view7f090236 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
    }
}
