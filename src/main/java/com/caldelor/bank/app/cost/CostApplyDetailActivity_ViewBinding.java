package com.caldelor.bank.app.cost;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostApplyDetailActivity_ViewBinding implements Unbinder {
    private CostApplyDetailActivity target;

    private View viewtvSTATUS;
    private View viewtvAddInvoice;
    private View viewbtnSubmit;

    public CostApplyDetailActivity_ViewBinding(CostApplyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the detail views; tvSTATUS, tvAddInvoice and btnSubmit also send their clicks to onViewClicked.
     */
    public CostApplyDetailActivity_ViewBinding(final CostApplyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.leftLl = Utils.findRequiredViewAsType(source, R.id.leftLl, "field 'leftLl'", LinearLayout.class);
        target.titlebarIvBack = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_back, "field 'titlebarIvBack'", ImageView.class);
        target.titlebarIvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'", ImageView.class);
        target.titlebarTvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'", TextView.class);
        target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
        target.rightLl = Utils.findRequiredViewAsType(source, R.id.rightLl, "field 'rightLl'", LinearLayout.class);
        target.titlebarTvMenu = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_menu, "field 'titlebarTvMenu'", TextView.class);
        target.titlebarIvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'", ImageView.class);
        target.titlebarTvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'titlebarTvRight'", TextView.class);
        target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
        target.tvCODE = Utils.findRequiredViewAsType(source, R.id.tvCODE, "field 'tvCODE'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSTATUS, "field 'tvSTATUS' and method 'onViewClicked'");
        target.tvSTATUS = Utils.castView(view, R.id.tvSTATUS, "field 'tvSTATUS'", TextView.class);
        viewtvSTATUS = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCOSTTYPENAME = Utils.findRequiredViewAsType(source, R.id.tvCOST_TYPENAME, "field 'tvCOSTTYPENAME'", TextView.class);
        target.tvCOSTWAY = Utils.findRequiredViewAsType(source, R.id.tvCOST_WAY, "field 'tvCOSTWAY'", TextView.class);
        target.tvCOSTNAME = Utils.findRequiredViewAsType(source, R.id.tvCOST_NAME, "field 'tvCOSTNAME'", TextView.class);
        target.tvCOSTJE = Utils.findRequiredViewAsType(source, R.id.tvCOST_JE, "field 'tvCOSTJE'", TextView.class);
        target.tvCOSTJEDX = Utils.findRequiredViewAsType(source, R.id.tvCOST_JEDX, "field 'tvCOSTJEDX'", TextView.class);
        target.tvCOSTZBXM = Utils.findRequiredViewAsType(source, R.id.tvCOST_ZB_XM, "field 'tvCOSTZBXM'", TextView.class);
        target.tvCOSTZBYGH = Utils.findRequiredViewAsType(source, R.id.tvCOST_ZB_YGH, "field 'tvCOSTZBYGH'", TextView.class);
        target.tvJGMC = Utils.findRequiredViewAsType(source, R.id.tvJGMC, "field 'tvJGMC'", TextView.class);
        target.tvCOSTXBXM = Utils.findRequiredViewAsType(source, R.id.tvCOST_XB_XM, "field 'tvCOSTXBXM'", TextView.class);
        target.tvCOSTXBYGH = Utils.findRequiredViewAsType(source, R.id.tvCOST_XB_YGH, "field 'tvCOSTXBYGH'", TextView.class);
        target.tvCOSTDATE = Utils.findRequiredViewAsType(source, R.id.tvCOST_DATE, "field 'tvCOSTDATE'", TextView.class);
        target.llTrip = Utils.findRequiredViewAsType(source, R.id.ll_trip, "field 'llTrip'", LinearLayout.class);
        target.tvTRIPBEGINDATE = Utils.findRequiredViewAsType(source, R.id.tvTRIP_BEGIN_DATE, "field 'tvTRIPBEGINDATE'", TextView.class);
        target.tvTRIPENDDATE = Utils.findRequiredViewAsType(source, R.id.tvTRIP_END_DATE, "field 'tvTRIPENDDATE'", TextView.class);
        target.tvTRIPFROM = Utils.findRequiredViewAsType(source, R.id.tvTRIP_FROM, "field 'tvTRIPFROM'", TextView.class);
        target.tvTRIPTO = Utils.findRequiredViewAsType(source, R.id.tvTRIP_TO, "field 'tvTRIPTO'", TextView.class);
        target.tvTRIPJTFJE = Utils.findRequiredViewAsType(source, R.id.tvTRIP_JTF_JE, "field 'tvTRIPJTFJE'", TextView.class);
        target.tvTRIPZSFJE = Utils.findRequiredViewAsType(source, R.id.tvTRIP_ZSF_JE, "field 'tvTRIPZSFJE'", TextView.class);
        target.tvNoneFile = Utils.findRequiredViewAsType(source, R.id.tvNoneFile, "field 'tvNoneFile'", TextView.class);
        target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerViewFile, "field 'recyclerViewFile'", RecyclerView.class);
        target.tvNoneInvoice = Utils.findRequiredViewAsType(source, R.id.tvNoneInvoice, "field 'tvNoneInvoice'", TextView.class);
        target.tvSUMJE = Utils.findRequiredViewAsType(source, R.id.tvSUM_JE, "field 'tvSUMJE'", TextView.class);
        target.tvSUMPAGE = Utils.findRequiredViewAsType(source, R.id.tvSUM_PAGE, "field 'tvSUMPAGE'", TextView.class);
        target.recyclerViewInvoice = Utils.findRequiredViewAsType(source, R.id.recyclerViewInvoice, "field 'recyclerViewInvoice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvAddInvoice, "field 'tvAddInvoice' and method 'onViewClicked'");
        target.tvAddInvoice = Utils.castView(view, R.id.tvAddInvoice, "field 'tvAddInvoice'", TextView.class);
        viewtvAddInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBaseInfoModify = Utils.findRequiredViewAsType(source, R.id.tvBaseInfoModify, "field 'tvBaseInfoModify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        viewbtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CostApplyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftLl = null;
        target.titlebarIvBack = null;
        target.titlebarIvLeft = null;
        target.titlebarTvLeft = null;
        target.middleTv = null;
        target.rightLl = null;
        target.titlebarTvMenu = null;
        target.titlebarIvRight = null;
        target.titlebarTvRight = null;
        target.rlTitlebar = null;
        target.tvCODE = null;
        target.tvSTATUS = null;
        target.tvCOSTTYPENAME = null;
        target.tvCOSTWAY = null;
        target.tvCOSTNAME = null;
        target.tvCOSTJE = null;
        target.tvCOSTJEDX = null;
        target.tvCOSTZBXM = null;
        target.tvCOSTZBYGH = null;
        target.tvJGMC = null;
        target.tvCOSTXBXM = null;
        target.tvCOSTXBYGH = null;
        target.tvCOSTDATE = null;
        target.llTrip = null;
        target.tvTRIPBEGINDATE = null;
        target.tvTRIPENDDATE = null;
        target.tvTRIPFROM = null;
        target.tvTRIPTO = null;
        target.tvTRIPJTFJE = null;
        target.tvTRIPZSFJE = null;
        target.tvNoneFile = null;
        target.recyclerViewFile = null;
        target.tvNoneInvoice = null;
        target.tvSUMJE = null;
        target.tvSUMPAGE = null;
        target.recyclerViewInvoice = null;
        target.tvAddInvoice = null;
        target.tvBaseInfoModify = null;
        target.btnSubmit = null;

        viewtvSTATUS.setOnClickListener(null);
        viewtvSTATUS = null;
        viewtvAddInvoice.setOnClickListener(null);
        viewtvAddInvoice = null;
        viewbtnSubmit.setOnClickListener(null);
        viewbtnSubmit = null;
    }
}
