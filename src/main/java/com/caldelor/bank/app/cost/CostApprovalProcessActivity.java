package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.adapter.CostApprovalProcessAdapter;
import com.caldelor.bank.app.cost.entity.CostApprover;
import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;
import com.caldelor.net.RequestClient;

/**
 * 审批流程: the approvers of one claim in order.
 */
public class CostApprovalProcessActivity extends CostListBaseActivity<CostApprover> {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    public static void start(Activity activity, String serialNo) {
        Intent intent = new Intent(activity, CostApprovalProcessActivity.class);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_approval_process);
        ButterKnife.bind(this);
        initBackTitle("审批流程", true);
        adapter = new CostApprovalProcessAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        doGetApprovalProcessRequest(getIntent().getStringExtra("serialNo"));
    }

    private void doGetApprovalProcessRequest(String serialNo) {
        CostBaseRequestBody body = new CostBaseRequestBody();
        body.ID = serialNo;
        loadList(RequestClient.get().getCostApprovalProcess(body));
    }
}
