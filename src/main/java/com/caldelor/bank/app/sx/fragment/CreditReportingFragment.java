/*
 * Lists the credit-report records of one loan application inside CreditApplyDetailActivity.
 * onCreateView binds the views, registers with EventBus and calls initViews. initViews builds the
 * title bar, attaches the adapter to the shared list and, when a Credit is passed under "item",
 * loads the records by its SEARIALNO. getCreditReportingList hands a successful payload to
 * setData, which refills the list in place, and NotifyEvent codes 306 and 307 both rerun that
 * load. With "editable" set, the add button opens CreditApplyReportingAddActivity for the same
 * Credit.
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
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.CreditApplyReportingAddActivity;
import com.caldelor.bank.app.sx.adapter.CreditReportListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditReporting;
import com.caldelor.bank.app.sx.entity.CreditReportingListData;
import com.caldelor.bank.app.sx.entity.CreditReportingListResult;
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

// 贷款申请->征信信息
public class CreditReportingFragment extends BankBaseFragment {



    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private CreditReportListAdapter adapter;
    /**
     * Kept as one instance, passed to the adapter in initViews; setData clears and refills it
     * rather than replacing it.
     */
    private List<CreditReporting> list = new ArrayList<>();
    private Credit credit;
    private CreditApplyDetailActivity mActivity;

    public CreditReportingFragment() {
        setTitle("征信信息");
    }


    /**
     * Main-thread delivery lets the reload show the dialog and update the list; 306 falls through
     * to 307, so both run the same reload, and the null check covers a fragment opened without a
     * Credit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            // 征信信息列表刷新
            case 306:
            case 307:
                if (credit != null) {
                    getCreditReportingList(credit.SEARIALNO);
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_credit_reporting_list, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The host must be a CreditApplyDetailActivity or this cast throws.
        mActivity = (CreditApplyDetailActivity) activity;
        TitleBuilder builder = new TitleBuilder(view);
        builder.setMiddleText(getTitle()).setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openDrawer();
            }
        }).setLeftText("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        // getArguments() must be non-null; a missing "editable" means false, so there is no add
        // button, and rows here have no click handler in either mode.
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            builder.setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // credit is assigned below, after this listener is built, and is read only on
                    // click; the check skips the launch when no Credit was passed.
                    if (credit != null) {
                        CreditApplyReportingAddActivity.start(activity, credit);
                    }
                }
            });
        }
        adapter = new CreditReportListAdapter(activity, list);
        listView.setAdapter(adapter);
        // With no rows, emptyText is shown in place of the list.
        listView.setEmptyView(emptyText);
        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            getCreditReportingList(credit.SEARIALNO);
        }

    }


    // 获取征信信息列表数据
    private void getCreditReportingList(String searialNo) {
        mActivity.showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = searialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditReportingList(body)).subscribe(new ApiSubcriber<CreditReportingListResult>() {
            @Override
            public void onResult(CreditReportingListResult result) {
                // A null inner payload shows result.getDesc() and a payload that is not successful
                // shows its getMsg(); only a success reaches setData.
                mActivity.dismissProgressDialog();
                CreditReportingListData resp = result.getData();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        setData(resp.getData());
                    } else {
                        mActivity.showToast(resp.getMsg());
                    }
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }


    private void setData(List<CreditReporting> data) {
        // Clearing first makes each refresh a replacement rather than an append; null data leaves
        // the list empty and brings up emptyText.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }


}
