/*
 * Binds the views of ReceiveSubmitApproveActivity to its fields and sends clicks on the four text
 * views tvSYHJ, tvSYRY, tvCBRY and tvSubmit to its onClick. The binding keeps those four views so
 * that unbind can remove their listeners. Unbind also nulls every bound field, and a second call
 * throws.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ReceiveSubmitApproveActivity_ViewBinding implements Unbinder {
    private ReceiveSubmitApproveActivity target;

    private View tvSYHJView;
    private View tvSYRYView;
    private View tvCBRYView;
    private View tvSubmitView;

    /**
     * The window's decor view is used as the root to search for the views.
     */
    public ReceiveSubmitApproveActivity_ViewBinding(ReceiveSubmitApproveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveSubmitApproveActivity_ViewBinding(ReceiveSubmitApproveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.tvSYHJ, "field 'tvSYHJ' and method 'onClick'");
        target.tvSYHJ = Utils.castView(view, R.id.tvSYHJ, "field 'tvSYHJ'", TextView.class);
        // This view is kept so unbind can remove its listener.
        tvSYHJView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSYRY, "field 'tvSYRY' and method 'onClick'");
        target.tvSYRY = Utils.castView(view, R.id.tvSYRY, "field 'tvSYRY'", TextView.class);
        tvSYRYView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout containers have no click handler, so they are only looked up and cast.
        target.llSYRY = Utils.findRequiredViewAsType(source, R.id.llSYRY, "field 'llSYRY'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvCBRY, "field 'tvCBRY' and method 'onClick'");
        target.tvCBRY = Utils.castView(view, R.id.tvCBRY, "field 'tvCBRY'", TextView.class);
        tvCBRYView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCBRY = Utils.findRequiredViewAsType(source, R.id.llCBRY, "field 'llCBRY'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rvOpinion = Utils.findRequiredViewAsType(source, R.id.rvOpinion, "field 'rvOpinion'", RecyclerView.class);
        target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiveSubmitApproveActivity t = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.tvSYHJ = null;
        t.tvSYRY = null;
        t.llSYRY = null;
        t.tvCBRY = null;
        t.llCBRY = null;
        t.tvSubmit = null;
        t.rvOpinion = null;
        t.rvEmployee = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        tvSYHJView.setOnClickListener(null);
        tvSYHJView = null;
        tvSYRYView.setOnClickListener(null);
        tvSYRYView = null;
        tvCBRYView.setOnClickListener(null);
        tvCBRYView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
