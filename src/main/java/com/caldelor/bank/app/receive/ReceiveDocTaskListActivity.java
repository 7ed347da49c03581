package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveDocTaskListBody;
import com.caldelor.bank.app.sx.adapter.CreditTaskListAdapter;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.bank.app.sx.entity.CreditTaskListData;
import com.caldelor.bank.app.sx.entity.CreditTaskListResult;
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
 * 收文派办: the document tasks (文电处理) of the user, unfinished or finished; a task opens the
 * screen its type belongs to, as in the to-do list.
 */
public class ReceiveDocTaskListActivity extends BankBaseActivity {

    private List<CreditTask> list = new ArrayList<>();
    private CreditTaskListAdapter adapter;
    private int finishFlag;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReceiveDocTaskListActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() >= 576 && event.getCode() <= 581) {
            getTaskList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_doc_task_list);
        initBackTitle("收文派办", true);
        ListView listView = findViewById(R.id.listView);
        adapter = new CreditTaskListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.emptyText));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openTask(list.get(position));
            }
        });
        ((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                finishFlag = checkedId == R.id.rbFinished ? 1 : 0;
                getTaskList();
            }
        });
        getTaskList();
    }

    private void openTask(CreditTask item) {
        boolean finished = finishFlag == 1;
        if ("DB_SWPB".equals(item.LX) || "DB_SWCY".equals(item.LX)) {
            ReceiveProfileManageActivity.start(activity, item.PRO_ID, item.ID, item.LX, "", "", finished);
        } else if ("DB_SWJS".equals(item.LX)) {
            ReceiveAssignConfirmActivity.start(activity, item.TASK_ID);
        } else if ("DB_SWBL".equals(item.LX)) {
            ReceiveProfileManageActivity.start(activity, item.PRO_ID, item.TASK_ID, item.LX, "", "", finished);
        } else {
            showToast("此类型任务尚未上线app，敬请期待，可先移至PC端操作");
        }
    }

    private void getTaskList() {
        showProgressDialog();
        ReceiveDocTaskListBody body = new ReceiveDocTaskListBody();
        body.LX = "2";
        body.FINISH_FLAG = finishFlag;
        body.page = 1;
        body.rows = 50;
        ObservableDecorator.decorate(RequestClient.get().getListByTypeNew(body)).subscribe(new ApiSubcriber<CreditTaskListResult>() {
            @Override
            public void onResult(CreditTaskListResult result) {
                dismissProgressDialog();
                CreditTaskListData data = result.getData();
                if (data == null) {
                    showToast(result.getDesc());
                } else if (!data.isSuccess()) {
                    showToast(data.getMsg());
                } else {
                    list.clear();
                    if (data.getData() != null) {
                        list.addAll(data.getData());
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
}
