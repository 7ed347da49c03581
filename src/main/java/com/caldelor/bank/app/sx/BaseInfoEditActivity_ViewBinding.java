/*
 * Binds the views of BaseInfoEditActivity's layout to its fields and routes clicks on four of them
 * to its onViewClick. The constructor looks up each view by id under the source view and casts it
 * into the activity's field. For jyhyText, cxsxText, xcrText and saveText it also keeps the view
 * in a private field, so that unbind can detach the listener later. unbind may run only once after
 * construction; it clears the activity's fields and listeners so the activity no longer holds the
 * bound views.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * 描述：经营基础信息编辑（BaseInfoEditActivity_ViewBinding）
 */
public class BaseInfoEditActivity_ViewBinding implements Unbinder {

    /**
     * Activity receiving the bound views; unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private BaseInfoEditActivity target;

    /**
     * Views that were given a click listener, kept only so unbind can remove it; the other bound
     * views need no entry here.
     */
    private View jyhyTextClickView;
    private View cxsxTextClickView;
    private View xcrTextClickView;
    private View saveTextClickView;

    public BaseInfoEditActivity_ViewBinding(BaseInfoEditActivity target) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // window after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BaseInfoEditActivity_ViewBinding(final BaseInfoEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing; the same view
        // both fills the field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.jyhyText, "field 'jyhyText' and method 'onViewClick'");
        target.jyhyText = Utils.castView(view, R.id.jyhyText, "field 'jyhyText'", TextView.class);
        jyhyTextClickView = view;
        // The debouncing listener filters rapid repeat clicks and forwards the rest to the
        // activity's single onViewClick, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // These seven edit fields are bound without listeners, so unbind only nulls them.
        target.zyxmEdit = Utils.findRequiredViewAsType(source, R.id.zyxmEdit, "field 'zyxmEdit'", EditText.class);
        target.jytxEdit = Utils.findRequiredViewAsType(source, R.id.jytxEdit, "field 'jytxEdit'", EditText.class);
        target.jynxEdit = Utils.findRequiredViewAsType(source, R.id.jynxEdit, "field 'jynxEdit'", EditText.class);
        target.jlrEdit = Utils.findRequiredViewAsType(source, R.id.jlrEdit, "field 'jlrEdit'", EditText.class);
        target.nsrEdit = Utils.findRequiredViewAsType(source, R.id.nsrEdit, "field 'nsrEdit'", EditText.class);
        target.sxjeEdit = Utils.findRequiredViewAsType(source, R.id.sxjeEdit, "field 'sxjeEdit'", EditText.class);
        target.ytEdit = Utils.findRequiredViewAsType(source, R.id.ytEdit, "field 'ytEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cxsxText, "field 'cxsxText' and method 'onViewClick'");
        target.cxsxText = Utils.castView(view, R.id.cxsxText, "field 'cxsxText'", TextView.class);
        cxsxTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xcrText, "field 'xcrText' and method 'onViewClick'");
        target.xcrText = Utils.castView(view, R.id.xcrText, "field 'xcrText'", TextView.class);
        xcrTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveText, "field 'saveText' and method 'onViewClick'");
        target.saveText = Utils.castView(view, R.id.saveText, "field 'saveText'", TextView.class);
        saveTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared first while the activity stays reachable
        // for nulling its fields.
        BaseInfoEditActivity target = this.target;
        if (target == null) {
            // A second call finds target null and throws instead of touching the views again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.jyhyText = null;
        target.zyxmEdit = null;
        target.jytxEdit = null;
        target.jynxEdit = null;
        target.jlrEdit = null;
        target.nsrEdit = null;
        target.sxjeEdit = null;
        target.ytEdit = null;
        target.cxsxText = null;
        target.xcrText = null;
        target.saveText = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        jyhyTextClickView.setOnClickListener(null);
        jyhyTextClickView = null;
        cxsxTextClickView.setOnClickListener(null);
        cxsxTextClickView = null;
        xcrTextClickView.setOnClickListener(null);
        xcrTextClickView = null;
        saveTextClickView.setOnClickListener(null);
        saveTextClickView = null;
    }
}
