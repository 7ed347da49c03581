package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.ReceiveFocusTaskListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveFocusTaskCancelBody;
import com.caldelor.bank.app.receive.entity.ReceiveFocusTaskInfo;
import com.caldelor.bank.app.receive.entity.ReceiveFocusTaskListBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 重要领导批示: the instructions the user follows; a row opens the document, "取消关注" stops
 * following it.
 */
public class ReceiveFocusTaskListActivity extends BankBaseActivity {

    private List<ReceiveFocusTaskInfo> list = new ArrayList<>();
    private ReceiveFocusTaskListAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReceiveFocusTaskListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_focus_task_list);
        initBackTitle("重要领导批示", true);
        ListView listView = findViewById(R.id.listView);
        adapter = new ReceiveFocusTaskListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.emptyText));
        adapter.setOnItemClickListener(new ReceiveFocusTaskListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                ReceiveProfileManageActivity.start(activity, list.get(index).ID, "", "", "", "", true);
            }

            @Override
            public void onItemCancelClick(View view, final int index) {
                new PromptDialog(activity, "确定取消关注吗？", new PromptDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            doCancelAttention(list.get(index));
                        }
                    }
                }).setTitle("提示").show();
            }
        });
        getAttendList();
    }

    private void getAttendList() {
        showProgressDialog();
        ReceiveFocusTaskListBody body = new ReceiveFocusTaskListBody();
        body.IS_FLAG = "0";
        body.page = 1;
        body.rows = 50;
        ObservableDecorator.decorate(RequestClient.get().getProfileCollectAttendInfo(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<ReceiveFocusTaskInfo>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<ReceiveFocusTaskInfo> response) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<ReceiveFocusTaskInfo> data = response.getData();
                        if (data == null) {
                            showToast(response.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else {
                            list.clear();
                            if (data.getRows() != null) {
                                list.addAll(data.getRows());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void doCancelAttention(ReceiveFocusTaskInfo info) {
        showProgressDialog();
        ReceiveFocusTaskCancelBody body = new ReceiveFocusTaskCancelBody();
        body.IDU = "U";
        body.IS_USE = "0";
        body.ZB_ID = info.ID;
        ObservableDecorator.decorate(RequestClient.get().doOperateProfileAttention(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<String> response) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<String> data = response.getData();
                        if (data != null && data.isSuccess()) {
                            showToast("已取消关注");
                            getAttendList();
                        } else {
                            showToast(data != null ? data.getMsg() : response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
