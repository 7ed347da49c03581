package com.caldelor.bank.v8;

import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.result.ResponseResult;

/**
 * The answer handling the V8 screens share: closes the progress dialog, hands a success on, opens
 * the V8 login when the server asks for it, else shows the server's message.
 */
public abstract class V8Subscriber<T extends ResponseResult> extends ApiSubcriber<T> {

    private final BankBaseActivity activity;

    public V8Subscriber(BankBaseActivity activity) {
        this.activity = activity;
    }

    protected abstract void onSuccess(T result);

    @Override
    public void onNext(T result) {
        activity.dismissProgressDialog();
        if (result.isSuccess()) {
            onSuccess(result);
        } else if (result.needLogin()) {
            LoginV8Activity.start(activity);
        } else {
            activity.showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
        }
    }

    @Override
    public void onCompleted() {
        activity.dismissProgressDialog();
    }
}
