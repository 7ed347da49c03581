/*
 * Wires CostInvoicePreviewActivity's pager field to the R.id.viewPager view found in the given
 * source, which is the decor view by default. unbind clears that field again, and a second unbind
 * throws IllegalStateException.
 */
package com.caldelor.bank.app.cost;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostInvoicePreviewActivity_ViewBinding implements Unbinder {
    private CostInvoicePreviewActivity target;

    public CostInvoicePreviewActivity_ViewBinding(CostInvoicePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CostInvoicePreviewActivity_ViewBinding(CostInvoicePreviewActivity target, View source) {
        this.target = target;

        target.mImageViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mImageViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CostInvoicePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewpager = null;
    }
}
