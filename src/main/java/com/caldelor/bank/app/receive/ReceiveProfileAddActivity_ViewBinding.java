/*
 * Wires the add-profile activity's views to its fields and routes clicks on ten of them to the
 * activity's single onClick(View). The constructor walks the layout in order: it finds each
 * required view by id under the source root, casts it to the field's type and stores it on the
 * target. For clickable views it also keeps the view locally and attaches a debouncing listener
 * that forwards to target.onClick. unbind() undoes this by nulling the target's fields and
 * detaching every listener, and it may run only once.
 */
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

public class ReceiveProfileAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null to mean the bindings are
     * already cleared.
     */
    private ReceiveProfileAddActivity target;

    /**
     * Each of these ten fields holds the same view object that was cast into a target field, so
     * unbind() can detach its listener even after the target's fields are nulled.
     */
    private View receiveDateClickView;
    private View endTimeClickView;
    private View endDateClickView;
    private View secretLevelClickView;
    private View urgencyLevelClickView;
    private View profileDateClickView;
    private View assignTypeClickView;
    private View fileSelectClickView;
    private View uploadClickView;
    private View submitClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public ReceiveProfileAddActivity_ViewBinding(ReceiveProfileAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveProfileAddActivity_ViewBinding(final ReceiveProfileAddActivity target,
                                                 View source) {
        this.target = target;
        // Reused for each view that needs both a typed field and a click listener: it is looked up
        // once, then cast and also kept for unbinding.
        View view;

        // findRequiredViewAsType does the lookup and cast in one step, for views with no click
        // handling; the quoted text only feeds the error message when the id is absent or the type
        // is wrong.
        target.etDOCUMENTNO = Utils.findRequiredViewAsType(source, R.id.etDOCUMENT_NO, "field 'etDOCUMENTNO'", EditText.class);
        target.etPROFILETITLE = Utils.findRequiredViewAsType(source, R.id.etPROFILE_TITLE, "field 'etPROFILETITLE'", EditText.class);

        // The description names both the field and the onClick method so a missing view reports
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.tvRECEIVE_DATE, "field 'tvRECEIVEDATE' and method 'onClick'");
        target.tvRECEIVEDATE = Utils.castView(view,
                R.id.tvRECEIVE_DATE, "field 'tvRECEIVEDATE'", TextView.class);
        receiveDateClickView = view;
        // All ten listeners call the same target.onClick, so the activity must tell the sources
        // apart by the view's id; the debouncing base class drops rapid repeated clicks before
        // doClick is reached.
        receiveDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvEND_TIME, "field 'tvENDTIME' and method 'onClick'");
        target.tvENDTIME = Utils.castView(view,
                R.id.tvEND_TIME, "field 'tvENDTIME'", TextView.class);
        endTimeClickView = view;
        endTimeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvEND_DATE, "field 'tvENDDATE' and method 'onClick'");
        target.tvENDDATE = Utils.castView(view,
                R.id.tvEND_DATE, "field 'tvENDDATE'", TextView.class);
        endDateClickView = view;
        endDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Plain text inputs take no click listener, so they need no kept reference for unbinding.
        target.etFROMUNIT = Utils.findRequiredViewAsType(source, R.id.etFROM_UNIT, "field 'etFROMUNIT'", EditText.class);
        target.etPROFILENO = Utils.findRequiredViewAsType(source, R.id.etPROFILE_NO, "field 'etPROFILENO'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tvSECRET_LEVEL_NAME, "field 'tvSECRETLEVEL' and method 'onClick'");
        target.tvSECRETLEVEL = Utils.castView(view,
                R.id.tvSECRET_LEVEL_NAME, "field 'tvSECRETLEVEL'", TextView.class);
        secretLevelClickView = view;
        secretLevelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.etSECRETTERM = Utils.findRequiredViewAsType(source, R.id.etSECRET_TERM, "field 'etSECRETTERM'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tvURGENCY_LEVEL_NAME, "field 'tvURGENCYLEVEL' and method 'onClick'");
        target.tvURGENCYLEVEL = Utils.castView(view,
                R.id.tvURGENCY_LEVEL_NAME, "field 'tvURGENCYLEVEL'", TextView.class);
        urgencyLevelClickView = view;
        urgencyLevelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvPROFILE_DATE, "field 'tvPROFILEDATE' and method 'onClick'");
        target.tvPROFILEDATE = Utils.castView(view,
                R.id.tvPROFILE_DATE, "field 'tvPROFILEDATE'", TextView.class);
        profileDateClickView = view;
        profileDateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvASSIGN_TYPE_NAME, "field 'tvASSIGNTYPE' and method 'onClick'");
        target.tvASSIGNTYPE = Utils.castView(view,
                R.id.tvASSIGN_TYPE_NAME, "field 'tvASSIGNTYPE'", TextView.class);
        assignTypeClickView = view;
        assignTypeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.etSAVEPALCE = Utils.findRequiredViewAsType(source, R.id.etSAVE_PALCE, "field 'etSAVEPALCE'", EditText.class);
        target.etDESCRPTION = Utils.findRequiredViewAsType(source, R.id.etDESCRPTION, "field 'etDESCRPTION'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tvFileSelect, "field 'tvFileSelect' and method 'onClick'");
        target.tvFileSelect = Utils.castView(view,
                R.id.tvFileSelect, "field 'tvFileSelect'", TextView.class);
        fileSelectClickView = view;
        fileSelectClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The file list is only bound, with no listener here; item handling, if any, belongs to
        // its adapter.
        target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerViewFile, "field 'recyclerViewFile'",
                RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
        target.btnUpload = Utils.castView(view,
                R.id.btnUpload, "field 'btnUpload'", Button.class);
        uploadClickView = view;
        uploadClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Submit is wired last, so every other field is already assigned before a submit click can
        // reach the activity.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view,
                R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        submitClickView = view;
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveProfileAddActivity target = this.target;
        // A second call finds the field already null and throws instead of touching views that
        // were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call fails fast even if this one throws
        // partway through.
        this.target = null;

        // Nulling the fields means any activity code that runs after unbind() sees null views.
        target.etDOCUMENTNO = null;
        target.etPROFILETITLE = null;
        target.tvRECEIVEDATE = null;
        target.tvENDTIME = null;
        target.tvENDDATE = null;
        target.etFROMUNIT = null;
        target.etPROFILENO = null;
        target.tvSECRETLEVEL = null;
        target.etSECRETTERM = null;
        target.tvURGENCYLEVEL = null;
        target.tvPROFILEDATE = null;
        target.tvASSIGNTYPE = null;

        target.etSAVEPALCE = null;
        target.etDESCRPTION = null;
        target.tvFileSelect = null;
        target.recyclerViewFile = null;
        target.btnUpload = null;
        target.btnSubmit = null;

        // Each listener is removed before its reference is dropped; the order is free but all ten
        // must be covered.
        receiveDateClickView.setOnClickListener(null);
        receiveDateClickView = null;
        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
        endDateClickView.setOnClickListener(null);
        endDateClickView = null;
        secretLevelClickView.setOnClickListener(null);
        secretLevelClickView = null;
        urgencyLevelClickView.setOnClickListener(null);
        urgencyLevelClickView = null;
        profileDateClickView.setOnClickListener(null);
        profileDateClickView = null;

        assignTypeClickView.setOnClickListener(null);
        assignTypeClickView = null;
        fileSelectClickView.setOnClickListener(null);
        fileSelectClickView = null;
        uploadClickView.setOnClickListener(null);
        uploadClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
