/*
 * Connects the two views of CreditFundTotalActivity to their fields by id and clears them again on
 * unbind.
 */
package com.caldelor.bank.app.marketing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class CreditFundTotalActivity_ViewBinding implements Unbinder {
    private CreditFundTotalActivity target;

    public CreditFundTotalActivity_ViewBinding(CreditFundTotalActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public CreditFundTotalActivity_ViewBinding(CreditFundTotalActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    public void unbind() {
        CreditFundTotalActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
