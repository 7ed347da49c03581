/*
 * Shows the data-audit records of one credit application. Tapping a row opens
 * CreditApplyDataAuditDetailActivity with that record's detail. onCreateView binds the views,
 * registers with EventBus and calls initViews. initViews builds the title bar, creates the list
 * and adapter, installs the row handler and starts the load for the "item" Credit's SEARIALNO. The
 * response is unwrapped and handed to setData, which refills the list the adapter reads. Row taps
 * are installed with no "editable" check.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.CreditApplyDataAuditDetailActivity;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.adapter.DataAuditListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditDataAudit;
import com.caldelor.bank.app.sx.entity.CreditDataAuditListData;
import com.caldelor.bank.app.sx.entity.CreditDataAuditListResult;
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

public class CreditDataAuditFragment extends BankBaseFragment {

    /**
     * Cast from the base class's activity in initViews; the title handlers and network callbacks
     * all use it.
     */
    private CreditApplyDetailActivity mActivity;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Null until initViews creates it, so setData and the row handler depend on initViews having
     * run first.
     */
    private List<CreditDataAudit> list;
    private DataAuditListAdapter adapter;

    public CreditDataAuditFragment() {
        setTitle("数据审查");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_credit_dataaudit_list, null);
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

        // A fresh list and adapter are built each time the view is created, keeping the pair in
        // step with the newly bound listView.
        list = new ArrayList<>();
        adapter = new DataAuditListAdapter(activity, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes only the tapped record's detail object, taken at the same position in
                // list that the adapter displays.
                CreditApplyDataAuditDetailActivity.start(activity, list.get(position).getCreditDataAuditDetail());
            }
        });
        // Kept as a local because, unlike the editable screens, no later handler needs the credit.
        Credit credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditApplyDataAuditListRequest(credit.SEARIALNO);
        }
    }

    /**
     * Requests the audit list through getCreditApplyDataAuditList with the serial number in an
     * SxCreditBody.
     */
    private void doGetCreditApplyDataAuditListRequest(String serialno) {
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialno;
        ObservableDecorator.decorate(RequestClient.get().getCreditApplyDataAuditList(body)).subscribe(new ApiSubcriber<CreditDataAuditListResult>() {
            @Override
            public void onResult(CreditDataAuditListResult creditDataAuditListResult) {
                mActivity.dismissProgressDialog();
                // A null inner object shows the outer description; an unsuccessful one shows its
                // own message; only success reaches setData.
                CreditDataAuditListData creditDataAuditListData = creditDataAuditListResult.getData();
                if (creditDataAuditListData != null) {
                    if (creditDataAuditListData.isSuccess()) {
                        setData(creditDataAuditListData.getData());
                    } else {
                        mActivity.showToast(creditDataAuditListData.getMsg());
                    }
                } else {
                    mActivity.showToast(creditDataAuditListResult.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Clears, then adds the returned records; null data leaves the list empty so emptyText shows.
     * For example, 4 records leave list at size 4 before the adapter is notified.
     */
    private void setData(List<CreditDataAudit> data) {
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
