/*
 * Connects RateCalActivity1 to its layout. The two-argument constructor assigns every annotated
 * TextView field and attaches debouncing click listeners to htText, dkfsText, dklxText and
 * calText. All four listeners forward to onViewClick, which chooses its branch by view id. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 */
package com.caldelor.bank.v8.rate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RateCalActivity1_ViewBinding implements Unbinder {

    private RateCalActivity1 target;

    /**
     * Each of these four fields holds one clickable view, so its listener can be removed in
     * unbind.
     */
    private View view7f0a03b0;
    private View view7f0a0431;
    private View view7f0a0430;
    private View view7f0a024c;

    /**
     * Looks up every view from the window's decor view.
     */
    public RateCalActivity1_ViewBinding(RateCalActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public RateCalActivity1_ViewBinding(final RateCalActivity1 target, View source) {
        this.target = target;
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.zjhText = Utils.findRequiredViewAsType(source, R.id.zjhText, "field 'zjhText'", TextView.class);
        // A single local variable is reused for each lookup that needs both a cast field and a
        // listener.
        View view;
        // htText, dkfsText and dklxText are found as plain views first, because the same object
        // serves as the target's field after castView and as the listener's host.
        view = Utils.findRequiredView(source, R.id.htText, "field 'htText' and method 'onViewClick'");
        target.htText = Utils.castView(view, R.id.htText, "field 'htText'", TextView.class);
        view7f0a03b0 = view;
        // The debouncing listener forwards each accepted click to the activity's onViewClick,
        // where the switch decides what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.sqedText = Utils.findRequiredViewAsType(source, R.id.sqedText, "field 'sqedText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dkfsText, "field 'dkfsText' and method 'onViewClick'");
        target.dkfsText = Utils.castView(view, R.id.dkfsText, "field 'dkfsText'", TextView.class);
        view7f0a0431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dklxText, "field 'dklxText' and method 'onViewClick'");
        target.dklxText = Utils.castView(view, R.id.dklxText, "field 'dklxText'", TextView.class);
        view7f0a0430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rjdkyeText = Utils.findRequiredViewAsType(source, R.id.rjdkyeText, "field 'rjdkyeText'", TextView.class);
        target.rjckyeText = Utils.findRequiredViewAsType(source, R.id.rjckyeText, "field 'rjckyeText'", TextView.class);
        target.lrpyjText = Utils.findRequiredViewAsType(source, R.id.lrpyjText, "field 'lrpyjText'", TextView.class);
        target.zjdText = Utils.findRequiredViewAsType(source, R.id.zjdText, "field 'zjdText'", TextView.class);
        target.scbjlvText = Utils.findRequiredViewAsType(source, R.id.scbjlvText, "field 'scbjlvText'", TextView.class);
        target.zzllText = Utils.findRequiredViewAsType(source, R.id.zzllText, "field 'zzllText'", TextView.class);
        // calText only carries a listener and gets no field on the target, so it is stored only
        // here.
        view = Utils.findRequiredView(source, R.id.calText, "method 'onViewClick'");
        view7f0a024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RateCalActivity1 target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field leaves the activity with no references into the destroyed
        // layout.
        target.nameText = null;
        target.zjhText = null;
        target.htText = null;
        target.sqedText = null;
        target.dkfsText = null;
        target.dklxText = null;
        target.rjdkyeText = null;
        target.rjckyeText = null;
        target.lrpyjText = null;
        target.zjdText = null;
        target.scbjlvText = null;
        target.zzllText = null;

        // Removing all four listeners breaks the views' references back to the activity through
        // the anonymous classes.
        view7f0a03b0.setOnClickListener(null);
        view7f0a03b0 = null;
        view7f0a0431.setOnClickListener(null);
        view7f0a0431 = null;
        view7f0a0430.setOnClickListener(null);
        view7f0a0430 = null;
        view7f0a024c.setOnClickListener(null);
        view7f0a024c = null;
    }
}
