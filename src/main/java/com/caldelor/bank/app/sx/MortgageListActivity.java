package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.MortgageListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.Mortgage;
import com.caldelor.bank.app.sx.entity.MortgageListData;
import com.caldelor.bank.app.sx.entity.MortgageListResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抵押信息列表；MortgageEditActivity 保存后发送 280 刷新
 */
public class MortgageListActivity extends BankBaseActivity {
    private List<Mortgage> list = new ArrayList<>();
    private MortgageListAdapter adapter;
    private Credit credit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (280 == event.getCode() && credit != null) {
            doGetCreditMortgageListRequest(credit.SEARIALNO);
        }
    }

    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, MortgageListActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_guarantor_list);
        credit = (Credit) getIntent().getSerializableExtra("item");
        initBackTitle("抵押信息", true).setRightText("添加").setRightOnClickListener(v -> {
            if (credit != null) {
                MortgageEditActivity.start(activity, credit.SEARIALNO, null);
            } else {
                showToast("客户授信信息异常，请返回重试");
            }
        });
        ListView listView = findViewById(R.id.listView);
        adapter = new MortgageListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView((TextView) findViewById(R.id.emptyText));
        listView.setOnItemClickListener((parent, view, position, id) ->
                MortgageEditActivity.start(activity, credit.SEARIALNO, list.get(position)));
        if (credit != null) {
            doGetCreditMortgageListRequest(credit.SEARIALNO);
        }
    }

    private void doGetCreditMortgageListRequest(String searialNo) {
        showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = searialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditMortgageList(body)).subscribe(new ApiSubcriber<MortgageListResult>() {
            @Override
            public void onResult(MortgageListResult result) {
                dismissProgressDialog();
                MortgageListData resp = result.getData();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        list.clear();
                        if (resp.getData() != null) {
                            list.addAll(resp.getData());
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
