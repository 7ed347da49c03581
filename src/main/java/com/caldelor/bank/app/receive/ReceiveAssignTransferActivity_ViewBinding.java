/*
 * Connects ReceiveAssignTransferActivity's annotated fields to the views of its layout and routes
 * taps on the three clickable views to its onClick. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. unbind later clears those fields and
 * detaches the listeners, and it may be called only once per binding.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveAssignTransferActivity_ViewBinding implements Unbinder {

    private ReceiveAssignTransferActivity target;

    private View xmClickView, xmXbClickView, submitClickView;

    public ReceiveAssignTransferActivity_ViewBinding(ReceiveAssignTransferActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveAssignTransferActivity_ViewBinding(final ReceiveAssignTransferActivity target, View source) {
        this.target = target;

        View view;

        // The description string names the field and method and appears in the error raised when
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tvUNDERTAKE_XM, "field 'tvUNDERTAKEXM' and method 'onClick'");
        target.tvUNDERTAKEXM = Utils.castView(view, R.id.tvUNDERTAKE_XM, "field 'tvUNDERTAKEXM'", TextView.class);
        // Kept so unbind can remove this listener later.
        xmClickView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvUNDERTAKE_XM_XB, "field 'tvUNDERTAKEXMXB' and method 'onClick'");
        target.tvUNDERTAKEXMXB = Utils.castView(view, R.id.tvUNDERTAKE_XM_XB, "field 'tvUNDERTAKEXMXB'", TextView.class);
        xmXbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.etASSIGNDEMAND = Utils.findRequiredViewAsType(source, R.id.etASSIGN_DEMAND, "field 'etASSIGNDEMAND'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });


        target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);

        target.rvEmployeeXB = Utils.findRequiredViewAsType(source, R.id.rvEmployeeXB, "field 'rvEmployeeXB'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiveAssignTransferActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUNDERTAKEXM = null;
        target.tvUNDERTAKEXMXB = null;
        target.etASSIGNDEMAND = null;
        target.tvSubmit = null;
        target.rvEmployee = null;
        target.rvEmployeeXB = null;

        // The listeners are removed so these views no longer hold a reference back to the
        // activity.
        xmClickView.setOnClickListener(null);
        xmClickView = null;
        xmXbClickView.setOnClickListener(null);
        xmXbClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
