/*
 * Connects AipApplyInfoActivity's annotated TextView fields and its onViewClick method to the
 * layout. The constructor finds each view by id under source, assigns it to the matching field,
 * and gives submitText, delayText and cancelText debouncing listeners that forward to onViewClick.
 * unbind reverses all of this and may run only once; a second call throws.
 */
package com.caldelor.bank.v8.aip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AipApplyInfoActivity_ViewBinding implements Unbinder {
    private AipApplyInfoActivity target;

    /**
     * Keeps the three clickable views so unbind can detach their listeners. view2131298199 holds
     * submitText, view2131296851 holds delayText and view2131296621 holds cancelText.
     */
    private View view2131298199;
    private View view2131296621;
    private View view2131296851;

    /**
     * Uses the window's decor view as the root, so setContentView must run before binding or the
     * lookups fail.
     */
    public AipApplyInfoActivity_ViewBinding(AipApplyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AipApplyInfoActivity_ViewBinding(final AipApplyInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView. The quoted
        // description is used in that error message.
        target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.zjhText = Utils.findRequiredViewAsType(source, R.id.zjhText, "field 'zjhText'", TextView.class);
        target.sqedText = Utils.findRequiredViewAsType(source, R.id.sqedText, "field 'sqedText'", TextView.class);
        target.sljgText = Utils.findRequiredViewAsType(source, R.id.sljgText, "field 'sljgText'", TextView.class);
        target.slsjText = Utils.findRequiredViewAsType(source, R.id.slsjText, "field 'slsjText'", TextView.class);
        target.slrText = Utils.findRequiredViewAsType(source, R.id.slrText, "field 'slrText'", TextView.class);
        target.zjsbText = Utils.findRequiredViewAsType(source, R.id.zjsbText, "field 'zjsbText'", TextView.class);
        target.jkjjText = Utils.findRequiredViewAsType(source, R.id.jkjjText, "field 'jkjjText'", TextView.class);
        target.faceText = Utils.findRequiredViewAsType(source, R.id.faceText, "field 'faceText'", TextView.class);
        // submitText is both a field and a click target, so it is found once, then cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.submitText, "field 'submitText' and method 'onViewClick'");
        target.submitText = Utils.castView(view, R.id.submitText, "field 'submitText'", TextView.class);
        view2131298199 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // delayText has no field in the activity and only gets a listener.
        view = Utils.findRequiredView(source, R.id.delayText, "method 'onViewClick'");
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancelText, "method 'onViewClick'");
        view2131296621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AipApplyInfoActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idText = null;
        target.nameText = null;
        target.zjhText = null;
        target.sqedText = null;
        target.sljgText = null;
        target.slsjText = null;
        target.slrText = null;
        target.zjsbText = null;
        target.jkjjText = null;
        target.faceText = null;
        target.submitText = null;

        // Removing the listeners means the views no longer hold listeners that call into the
        // unbound activity.
        view2131298199.setOnClickListener(null);
        view2131298199 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296621.setOnClickListener(null);
        view2131296621 = null;
    }
}
