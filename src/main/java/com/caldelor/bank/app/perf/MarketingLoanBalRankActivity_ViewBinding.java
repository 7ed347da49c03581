/*
 * Sets up the loan ranking activity's views. It finds dateText and tableLayout in the given source
 * and makes clicks on dateText and dateLayout call onViewClick through debounced listeners. unbind
 * drops the target, its view fields and both listeners, and throws if called again.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingLoanBalRankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the bindings as cleared.
     */
    private MarketingLoanBalRankActivity target;

    /**
     * Stores dateText so its listener can be removed; the field below stores dateLayout.
     */
    private View view7f090236;
    private View view7f090235;

    public MarketingLoanBalRankActivity_ViewBinding(MarketingLoanBalRankActivity target) {
        // With no source given, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MarketingLoanBalRankActivity_ViewBinding(final MarketingLoanBalRankActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClick'");
        target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
        view7f090236 = view;
        // Debounced so a quick double tap does not open two pickers.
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
        MarketingLoanBalRankActivity target = this.target;
        if (target == null) {
            // Guards against unbinding twice.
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
