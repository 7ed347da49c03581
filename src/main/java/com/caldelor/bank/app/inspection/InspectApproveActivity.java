/*
 * Shows the approval opinions recorded for one quarterly-inspection task and links to its detail
 * and to the approval form. The task arrives as a serializable "item" extra. init reads it,
 * requests the opinion list by the task's PRO_ID, and setData copies the reply into the list the
 * adapter already holds. A header row opens the task detail, and the title's right button opens
 * InspectApproveEditActivity with the same task. When that screen reports a successful submission
 * through a NotifyEvent with code 373, this screen closes too.
 */
package com.caldelor.bank.app.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.adapter.InspectApprovedOpinionListAdapter;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinion;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinionListData;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinionListResult;
import com.caldelor.bank.app.inspection.entity.InspectBody;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditData;
import com.caldelor.bank.app.sx.entity.CreditResult;
import com.caldelor.bank.app.sx.entity.CreditTask;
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
 * 审批查看
 */
public class InspectApproveActivity extends BankBaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * Task received from the launching screen; it is null when the "item" extra is missing, which
     * the header click and the initial request both check for.
     */
    private CreditTask creditTask;
    private Credit credit;
    private InspectApprovedOpinionListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    private List<InspectApprovedOpinion> list = new ArrayList<>();

    /**
     * Runs on the main thread. Code 373 is the code InspectApproveEditActivity posts once the user
     * acknowledges a successful submission, so this list screen closes behind it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 373) {
            finish();
        }
    }

    /**
     * The key "item" must match the one init reads back with getSerializableExtra.
     */
    public static void start(Activity activity, CreditTask item) {
        Intent intent = new Intent(activity, InspectApproveActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_approve);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("季检审批", true).setRightText("审批").setRightOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InspectApproveEditActivity.start(activity, creditTask);
            }
        });

        // The header stays above the opinion rows. Its tap checks for null because creditTask is
        // only assigned further down in init and may be missing; the final false argument is
        // passed to InspectDetailActivity as given.
        View headerLayout = View.inflate(this, R.layout.layout_inspect_apply_title, null);
        headerLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (creditTask != null) {
                    InspectDetailActivity.start(activity, creditTask.PRO_ID, creditTask.ID, false);
                }
            }
        });
        adapter = new InspectApprovedOpinionListAdapter(this, list);
        listView.setAdapter(adapter);
        // With no opinions, the empty text view is shown instead of the rows.
        listView.setEmptyView(emptyText);
        listView.addHeaderView(headerLayout);

        creditTask = (CreditTask) getIntent().getSerializableExtra("item");
        // The request is sent only with a task and a non-empty PRO_ID; otherwise a toast reports
        // the lookup failure and the list stays empty.
        if (creditTask != null && !TextUtils.isEmpty(creditTask.PRO_ID)) {
            doGetInspectApprovedListRequest(creditTask.PRO_ID);
        } else {
            showToast("季检年检信息查询失败，任务或编号不存在");
        }
    }

    /**
     * 查询授信信息
     */
    private void doGetInspectRequest(final String recno) {
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = recno;
        ObservableDecorator.decorate(RequestClient.get().getCredit(body))
                .subscribe(new ApiSubcriber<CreditResult>() {

                    @Override
                    public void onResult(CreditResult result) {
                        CreditData data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                credit = data.getData();
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获得季检审批意见列表
     */
    private void doGetInspectApprovedListRequest(final String recno) {
        // The progress dialog is closed in both onResult and onCompleted, so either callback ends
        // the loading state.
        showProgressDialog();
        InspectBody body = new InspectBody();
        body.SEARIALNO = recno;
        ObservableDecorator.decorate(RequestClient.get().getInspectApprovedList(body))
                .subscribe(new ApiSubcriber<InspectApprovedOpinionListResult>() {

                    @Override
                    public void onResult(InspectApprovedOpinionListResult result) {
                        dismissProgressDialog();
                        InspectApprovedOpinionListData data = result.getData();
                        // There are two failure levels: a null data object shows the outer
                        // description, and a data object marked unsuccessful shows its own
                        // message.
                        if (data != null) {
                            if (data.isSuccess()) {
                                setData(data.getData());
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

    /**
     * A null result just clears the list, which then shows the empty view. A reply with three
     * opinions replaces whatever was shown with exactly those three rows.
     */
    private void setData(List<InspectApprovedOpinion> result) {
        list.clear();
        if (result != null) {
            list.addAll(result);
        }
        adapter.notifyDataSetChanged();
    }
}
