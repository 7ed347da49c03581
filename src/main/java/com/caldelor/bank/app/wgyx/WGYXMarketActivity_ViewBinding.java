/*
 * Binds the activity's views by resource id and sends clicks on the date, channel, result,
 * location and submit views to onViewClicked. unbind reverses all of it and can run only once.
 */
package com.caldelor.bank.app.wgyx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;

public class WGYXMarketActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private WGYXMarketActivity target;

    /**
     * Each field keeps one clickable view, so unbind can detach its listener after the target's
     * fields are cleared.
     */
    private View view7f0908a0;
    private View view7f09089f;
    private View view7f0908a5;
    private View view7f09089e;
    private View view7f090137;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView; otherwise the
     * required views are not found.
     */
    public WGYXMarketActivity_ViewBinding(WGYXMarketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WGYXMarketActivity_ViewBinding(final WGYXMarketActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is of
        // another type, so layout and fields must match.
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewProduct, "field 'recyclerViewProduct'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvMARKET_DATE, "field 'tvMARKETDATE' and method 'onViewClicked'");
        target.tvMARKETDATE = Utils.castView(view, R.id.tvMARKET_DATE, "field 'tvMARKETDATE'", TextView.class);
        view7f0908a0 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one
        // finishes dispatching, so a fast double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMARKET_CHANNEL, "field 'tvMARKETCHANNEL' and method 'onViewClicked'");
        target.tvMARKETCHANNEL = Utils.castView(view, R.id.tvMARKET_CHANNEL, "field 'tvMARKETCHANNEL'", TextView.class);
        view7f09089f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMARKET_RESULT, "field 'tvMARKETRESULT' and method 'onViewClicked'");
        target.tvMARKETRESULT = Utils.castView(view, R.id.tvMARKET_RESULT, "field 'tvMARKETRESULT'", TextView.class);
        view7f0908a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description field and the location row get no listener; the activity only reads and
        // toggles them.
        target.etMARKETDESC = Utils.findRequiredViewAsType(source, R.id.etMARKET_DESC, "field 'etMARKETDESC'", EditText.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        view7f09089e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view7f090137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listViewGift = Utils.findRequiredViewAsType(source, R.id.listViewGift, "field 'listViewGift'", NoScrollListView.class);
        target.listViewImage = Utils.findRequiredViewAsType(source, R.id.listViewImage, "field 'listViewImage'", NoScrollListView.class);
    }

    @Override
    public void unbind() {
        WGYXMarketActivity target = this.target;
        // Clearing target first makes a second call fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewProduct = null;
        target.tvMARKETDATE = null;
        target.tvMARKETCHANNEL = null;
        target.tvMARKETRESULT = null;
        target.etMARKETDESC = null;
        target.llLocation = null;
        target.tvLocation = null;
        target.btnSubmit = null;
        target.listViewGift = null;
        target.listViewImage = null;

        // Removing each listener breaks the view's reference to the activity held by the anonymous
        // listener.
        view7f0908a0.setOnClickListener(null);
        view7f0908a0 = null;
        view7f09089f.setOnClickListener(null);
        view7f09089f = null;
        view7f0908a5.setOnClickListener(null);
        view7f0908a5 = null;
        view7f09089e.setOnClickListener(null);
        view7f09089e = null;
        view7f090137.setOnClickListener(null);
        view7f090137 = null;
    }
}
