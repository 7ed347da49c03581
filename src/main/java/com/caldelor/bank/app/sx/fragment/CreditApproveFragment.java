/*
 * Shows the approval opinions recorded for one credit application as a list inside
 * CreditApplyDetailActivity. onCreateView binds the views, registers with the default EventBus and
 * calls initViews. initViews builds the title bar, attaches the adapter to the shared list field
 * and reads the "item" Credit from the arguments. When that Credit is present, its SEARIALNO
 * drives doGetCreditApprovedListRequest, whose unwrapped result goes to setData. setData refills
 * the same list instance the adapter holds. The host activity is cast to
 * CreditApplyDetailActivity, and the drawer, back, progress dialog and toast calls all go through
 * that cast reference.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.ApproveOpinionActivity;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.adapter.ApprovedOpinionListAdapter;
import com.caldelor.bank.app.sx.entity.ApprovedOpinion;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListData;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListResult;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditApproveFragment extends BankBaseFragment {

    /**
     * Set once from the base class's activity at the start of initViews. Every click handler and
     * network callback below dereferences it, so nothing may use it before initViews has run.
     */
    private CreditApplyDetailActivity mActivity;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Created once and handed to the adapter. setData changes its contents in place instead of
     * replacing it, so the adapter always reads the current rows.
     */
    private List<ApprovedOpinion> list = new ArrayList<>();
    private ApprovedOpinionListAdapter adapter;
    /**
     * Filled from the "item" argument near the end of initViews. The add-button listener reads it
     * only when clicked, so it holds the argument's value by then even though the listener is
     * registered earlier.
     */
    private Credit credit;

    public CreditApproveFragment() {
        setTitle("审批意见");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout parameters declared on its root
        // element are not applied against the container.
        View view = inflater.inflate(R.layout.fragment_sx_credit_approve, null);
        // Binding must come before initViews, because initViews immediately uses listView and
        // emptyText.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mActivity = (CreditApplyDetailActivity) activity;
        TitleBuilder titleBuilder = new TitleBuilder(view);
        titleBuilder.setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                })
                .setLeftText("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                });
        // A missing "editable" argument counts as false, so only callers that pass true get the
        // add button.
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            titleBuilder.setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the current credit together with the "taskId" argument. getString
                    // yields null if the caller did not supply that key.
                    ApproveOpinionActivity.start(activity, credit, getArguments().getString("taskId"));
                }
            });
        }
        adapter = new ApprovedOpinionListAdapter(activity, list);
        listView.setAdapter(adapter);
        // ListView shows emptyText whenever the adapter has zero rows: before the response
        // arrives, and after a null or empty server list.
        listView.setEmptyView(emptyText);
        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditApprovedListRequest(credit.SEARIALNO);
        }
    }

    private void doGetCreditApprovedListRequest(String serialNo) {
        // The dialog opened here is dismissed both in onResult and in onCompleted.
        mActivity.showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditApprovedList(body)).subscribe(new ApiSubcriber<ApprovedOpinionListResult>() {
            @Override
            public void onResult(ApprovedOpinionListResult approvedOpinionListResult) {
                mActivity.dismissProgressDialog();
                // The response is unwrapped in two levels. A null inner data object shows the
                // outer description as a toast. An inner object whose isSuccess is false shows its
                // own message. Only a successful inner object reaches setData with its list.
                ApprovedOpinionListData approvedOpinionListData = approvedOpinionListResult.getData();
                if (approvedOpinionListData != null) {
                    if (approvedOpinionListData.isSuccess()) {
                        setData(approvedOpinionListData.getData());
                    } else {
                        mActivity.showToast(approvedOpinionListData.getMsg());
                    }
                } else {
                    mActivity.showToast(approvedOpinionListResult.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Clears, then copies the new rows and notifies the adapter. For example, 3 returned opinions
     * leave list at size 3; a null list leaves it empty, so the empty view appears.
     */
    private void setData(List<ApprovedOpinion> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {

    }

}
