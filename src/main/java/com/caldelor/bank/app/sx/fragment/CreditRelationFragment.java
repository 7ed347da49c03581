/*
 * Lists the people related to a loan applicant inside CreditApplyDetailActivity. onCreateView
 * binds the views, registers with EventBus and calls initViews. initViews sets up the title bar
 * and adapter and, when a Credit is passed under "item", queries relations by its DC_KHID.
 * doGetCreditRelationsRequest hands a successful payload to setData, which refills the list in
 * place. Tapping a row opens CustomerInfoActivity for that relation's RELATIVEKHH.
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
import com.caldelor.bank.app.cust.CustomerInfoActivity;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.adapter.ApplicantRelationListAdapter;
import com.caldelor.bank.app.sx.entity.ApplicantRelation;
import com.caldelor.bank.app.sx.entity.ApplicantRelationData;
import com.caldelor.bank.app.sx.entity.ApplicantRelationListResult;
import com.caldelor.bank.app.sx.entity.ApplicantRelationQueryBody;
import com.caldelor.bank.app.sx.entity.Credit;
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

// 贷款申请->成员信息
public class CreditRelationFragment extends BankBaseFragment {



    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private ApplicantRelationListAdapter adapter;
    /**
     * Kept as one instance: the adapter is built from it, setData refills it in place, and row
     * clicks index into it.
     */
    private List<ApplicantRelation> list = new ArrayList<>();
    private Credit credit;
    private CreditApplyDetailActivity mActivity;

    public CreditRelationFragment() {
        setTitle("成员信息");
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_credit_relation_list, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The cast requires the host to be a CreditApplyDetailActivity; the drawer, back, dialog
        // and toast calls all go through it.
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
        adapter = new ApplicantRelationListAdapter(activity, list);
        listView.setAdapter(adapter);
        // emptyText replaces the list whenever it holds no rows.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the related person's record by RELATIVEKHH taken from the tapped entry;
                // the two false flags pass straight to CustomerInfoActivity.start.
                CustomerInfoActivity.start(activity, list.get(position).RELATIVEKHH, false, false);
            }
        });
        // getArguments() must be non-null; without a Credit under "item" no query runs and the
        // list stays empty.
        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditRelationsRequest(credit.DC_KHID);
        }

    }


    // 获取关联方
    private void doGetCreditRelationsRequest(String khid) {
        mActivity.showProgressDialog();
        ApplicantRelationQueryBody body = new ApplicantRelationQueryBody();
        // Keyed by the applicant's DC_KHID rather than the application SEARIALNO that the mortgage
        // and reporting lists use.
        body.KHID = khid;
        ObservableDecorator.decorate(RequestClient.get().getCreditRelationList(body)).subscribe(new ApiSubcriber<ApplicantRelationListResult>() {
            @Override
            public void onResult(ApplicantRelationListResult result) {
                // A null inner payload shows result.getDesc() and a payload that is not successful
                // shows its getMsg(); only a success reaches setData, so a failed load leaves the
                // old rows showing.
                mActivity.dismissProgressDialog();
                ApplicantRelationData resp = result.getData();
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


    private void setData(List<ApplicantRelation> data) {
        // Cleared first so a reload replaces the rows rather than appending; for example, 3 rows
        // followed by null data gives 0 rows and the empty view.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }


}
