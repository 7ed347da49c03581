/*
 * Lists the data-review records of one credit application, passed in as the "item" extra, and
 * opens a record's detail on tap. initViews wires the title bar's "添加" button to the add screen,
 * sets up the ListView with an empty view, reads the application and requests its records by
 * SEARIALNO. The same request is repeated when a NotifyEvent with code 308 arrives on the main
 * thread. Each result replaces the list contents in place before the adapter is told to refresh.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.DataAuditListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditDataAudit;
import com.caldelor.bank.app.sx.entity.CreditDataAuditListData;
import com.caldelor.bank.app.sx.entity.CreditDataAuditListResult;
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
 * 数据审查列表
 */
public class CreditApplyDataAuditListActivity extends BankBaseActivity {

    public static void start(Activity activity, Credit item) {
        Intent intent = new Intent(activity, CreditApplyDataAuditListActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    private List<CreditDataAudit> list;
    private DataAuditListAdapter adapter;
    private Credit mCredit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_dataaudit_list);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 收到通知码308时重新请求列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notify) {
        // Other codes are ignored, and so is 308 while mCredit is null, for example when no
        // application was passed in.
        switch (notify.getCode()) {
            case 308: {
                if (mCredit != null) {
                    doGetCreditApplyDataAuditListRequest(mCredit.SEARIALNO);
                }
                break;
            }
        }
    }

    private void initViews() {
        // The button does nothing until mCredit is set, which happens further down in this method.
        initBackTitle("数据审查信息", true)
                .setRightText("添加")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCredit != null) {
                            CreditApplyDataAuditAddActivity.start(activity, mCredit);
                        }
                    }
                });
        // This list object is the one given to the adapter; setData mutates it in place rather
        // than replacing it, so that reference stays the one being filled.
        list = new ArrayList<>();
        adapter = new DataAuditListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen receives the record's CreditDataAuditDetail, not the
                // CreditDataAudit itself.
                CreditDataAudit audit = list.get(position);
                CreditApplyDataAuditDetailActivity.start(activity, audit.getCreditDataAuditDetail());
            }
        });

        // A missing extra leaves mCredit null. Then no request is sent, the add button and refresh
        // events do nothing, and the empty view shows because the list stays empty.
        mCredit = (Credit) getIntent().getSerializableExtra("item");
        if (mCredit != null) {
            doGetCreditApplyDataAuditListRequest(mCredit.SEARIALNO);
        }
    }

    //获取数据审查列表接口
    private void doGetCreditApplyDataAuditListRequest(String SEARIALNO) {
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = SEARIALNO;
        ObservableDecorator.decorate(RequestClient.get().getCreditApplyDataAuditList(body))
                .subscribe(new ApiSubcriber<CreditDataAuditListResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onResult(CreditDataAuditListResult result) {
                        // There are three outcomes. Null inner data shows the outer description.
                        // Inner data that reports failure shows its message and keeps the current
                        // rows. Success replaces the rows.
                        dismissProgressDialog();
                        CreditDataAuditListData flowData = result.getData();
                        if (flowData != null) {
                            if (flowData.isSuccess()) {
                                setData(flowData.getData());
                            } else {
                                showToast(flowData.getMsg());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                });
    }

    private void setData(List<CreditDataAudit> data) {
        // Clearing first means a successful response with a null list empties the screen instead
        // of keeping old rows.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}
