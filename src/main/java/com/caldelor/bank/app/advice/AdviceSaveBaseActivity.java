package com.caldelor.bank.app.advice;

import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.ResponseResult;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

/**
 * An advice screen that saves one change to the advice (transfer, real-name feedback): on success it
 * shows the text given, posts 625 so the advice detail reloads, and closes.
 */
public abstract class AdviceSaveBaseActivity extends BankBaseActivity {

    protected void save(Observable<ResponseResult<Object>> request, final String doneText) {
        showProgressDialog(true);
        ObservableDecorator.decorate(request)
                .subscribe(new Subscriber<ResponseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onNext(ResponseResult<Object> result) {
                        if (result.isSuccess()) {
                            showToast(doneText);
                            EventBus.getDefault().post(new NotifyEvent(625));
                            finish();
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                });
    }
}
