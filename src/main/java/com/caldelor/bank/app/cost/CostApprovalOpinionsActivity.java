package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.adapter.CostApprovalOpinionsAdapter;
import com.caldelor.bank.app.cost.entity.CostApprovalOpinion;
import com.caldelor.bank.app.cost.entity.CostApprovalOpinionRequestBody;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 费控审批 from the to-do list: the claim's approval history; the button opens the claim detail,
 * whose submit leads to CostApproveActivity. Closes on 528 once the approval is submitted.
 */
public class CostApprovalOpinionsActivity extends CostListBaseActivity<CostApprovalOpinion> {

    private CreditTask creditTask;

    public static void start(Activity activity, CreditTask creditTask) {
        Intent intent = new Intent(activity, CostApprovalOpinionsActivity.class);
        intent.putExtra("item", creditTask);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 528) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_approval_opinions);
        initBackTitle("费控审批", true);
        creditTask = (CreditTask) getIntent().getSerializableExtra("item");
        setTextValue(R.id.titleText, creditTask.TITLE);
        ListView listView = findViewById(R.id.listView);
        adapter = new CostApprovalOpinionsAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.emptyText));
        findViewById(R.id.btnApprove).setOnClickListener(v ->
                CostApplyDetailActivity.start(activity, creditTask.PRO_ID, creditTask.ID, false, creditTask.FINISH_FLAG == 0));
        doGetApprovalOpinionsRequest(creditTask.PRO_ID);
    }

    private void doGetApprovalOpinionsRequest(String costId) {
        CostApprovalOpinionRequestBody body = new CostApprovalOpinionRequestBody();
        body.COST_ID = costId;
        loadList(RequestClient.get().getCostApprovalOpinions(body));
    }
}
