// Stand-in for com.bigkoo.convenientbanner.holder.Holder (ConvenientBanner, not served): binds one page
// view: initView once when made, updateUI with the page's data.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
