/*
 * Counterpart of ApiSubcriber for SealResponseResult: isSuccess() routes to onResult, and anything
 * else goes to onFailed, which toasts getMsg() on the main thread and then calls onCompleted. Null
 * results and transport errors end in onError's generic toast followed by onCompleted. It has no
 * expired-token branch.
 */
package com.caldelor.net;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.caldelor.base.BankApplication;
import com.caldelor.net.result.SealResponseResult;

import rx.Subscriber;

public class SealApiSubcriber<T extends SealResponseResult> extends Subscriber<Object> {
    public static String MSG_ERROR = "服务器连接失败，请检查网络后重试";

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A toast must be shown from the main looper, so it is posted there instead of shown on
        // the calling thread.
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
        // The cast erases to SealResponseResult, so other types fail with ClassCastException,
        // while null reaches the null branch.
        onNext((T) o);
    }

    public void onNext(T o) {
        SealResponseResult responseResult = (SealResponseResult) o;
        if(responseResult != null) {
             if (responseResult.isSuccess()) {
                 onResult((T)responseResult);
             } else {
                 onFailed(responseResult);
             }
        } else{
            onError(new Exception(MSG_ERROR));
        }
    }

    public void onResult(T result) {
    }

    public void onFailed(SealResponseResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BankApplication.getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                onCompleted();
            }
        });
    }

}
