package com.caldelor.base;

import android.content.Context;

import com.caldelor.common.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. Subclasses register with EventBus themselves; this unregisters.
 */
public class BankBaseFragment extends BaseFragment {

    protected final String TAG = getClass().getSimpleName();
    protected static final String MSG_ERROR = BankBaseActivity.MSG_ERROR;
    protected BankBaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BankBaseActivity) context;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
