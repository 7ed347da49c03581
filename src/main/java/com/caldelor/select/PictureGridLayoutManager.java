package com.caldelor.select;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the picked pictures on the upload screen.
 */
public class PictureGridLayoutManager extends GridLayoutManager {

    public PictureGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
