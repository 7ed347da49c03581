/*
 * Connects SealAcctSettingsActivity's account and password fields to their EditText views and
 * sends clicks on the R.id.login view to onViewClick. Each lookup throws if its view id is missing
 * or has the wrong type. unbind clears both fields and removes the click listener, and it can be
 * called only once.
 */
package com.caldelor.bank.app.seal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class SealAcctSettingsActivity_ViewBinding implements Unbinder {
    private SealAcctSettingsActivity target;

    /**
     * Holds the login button view so that unbind can detach its listener afterwards.
     */
    private View view7f09058a;

    public SealAcctSettingsActivity_ViewBinding(SealAcctSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SealAcctSettingsActivity_ViewBinding(final SealAcctSettingsActivity target, View source) {
        this.target = target;

        View view;
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClick'");
        view7f09058a = view;
        // The debouncing listener drops clicks that come too quickly after one another, which
        // keeps a double tap from starting doLogin twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SealAcctSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.account = null;
        target.password = null;

        // Removing the listener ensures that a late click can no longer reach the target after it
        // has been released.
        view7f09058a.setOnClickListener(null);
        view7f09058a = null;
    }
}
