package com.caldelor.bank.app.receive.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldelor.bank.R;

/**
 * Binds ReceiveBaseInfoFragment's views and wires its clicks.
 */
public class ReceiveBaseInfoFragment_ViewBinding implements Unbinder {

    private ReceiveBaseInfoFragment target;
    private View view_btnHandle, view_btnReceive, view_btnTransfer, view_btnEdit, view_btnSubmit, view_btnApprove, view_tvDESCRPTION;

    public ReceiveBaseInfoFragment_ViewBinding(final ReceiveBaseInfoFragment target, View source) {
        this.target = target;
        View view;
        target.tvRECEIVEDATE = Utils.findRequiredViewAsType(source, R.id.tvRECEIVE_DATE, "field 'tvRECEIVEDATE'", TextView.class);
        target.tvENDDATE = Utils.findRequiredViewAsType(source, R.id.tvEND_DATE, "field 'tvENDDATE'", TextView.class);
        target.tvPROFILETITLE = Utils.findRequiredViewAsType(source, R.id.tvPROFILE_TITLE, "field 'tvPROFILETITLE'", TextView.class);
        target.tvFROMUNIT = Utils.findRequiredViewAsType(source, R.id.tvFROM_UNIT, "field 'tvFROMUNIT'", TextView.class);
        target.tvPROFILENO = Utils.findRequiredViewAsType(source, R.id.tvPROFILE_NO, "field 'tvPROFILENO'", TextView.class);
        target.tvFWSTATUSDATE1 = Utils.findRequiredViewAsType(source, R.id.tvFWSTATUS_DATE1, "field 'tvFWSTATUSDATE1'", TextView.class);
        target.tvSECRETLEVELNAME = Utils.findRequiredViewAsType(source, R.id.tvSECRET_LEVEL_NAME, "field 'tvSECRETLEVELNAME'", TextView.class);
        target.tvSECRETTERM = Utils.findRequiredViewAsType(source, R.id.tvSECRET_TERM, "field 'tvSECRETTERM'", TextView.class);
        target.tvURGENCYLEVELNAME = Utils.findRequiredViewAsType(source, R.id.tvURGENCY_LEVEL_NAME, "field 'tvURGENCYLEVELNAME'", TextView.class);
        target.tvASSIGNTYPENAME = Utils.findRequiredViewAsType(source, R.id.tvASSIGN_TYPE_NAME, "field 'tvASSIGNTYPENAME'", TextView.class);
        target.tvSAVEPALCE = Utils.findRequiredViewAsType(source, R.id.tvSAVE_PALCE, "field 'tvSAVEPALCE'", TextView.class);
        target.tvINPUTUSERNAME = Utils.findRequiredViewAsType(source, R.id.tvINPUT_USERNAME, "field 'tvINPUTUSERNAME'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDESCRPTION, "field 'tvDESCRPTION' and method 'onClick'");
        target.tvDESCRPTION = Utils.castView(view, R.id.tvDESCRPTION, "field 'tvDESCRPTION'", TextView.class);
        view_tvDESCRPTION = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerViewFile, "field 'recyclerViewFile'", RecyclerView.class);
        target.recyclerViewOpinion = Utils.findRequiredViewAsType(source, R.id.recyclerViewOpinion, "field 'recyclerViewOpinion'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnHandle, "field 'btnHandle' and method 'onClick'");
        target.btnHandle = Utils.castView(view, R.id.btnHandle, "field 'btnHandle'", Button.class);
        view_btnHandle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
        view_btnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onClick'");
        target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", Button.class);
        view_btnApprove = view;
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
        view = Utils.findRequiredView(source, R.id.btnReceive, "field 'btnReceive' and method 'onClick'");
        target.btnReceive = Utils.castView(view, R.id.btnReceive, "field 'btnReceive'", Button.class);
        view_btnReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTransfer, "field 'btnTransfer' and method 'onClick'");
        target.btnTransfer = Utils.castView(view, R.id.btnTransfer, "field 'btnTransfer'", Button.class);
        view_btnTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveBaseInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRECEIVEDATE = null;
        target.tvENDDATE = null;
        target.tvPROFILETITLE = null;
        target.tvFROMUNIT = null;
        target.tvPROFILENO = null;
        target.tvFWSTATUSDATE1 = null;
        target.tvSECRETLEVELNAME = null;
        target.tvSECRETTERM = null;
        target.tvURGENCYLEVELNAME = null;
        target.tvASSIGNTYPENAME = null;
        target.tvSAVEPALCE = null;
        target.tvINPUTUSERNAME = null;
        target.tvDESCRPTION = null;
        target.recyclerViewFile = null;
        target.recyclerViewOpinion = null;
        target.btnHandle = null;
        target.btnEdit = null;
        target.btnApprove = null;
        target.btnSubmit = null;
        target.btnReceive = null;
        target.btnTransfer = null;
        view_btnHandle.setOnClickListener(null);
        view_btnHandle = null;
        view_btnReceive.setOnClickListener(null);
        view_btnReceive = null;
        view_btnTransfer.setOnClickListener(null);
        view_btnTransfer = null;
        view_btnEdit.setOnClickListener(null);
        view_btnEdit = null;
        view_btnSubmit.setOnClickListener(null);
        view_btnSubmit = null;
        view_btnApprove.setOnClickListener(null);
        view_btnApprove = null;
        view_tvDESCRPTION.setOnClickListener(null);
        view_tvDESCRPTION = null;
    }
}
