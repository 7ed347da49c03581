/*
 * Base RxJava subscriber that sorts each ResponseResult into a success, expired-token or failure
 * path for subclasses. onNext checks getCode(): 0 goes to onResult, 1001 shows a re-login toast
 * and posts NotifyEvent(152) on the EventBus, and any other code goes to onFailed, which toasts
 * getDesc() on the main thread. Null results and transport errors end in onError's generic toast,
 * followed by onCompleted.
 */
package com.caldelor.net;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.caldelor.base.BankApplication;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.result.ResponseResult;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ApiSubcriber<T extends ResponseResult> extends Subscriber<Object> {
    /**
     * Static and non-final, so reassigning it changes the error toast for every ApiSubcriber.
     */
    public static String MSG_ERROR = "服务器连接失败，请检查网络后重试";

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BankApplication.getContext(), MSG_ERROR, Toast.LENGTH_SHORT).show();
            }
        });

        onCompleted();
    }

    @Override
    public void onNext(Object o) {
        // The cast erases to ResponseResult, so any other object fails here with
        // ClassCastException, while null reaches the null branch.
        onNext((T) o);
    }

    public void onNext(T o) {
        ResponseResult responseResult = (ResponseResult) o;
        if(responseResult != null) {
             if (responseResult.getCode() == 0) {
                 onResult((T)responseResult);
             } else if (1001 == responseResult.getCode()) {
                 Toast.makeText(BankApplication.getContext(), "安全令牌失效，请重新登录", Toast.LENGTH_SHORT).show();
                 EventBus.getDefault().post(new NotifyEvent(152));
                 onCompleted();
             } else {
                 onFailed(responseResult);
             }
        } else{
            onError(new Exception(MSG_ERROR));
        }
    }

    public void onResult(T result) {
    }

    public void onFailed(ResponseResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BankApplication.getContext(), result.getDesc(), Toast.LENGTH_SHORT).show();
                onCompleted();
            }
        });
    }

}
