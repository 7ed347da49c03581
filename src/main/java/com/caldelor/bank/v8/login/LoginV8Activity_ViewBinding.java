/*
 * Connects LoginV8Activity to its layout. The two-argument constructor finds the account and
 * password fields in source and puts a debouncing click listener on the login view that forwards
 * to onViewClick. unbind reverses each of these steps.
 */
package com.caldelor.bank.v8.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class LoginV8Activity_ViewBinding implements Unbinder {

    private LoginV8Activity target;

    private View view7f0a02ea;

    public LoginV8Activity_ViewBinding(LoginV8Activity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LoginV8Activity_ViewBinding(final LoginV8Activity target, View source) {
        this.target = target;
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        view7f0a02ea = Utils.findRequiredView(source, R.id.login, "method 'onViewClick'");
        view7f0a02ea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginV8Activity target = this.target;
        if (target == null) {
            // A second unbind call fails here because target was already cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.account = null;
        target.password = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f0a02ea.setOnClickListener(null);
        view7f0a02ea = null;
    }
}
