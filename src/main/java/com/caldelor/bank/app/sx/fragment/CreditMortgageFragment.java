/*
 * Lists the mortgage entries of one loan application inside CreditApplyDetailActivity.
 * onCreateView binds the views, registers with EventBus and calls initViews. initViews builds the
 * title bar, attaches the adapter to the shared list and, when a Credit is passed under "item",
 * loads the entries by its SEARIALNO. doGetCreditMortgageListRequest hands a successful payload to
 * setData, which refills the list in place, and NotifyEvent code 280 reruns that load. With
 * "editable" set, the add button and row taps open MortgageEditActivity.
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
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.MortgageEditActivity;
import com.caldelor.bank.app.sx.adapter.MortgageListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.Mortgage;
import com.caldelor.bank.app.sx.entity.MortgageListData;
import com.caldelor.bank.app.sx.entity.MortgageListResult;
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

// 贷款申请->抵押信息
public class CreditMortgageFragment extends BankBaseFragment {



    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    private MortgageListAdapter adapter;
    /**
     * Kept as one instance: the adapter is built from it, setData refills it in place, and row
     * clicks index into it.
     */
    private List<Mortgage> list = new ArrayList<>();
    private Credit credit;
    private CreditApplyDetailActivity mActivity;

    public CreditMortgageFragment() {
        setTitle("抵押信息");
    }


    /**
     * Delivered on the main thread, so the reload may show the dialog and update views; the null
     * check covers a fragment opened without a Credit, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            // 抵押信息列表刷新
            case 280:
                if (credit != null) {
                    doGetCreditMortgageListRequest(credit.SEARIALNO);
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_credit_mortgage_list, null);
        // Must come before initViews, which uses listView and emptyText.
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
        adapter = new MortgageListAdapter(activity, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        // getArguments() must be non-null here; a missing "editable" means false, which leaves no
        // add button and no row clicks.
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            builder.setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // credit is assigned below, after this listener is built, but it is read only
                    // on click; no mortgage is passed here, whereas a row click passes the tapped
                    // one.
                    MortgageEditActivity.start(activity, credit.SEARIALNO, null);
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes list directly because the adapter was built over it.
                    MortgageEditActivity.start(activity, credit.SEARIALNO, list.get(position));
                }
            });
        }
        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditMortgageListRequest(credit.SEARIALNO);
        }

    }


    // 获取抵押信息列表数据
    private void doGetCreditMortgageListRequest(String searialNo) {
        mActivity.showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = searialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditMortgageList(body)).subscribe(new ApiSubcriber<MortgageListResult>() {
            @Override
            public void onResult(MortgageListResult result) {
                mActivity.dismissProgressDialog();
                // A null inner payload shows result.getDesc() and a payload that is not successful
                // shows its getMsg(); only a success reaches setData, so on failure the old rows
                // stay.
                MortgageListData resp = result.getData();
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


    private void setData(List<Mortgage> data) {
        // Clearing first makes a reload replace the rows rather than append to them; for example,
        // 4 rows followed by null data gives 0 rows, and emptyText appears.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }


}
