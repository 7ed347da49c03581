// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator (ConvenientBanner, not served):
// names the page layout and makes the Holder for an inflated page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    @SuppressWarnings("rawtypes")
    Holder createHolder(View itemView);

    int getLayoutId();
}
