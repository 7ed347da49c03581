/*
 * Connects MemberAddActivity's annotated fields to the views of its layout and routes clicks to
 * onViewClick. The constructor looks each id up under a root view, checks its type and stores it
 * in the activity's field. The five clickable views also get a listener and are kept in the
 * click-target fields. unbind reverses this once: it clears every field it set, removes those
 * listeners, and refuses a second call.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MemberAddActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private MemberAddActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View khnameClickTarget;
    private View relationShipClickTarget;
    private View saveClickTarget;

    private View holdDateClickTarget;
    private View effStatusClickTarget;

    /**
     * Uses the window's decor view as root, so setContentView must already have run;
     * MemberAddActivity calls ButterKnife.bind after setContentView.
     */
    public MemberAddActivity_ViewBinding(MemberAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberAddActivity_ViewBinding(MemberAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not a TextView; the description text names the field in that error.
        view = Utils.findRequiredView(source, R.id.khnameText, "field 'khnameText' and method 'onViewClick'");
        target.khnameText = Utils.castView(view, R.id.khnameText, "field 'khnameText'", TextView.class);
        khnameClickTarget = view;
        // Forwards to onViewClick, which switches on the view id; the debouncing base class
        // suppresses a click that arrives right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.khidText = Utils.findRequiredViewAsType(source, R.id.khidText, "field 'khidText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.relationShipText, "field 'relationShipText' and method 'onViewClick'");
        target.relationShipText = Utils.castView(view, R.id.relationShipText, "field 'relationShipText'", TextView.class);
        relationShipClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);

        view = Utils.findRequiredView(source, R.id.saveText, "field 'saveText' and method 'onViewClick'");
        // saveText is declared as a plain View, so no cast is needed.
        target.saveText = view;
        saveClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // Required layout containers with no click handler; a missing id still throws here.
        target.holdDateLayout = Utils.findRequiredView(source, R.id.holdDateLayout, "field 'holdDateLayout'");
        target.engageTermLayout = Utils.findRequiredView(source, R.id.engageTermLayout, "field 'engageTermLayout'");
        target.describeLayout = Utils.findRequiredView(source, R.id.describeLayout, "field 'describeLayout'");
        target.holdStockLayout = Utils.findRequiredView(source, R.id.holdStockLayout, "field 'holdStockLayout'");
        target.effStatusLayout = Utils.findRequiredView(source, R.id.effStatusLayout, "field 'effStatusLayout'");

        view = Utils.findRequiredView(source, R.id.holdDateText, "field 'holdDateText' and method 'onViewClick'");
        target.holdDateText = Utils.castView(view, R.id.holdDateText, "field 'holdDateText'", TextView.class);
        holdDateClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.engageTermText = Utils.findRequiredViewAsType(source, R.id.engageTermText, "field 'engageTermText'", EditText.class);
        target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describeEdit, "field 'describeEdit'", EditText.class);
        target.holdStockEdit = Utils.findRequiredViewAsType(source, R.id.holdStockEdit, "field 'holdStockEdit'", EditText.class);

        view = Utils.findRequiredView(source, R.id.effStatusText, "field 'effStatusText' and method 'onViewClick'");
        target.effStatusText = Utils.castView(view, R.id.effStatusText, "field 'effStatusText'", TextView.class);
        effStatusClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberAddActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every view this binding assigned.
        target.khnameText = null;
        target.khidText = null;
        target.relationShipText = null;
        target.remarkEdit = null;
        target.saveText = null;
        target.holdDateLayout = null;
        target.engageTermLayout = null;
        target.describeLayout = null;
        target.holdStockLayout = null;
        target.effStatusLayout = null;
        target.holdDateText = null;
        target.engageTermText = null;
        target.describeEdit = null;
        target.holdStockEdit = null;
        target.effStatusText = null;

        // Removing listeners relies on the constructor having set all five click targets, which it
        // does before returning.
        khnameClickTarget.setOnClickListener(null);
        khnameClickTarget = null;
        relationShipClickTarget.setOnClickListener(null);
        relationShipClickTarget = null;
        saveClickTarget.setOnClickListener(null);
        saveClickTarget = null;
        holdDateClickTarget.setOnClickListener(null);
        holdDateClickTarget = null;
        effStatusClickTarget.setOnClickListener(null);
        effStatusClickTarget = null;
    }

}
