package com.caldelor.bank.v8.amount;

import android.app.Activity;
import android.content.Intent;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.V8Subscriber;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

import rx.Observable;

/**
 * What the two amount detail screens share: the record's fields as one text, and the requests
 * their buttons send (the list hears the event and reloads).
 */
public abstract class BaseAmountInfoActivity extends BankBaseActivity {

    static void start(Activity activity, Class<? extends BaseAmountInfoActivity> screen, Serializable item) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    protected TitleBuilder showInfo(String title, String info) {
        setContentView(R.layout.activity_v8_info);
        setTextValue(R.id.infoText, info);
        return initBackTitle(title, true);
    }

    protected void doRequest(Observable<StringResult> request, final String message, final boolean close, final int event) {
        showProgressDialog();
        ObservableDecorator.decorate(request).subscribe(new V8Subscriber<StringResult>(this) {
            @Override
            protected void onSuccess(StringResult result) {
                showToast(message);
                EventBus.getDefault().post(new NotifyEvent(event));
                if (close) {
                    finish();
                }
            }
        });
    }
}
