/*
 * Looks up thirty views of a WGYXTaskDetailActivity by resource id and stores each in the
 * activity's fields. Thirteen of them are also wired, through debounced click listeners, to the
 * activity's single onViewClicked handler. The constructor does every lookup at once, so it must
 * run after the activity's layout is set, and a missing or mistyped view stops binding with an
 * exception. The clickable views are also kept here so that unbind, which can run only once, can
 * clear the activity's view fields and detach every listener.
 */
package com.caldelor.bank.app.wgyx;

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

/**
 * Implements the ButterKnife Unbinder contract: whoever holds this object calls unbind when the
 * views should be released, and after that the object is spent.
 */
public class WGYXTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private WGYXTaskDetailActivity target;

    /**
     * Each of these thirteen fields keeps the raw view that got a click listener, apart from the
     * activity's typed field. This lets unbind still reach the view to detach its listener after
     * the activity fields are cleared.
     */
    private View btnSubmitClickView;
    private View tvBaseInfoModifyClickView;
    private View rlKHInfoClickView;
    private View tvKHMCClickView;
    private View tvKHHClickView;
    private View tvADDRESSClickView;
    private View tvSelectCustomerClickView;
    private View tvTELClickView;
    private View tvKHH2ClickView;
    private View tvKHMC2ClickView;
    private View tvKHMC3ClickView;
    private View tvREMARKClickView;
    private View tvSelectProductClickView;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's window is
     * reachable. Calling this before the content view is set makes the required lookups fail.
     */
    public WGYXTaskDetailActivity_ViewBinding(WGYXTaskDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any root that contains all the ids below. Lookups run in declaration order and
     * the first failure aborts, which leaves earlier fields assigned and returns no Unbinder.
     */
    public WGYXTaskDetailActivity_ViewBinding(WGYXTaskDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the quoted string names the field in that message.
        target.titlebarIvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'", ImageView.class);
        target.titlebarTvMenu = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_menu, "field 'titlebarTvMenu'", TextView.class);
        target.titlebarIvBack = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_back, "field 'titlebarIvBack'", ImageView.class);
        target.titlebarTvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'", TextView.class);
        target.leftLl = Utils.findRequiredViewAsType(source, R.id.leftLl, "field 'leftLl'", LinearLayout.class);
        target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
        target.titlebarIvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'", ImageView.class);
        target.titlebarTvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'titlebarTvRight'", TextView.class);
        target.rightLl = Utils.findRequiredViewAsType(source, R.id.rightLl, "field 'rightLl'", LinearLayout.class);
        target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
        target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewHistory, "field 'recyclerViewHistory'", RecyclerView.class);
        target.tvNoneHistory = Utils.findRequiredViewAsType(source, R.id.tvNoneHistory, "field 'tvNoneHistory'", TextView.class);
        // One scratch variable is reused for each clickable view: the view is found untyped, cast
        // into the activity field, remembered in this object, then given a listener.
        View view;
        // The description names both the field and onViewClicked, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        // castView checks the found view against Button and fails with the field name if the
        // layout holds a view of another type under this id.
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitClickView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the view. A second tap on any debounced view before that
        // post runs is therefore dropped, and only the first tap reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same handler with itself as v, so the activity
                // must tell them apart by v's id. The listener captures the constructor's target
                // parameter rather than this.target, so it keeps the activity reachable until
                // unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBaseInfoModify, "field 'tvBaseInfoModify' and method 'onViewClicked'");
        target.tvBaseInfoModify = Utils.castView(view, R.id.tvBaseInfoModify, "field 'tvBaseInfoModify'", TextView.class);
        tvBaseInfoModifyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // typeText only gets a field; clicks on it are not routed to onViewClicked even though it
        // sits among clickable views.
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlKHInfo, "field 'rlKHInfo' and method 'onViewClicked'");
        target.rlKHInfo = Utils.castView(view, R.id.rlKHInfo, "field 'rlKHInfo'", RelativeLayout.class);
        rlKHInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Follows the same find, cast, remember and listen steps as btnSubmit, here with a
        // TextView cast (rlKHInfo above uses RelativeLayout). Each remaining clickable view
        // repeats the pattern for its own id.
        view = Utils.findRequiredView(source, R.id.tvKHMC, "field 'tvKHMC' and method 'onViewClicked'");
        target.tvKHMC = Utils.castView(view, R.id.tvKHMC, "field 'tvKHMC'", TextView.class);
        tvKHMCClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKHH, "field 'tvKHH' and method 'onViewClicked'");
        target.tvKHH = Utils.castView(view, R.id.tvKHH, "field 'tvKHH'", TextView.class);
        tvKHHClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvADDRESS, "field 'tvADDRESS' and method 'onViewClicked'");
        target.tvADDRESS = Utils.castView(view, R.id.tvADDRESS, "field 'tvADDRESS'", TextView.class);
        tvADDRESSClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectCustomer, "field 'tvSelectCustomer' and method 'onViewClicked'");
        target.tvSelectCustomer = Utils.castView(view, R.id.tvSelectCustomer, "field 'tvSelectCustomer'", TextView.class);
        tvSelectCustomerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTEL, "field 'tvTEL' and method 'onViewClicked'");
        target.tvTEL = Utils.castView(view, R.id.tvTEL, "field 'tvTEL'", TextView.class);
        tvTELClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKHH2, "field 'tvKHH2' and method 'onViewClicked'");
        target.tvKHH2 = Utils.castView(view, R.id.tvKHH2, "field 'tvKHH2'", TextView.class);
        tvKHH2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKHMC2, "field 'tvKHMC2' and method 'onViewClicked'");
        target.tvKHMC2 = Utils.castView(view, R.id.tvKHMC2, "field 'tvKHMC2'", TextView.class);
        tvKHMC2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKHMC3, "field 'tvKHMC3' and method 'onViewClicked'");
        target.tvKHMC3 = Utils.castView(view, R.id.tvKHMC3, "field 'tvKHMC3'", TextView.class);
        tvKHMC3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvREMARK, "field 'tvREMARK' and method 'onViewClicked'");
        target.tvREMARK = Utils.castView(view, R.id.tvREMARK, "field 'tvREMARK'", TextView.class);
        tvREMARKClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable view; its listener is the thirteenth that unbind has to remove.
        view = Utils.findRequiredView(source, R.id.tvSelectProduct, "field 'tvSelectProduct' and method 'onViewClicked'");
        target.tvSelectProduct = Utils.castView(view, R.id.tvSelectProduct, "field 'tvSelectProduct'", TextView.class);
        tvSelectProductClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four lists get fields only; any adapter or layout manager is left for the activity
        // to attach.
        target.recyclerViewOnProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewOnProduct, "field 'recyclerViewOnProduct'", RecyclerView.class);
        target.recyclerViewOffProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewOffProduct, "field 'recyclerViewOffProduct'", RecyclerView.class);
        target.recyclerViewIntentionProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewIntentionProduct, "field 'recyclerViewIntentionProduct'", RecyclerView.class);
        target.recyclerViewSuccProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewSuccProduct, "field 'recyclerViewSuccProduct'", RecyclerView.class);
    }

    /**
     * Clears the bindings exactly once. A second call throws instead of silently doing nothing,
     * which exposes double unbinding in the caller's lifecycle.
     */
    @Override
    public void unbind() {
        WGYXTaskDetailActivity target = this.target;
        // Reading into a local first lets the null test and the field clearing below work on one
        // snapshot. The exception marks a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so a later unbind call hits the check above even
        // though the clearing below is still running on this call.
        this.target = null;

        // Nulls all thirty fields the constructor set, so the activity no longer holds these views
        // after unbind. Touching any of them afterwards gives a NullPointerException.
        target.titlebarIvLeft = null;
        target.titlebarTvMenu = null;
        target.titlebarIvBack = null;
        target.titlebarTvLeft = null;
        target.leftLl = null;
        target.middleTv = null;
        target.titlebarIvRight = null;
        target.titlebarTvRight = null;
        target.rightLl = null;
        target.rlTitlebar = null;
        target.recyclerViewHistory = null;
        target.tvNoneHistory = null;
        target.btnSubmit = null;
        target.tvBaseInfoModify = null;
        target.typeText = null;
        target.rlKHInfo = null;
        target.tvKHMC = null;
        target.tvKHH = null;
        target.tvADDRESS = null;
        target.tvSelectCustomer = null;
        target.tvTEL = null;
        target.tvKHH2 = null;
        target.tvKHMC2 = null;
        target.tvKHMC3 = null;
        target.tvREMARK = null;
        target.tvSelectProduct = null;
        target.recyclerViewOnProduct = null;
        target.recyclerViewOffProduct = null;
        target.recyclerViewIntentionProduct = null;
        target.recyclerViewSuccProduct = null;

        // Removing each listener drops the anonymous object that captured the activity, and then
        // the saved view reference is released. A view that outlives the activity therefore no
        // longer keeps it alive through these listeners.
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
        tvBaseInfoModifyClickView.setOnClickListener(null);
        tvBaseInfoModifyClickView = null;
        rlKHInfoClickView.setOnClickListener(null);
        rlKHInfoClickView = null;
        tvKHMCClickView.setOnClickListener(null);
        tvKHMCClickView = null;
        tvKHHClickView.setOnClickListener(null);
        tvKHHClickView = null;
        tvADDRESSClickView.setOnClickListener(null);
        tvADDRESSClickView = null;
        tvSelectCustomerClickView.setOnClickListener(null);
        tvSelectCustomerClickView = null;
        tvTELClickView.setOnClickListener(null);
        tvTELClickView = null;
        tvKHH2ClickView.setOnClickListener(null);
        tvKHH2ClickView = null;
        tvKHMC2ClickView.setOnClickListener(null);
        tvKHMC2ClickView = null;
        tvKHMC3ClickView.setOnClickListener(null);
        tvKHMC3ClickView = null;
        tvREMARKClickView.setOnClickListener(null);
        tvREMARKClickView = null;
        tvSelectProductClickView.setOnClickListener(null);
        tvSelectProductClickView = null;
    }
}
