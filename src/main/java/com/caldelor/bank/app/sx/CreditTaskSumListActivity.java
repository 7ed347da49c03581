package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.CreditTaskSumListAdapter;
import com.caldelor.bank.app.sx.entity.CreditTaskSum;
import com.caldelor.bank.app.sx.entity.CreditTaskSumListData;
import com.caldelor.bank.app.sx.entity.CreditTaskSumListResult;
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
 * 待办任务：按任务类型汇总，点击进入该类型的任务列表
 */
public class CreditTaskSumListActivity extends BankBaseActivity {
    private List<CreditTaskSum> list = new ArrayList<>();
    private CreditTaskSumListAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreditTaskSumListActivity.class));
    }

    /**
     * A handled task changes the counts, so the same codes CreditTaskListActivity reloads on
     * reload the summary too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        int code = event.getCode();
        if (code == 292 || code == 294 || code == 372 || code == 373 || code == 400 || code == 528
                || code == 576 || code == 578 || code == 579 || code == 580 || code == 581
                || code == 592 || code == 626) {
            doGetCreditTaskSumListRequest();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_task_sum_list);
        initBackTitle("待办任务", true);
        ListView listView = findViewById(R.id.listView);
        adapter = new CreditTaskSumListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView((TextView) findViewById(R.id.emptyText));
        listView.setOnItemClickListener((parent, view, position, id) ->
                CreditTaskListActivity.start(activity, list.get(position)));
        doGetCreditTaskSumListRequest();
    }

    private void doGetCreditTaskSumListRequest() {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getCreditTaskSumList(new SxCreditBody()))
                .subscribe(new ApiSubcriber<CreditTaskSumListResult>() {
                    @Override
                    public void onResult(CreditTaskSumListResult result) {
                        dismissProgressDialog();
                        CreditTaskSumListData data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                list.clear();
                                if (data.getData() != null) {
                                    list.addAll(data.getData());
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(data.getMsg());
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
