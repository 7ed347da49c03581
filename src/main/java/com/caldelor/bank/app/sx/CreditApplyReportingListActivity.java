package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.CreditReportListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditReporting;
import com.caldelor.bank.app.sx.entity.CreditReportingListData;
import com.caldelor.bank.app.sx.entity.CreditReportingListResult;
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
 * 征信信息列表；新增（306）或签名提交（307）后刷新
 */
public class CreditApplyReportingListActivity extends BankBaseActivity {
    private List<CreditReporting> list = new ArrayList<>();
    private CreditReportListAdapter adapter;
    private Credit credit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if ((306 == event.getCode() || 307 == event.getCode()) && credit != null) {
            doGetCreditReportingListRequest(credit.SEARIALNO);
        }
    }

    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, CreditApplyReportingListActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_guarantor_list);
        credit = (Credit) getIntent().getSerializableExtra("item");
        initBackTitle("征信信息", true).setRightText("添加").setRightOnClickListener(v -> {
            if (credit != null) {
                CreditApplyReportingAddActivity.start(activity, credit);
            } else {
                showToast("客户授信信息异常，请返回重试");
            }
        });
        ListView listView = findViewById(R.id.listView);
        adapter = new CreditReportListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView((TextView) findViewById(R.id.emptyText));
        if (credit != null) {
            doGetCreditReportingListRequest(credit.SEARIALNO);
        }
    }

    private void doGetCreditReportingListRequest(String searialNo) {
        showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = searialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditReportingList(body)).subscribe(new ApiSubcriber<CreditReportingListResult>() {
            @Override
            public void onResult(CreditReportingListResult result) {
                dismissProgressDialog();
                CreditReportingListData resp = result.getData();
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
