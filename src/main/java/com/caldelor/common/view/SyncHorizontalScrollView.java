package com.caldelor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that scrolls a linked view to the same position (a table's title row and
 * its content rows).
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View syncView;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSyncView(View syncView) {
        this.syncView = syncView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (syncView != null) {
            syncView.scrollTo(l, t);
        }
    }
}
