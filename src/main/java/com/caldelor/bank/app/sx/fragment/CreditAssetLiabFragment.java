/*
 * Lists the asset and liability entries of one credit application. When the "editable" argument is
 * true, it also lets the user add or open entries through CreditAssetLiabEditActivity.
 * onCreateView binds the views, registers with EventBus and runs initViews. initViews sets up the
 * title bar, adapter and optional click handlers, then reads the "item" Credit and loads its
 * entries by SEARIALNO. onNotifyEvent repeats that same load when an event with code 4738 arrives.
 * Every load passes through doGetCreditMortgageListRequest into setData, which refills the list
 * the adapter shares.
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
import com.caldelor.bank.app.sx.CreditAssetLiabEditActivity;
import com.caldelor.bank.app.sx.adapter.AssetLiabListAdapter;
import com.caldelor.bank.app.sx.entity.AssetLiab;
import com.caldelor.bank.app.sx.entity.AssetLiabListData;
import com.caldelor.bank.app.sx.entity.AssetLiabListResult;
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

public class CreditAssetLiabFragment extends BankBaseFragment {

    private CreditApplyDetailActivity mActivity;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Shared with the adapter, so the item-click handler can index it with the tapped row's
     * position.
     */
    private List<AssetLiab> list = new ArrayList<>();
    private AssetLiabListAdapter adapter;
    /**
     * Null until initViews reads the arguments, and stays null if no "item" was supplied.
     * onNotifyEvent skips the reload in that case.
     */
    private Credit credit;

    public CreditAssetLiabFragment() {
        setTitle("资产负债");
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the progress dialog and adapter updates
     * started by the reload need. Events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {
        // reload the list when asset/liability data has changed
        if (notifyEvent.getCode() == 4738) {
            if (credit != null) {
                doGetCreditMortgageListRequest(credit.SEARIALNO);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_credit_asset_list, null);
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
        adapter = new AssetLiabListAdapter(activity, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        // Without a true "editable" argument, neither the add button nor row clicks are installed,
        // so the list is read-only.
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            titleBuilder.setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes null as the entry where the row handler passes the tapped entry. Both
                    // reads of credit happen at click time, after initViews has set it.
                    CreditAssetLiabEditActivity.start(activity, credit.SEARIALNO, null);
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps directly into list, because the adapter was built over
                    // this same list.
                    CreditAssetLiabEditActivity.start(activity, credit.SEARIALNO, list.get(position));
                }
            });
        }

        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditMortgageListRequest(credit.SEARIALNO);
        }
    }

    /**
     * Fetches the asset/liability list through getCreditAssetLiabList, keyed by the application's
     * serial number.
     */
    private void doGetCreditMortgageListRequest(String serialNo) {
        mActivity.showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditAssetLiabList(body)).subscribe(new ApiSubcriber<AssetLiabListResult>() {
            @Override
            public void onResult(AssetLiabListResult assetLiabListResult) {
                mActivity.dismissProgressDialog();
                // Same two-level unwrapping as the other list screens: a null inner object shows
                // the outer description, a failed inner object shows its message, and success
                // passes the rows to setData.
                AssetLiabListData assetLiabListData = assetLiabListResult.getData();
                if (assetLiabListData != null) {
                    if (assetLiabListData.isSuccess()) {
                        setData(assetLiabListData.getData());
                    } else {
                        mActivity.showToast(assetLiabListData.getMsg());
                    }
                } else {
                    mActivity.showToast(assetLiabListResult.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Replaces the rows in place; null data leaves the list empty, and notifyDataSetChanged
     * redraws. For example, a reload returning 2 entries after 5 leaves exactly 2.
     */
    private void setData(List<AssetLiab> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

}
