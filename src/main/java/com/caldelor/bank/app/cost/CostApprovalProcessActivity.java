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
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程: the approvers of one claim in order.
 */
public class CostApprovalProcessActivity extends BankBaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private List<CostApprover> list = new ArrayList<>();
    private CostApprovalProcessAdapter adapter;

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
        showProgressDialog();
        CostBaseRequestBody body = new CostBaseRequestBody();
        body.ID = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getCostApprovalProcess(body))
                .subscribe(new ApiSubcriber<CostBaseResponse<List<CostApprover>>>() {
                    @Override
                    public void onResult(CostBaseResponse<List<CostApprover>> result) {
                        dismissProgressDialog();
                        CostBaseResponseData<List<CostApprover>> data = result.getData();
                        if (data == null) {
                            showToast(result.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else {
                            list.clear();
                            if (data.getData() != null) list.addAll(data.getData());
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
