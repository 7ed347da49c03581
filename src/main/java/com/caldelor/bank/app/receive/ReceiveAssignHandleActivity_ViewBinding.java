package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldelor.bank.R;

/**
 * Binds ReceiveAssignHandleActivity's views and wires its clicks.
 */
public class ReceiveAssignHandleActivity_ViewBinding implements Unbinder {

    private ReceiveAssignHandleActivity target;
    private View view_btnSubmit, view_tvRQ, view_tvFileSelect, view_btnUpload;

    public ReceiveAssignHandleActivity_ViewBinding(ReceiveAssignHandleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveAssignHandleActivity_ViewBinding(final ReceiveAssignHandleActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tvRQ, "field 'tvRQ' and method 'onClick'");
        target.tvRQ = Utils.castView(view, R.id.tvRQ, "field 'tvRQ'", TextView.class);
        view_tvRQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view_btnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
        target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", Button.class);
        view_btnUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etALLPROGRESS = Utils.findRequiredViewAsType(source, R.id.etALL_PROGRESS, "field 'etALLPROGRESS'", EditText.class);
        target.etCOMPLETEDESC = Utils.findRequiredViewAsType(source, R.id.etCOMPLETE_DESC, "field 'etCOMPLETEDESC'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvFileSelect, "field 'tvFileSelect' and method 'onClick'");
        target.tvFileSelect = Utils.castView(view, R.id.tvFileSelect, "field 'tvFileSelect'", TextView.class);
        view_tvFileSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerViewFile, "field 'recyclerViewFile'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiveAssignHandleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRQ = null;
        target.btnSubmit = null;
        target.btnUpload = null;
        target.etALLPROGRESS = null;
        target.etCOMPLETEDESC = null;
        target.tvFileSelect = null;
        target.recyclerViewFile = null;
        view_btnSubmit.setOnClickListener(null);
        view_btnSubmit = null;
        view_tvRQ.setOnClickListener(null);
        view_tvRQ = null;
        view_tvFileSelect.setOnClickListener(null);
        view_tvFileSelect = null;
        view_btnUpload.setOnClickListener(null);
        view_btnUpload = null;
    }
}
