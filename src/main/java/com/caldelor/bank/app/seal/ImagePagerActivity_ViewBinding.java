/*
 * Connects ImagePagerActivity's pager field to the R.id.viewPager view in the window's decor view
 * and clears the field again on unbind.
 */
package com.caldelor.bank.app.seal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollViewPager;

public class ImagePagerActivity_ViewBinding implements Unbinder {
    private ImagePagerActivity target;

    public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with that id or if the view is not a NoScrollViewPager.
        target.mImageViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mImageViewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        ImagePagerActivity target = this.target;
        // Unbinding twice is rejected, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewpager = null;
    }
}
