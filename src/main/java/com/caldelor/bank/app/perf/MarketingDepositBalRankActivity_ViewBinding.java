/*
 * Connects the deposit ranking activity to its layout. It looks up dateText and tableLayout in a
 * source view, and sends clicks on dateText and dateLayout to onViewClick through debounced
 * listeners. unbind clears those fields and listeners, and may run only once.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingDepositBalRankActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the bindings as cleared.
     */
    private MarketingDepositBalRankActivity target;

    /**
     * Keeps the dateText view so unbind can remove its listener; the next field does the same for
     * dateLayout.
     */
    private View view7f090236;
    private View view7f090235;

    public MarketingDepositBalRankActivity_ViewBinding(MarketingDepositBalRankActivity target) {
        // Uses the window's decor view as the source, so ids resolve anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MarketingDepositBalRankActivity_ViewBinding(final MarketingDepositBalRankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClick'");
        target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
        view7f090236 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dateLayout, "method 'onViewClick'");
        this.view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingDepositBalRankActivity target = this.target;
        if (target == null) {
            // A second unbind fails instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dateText = null;
        target.tableLayout = null;

        view7f090236.setOnClickListener(null);
        view7f090236 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
    }
}
