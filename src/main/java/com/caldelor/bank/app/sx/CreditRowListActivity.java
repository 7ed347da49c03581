package com.caldelor.bank.app.sx;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.result.ResponseResult;
import com.caldelor.net.result.SxResponseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 授信申请下的一个列表（抵押、征信）：按授信流水加载，“添加”打开新增页，收到刷新码时重新加载
 */
public abstract class CreditRowListActivity<T, D extends ResponseResult> extends BankBaseActivity {
    final List<T> list = new ArrayList<>();
    Credit credit;
    private BaseAdapter adapter;
    private final int[] refreshCodes;

    CreditRowListActivity(int... refreshCodes) {
        this.refreshCodes = refreshCodes;
    }

    abstract Observable<D> request(SxCreditBody body);

    /** 结果中的列表部分 */
    abstract SxResponseData data(D result);

    abstract List<T> rows(SxResponseData data);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        for (int code : refreshCodes) {
            if (code == event.getCode() && credit != null) {
                load();
            }
        }
    }

    ListView init(String title, BaseAdapter adapter, Runnable add) {
        setContentView(R.layout.activity_sx_credit_guarantor_list);
        credit = (Credit) getIntent().getSerializableExtra("item");
        initBackTitle(title, true).setRightText("添加").setRightOnClickListener(v -> {
            if (credit != null) {
                add.run();
            } else {
                showToast("客户授信信息异常，请返回重试");
            }
        });
        ListView listView = findViewById(R.id.listView);
        this.adapter = adapter;
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.emptyText));
        if (credit != null) {
            load();
        }
        return listView;
    }

    private void load() {
        showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = credit.SEARIALNO;
        ObservableDecorator.decorate(request(body)).subscribe(new ApiSubcriber<D>() {
            @Override
            public void onResult(D result) {
                dismissProgressDialog();
                SxResponseData resp = data(result);
                if (resp != null) {
                    if (resp.isSuccess()) {
                        list.clear();
                        if (rows(resp) != null) {
                            list.addAll(rows(resp));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(resp.getMsg());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }
}
