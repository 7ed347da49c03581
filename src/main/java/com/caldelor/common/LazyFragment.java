package com.caldelor.common;

import android.content.Context;

import com.caldelor.base.BankBaseActivity;

/**
 * Calls loadData once its view exists and the page is first visible (again after the view is
 * recreated), so pages of a ViewPager load only when shown.
 */
public abstract class LazyFragment extends BaseFragment {

    protected BankBaseActivity activity;

    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BankBaseActivity) {
            activity = (BankBaseActivity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    private void tryLoad() {
        if (!loaded && isResumed() && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }

    public abstract void loadData();
}
