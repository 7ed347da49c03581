/*
 * Lists a customer's marketing history and shows an empty-state view when there are no rows. View
 * setup attaches an adapter to an initially empty list. loadData takes the customer from the
 * "item" argument and requests its history by KHH, and a successful reply replaces the list
 * contents in place and notifies the adapter. A failure at either level of the reply ends in a
 * toast.
 */
package com.caldelor.bank.app.crm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.adapter.MarketingHistoryListAdapter;
import com.caldelor.bank.app.crm.entity.CustomerListBody;
import com.caldelor.bank.app.crm.entity.MarketingHistory;
import com.caldelor.bank.app.crm.entity.MarketingHistoryListData;
import com.caldelor.bank.app.crm.entity.MarketingHistoryListResult;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.LazyFragment;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class MarketingHistoryFragment extends LazyFragment {

    @BindView(R.id.listView)
    ListView listView;
    /**
     * The list view shows this in place of rows whenever the adapter reports zero items.
     */
    @BindView(R.id.emptyText)
    View emptyText;

    private MarketingHistoryListAdapter adapter;
    /**
     * Shared with the adapter. setData changes it in place, so assigning a new list here would
     * leave the adapter on the old one.
     */
    private List<MarketingHistory> list;

    private BankBaseActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_crm_marketing_history, null);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mActivity = this.activity;

        list = new ArrayList<>();

        adapter = new MarketingHistoryListAdapter(this.activity, list);
        listView.setAdapter(adapter);
        // Because the empty view is registered, an empty or null reply needs no extra handling:
        // clearing the list is enough to reveal it.
        listView.setEmptyView(emptyText);
    }

    @Override
    public void loadData() {
        // The customer is only a local here; no other method reads it.
        Customer item = (Customer) getArguments().getSerializable("item");
        if (item != null) {
            getMarketingHistoryListRequest(item.KHH);
        } else {
            mActivity.showToast("客户信息异常，请重试！");
        }
    }

    private void getMarketingHistoryListRequest(String KHH) {
        CustomerListBody body = new CustomerListBody();
        body.KHH = KHH;
        body.KHID = "";
        ObservableDecorator.decorate(RequestClient.get().getMarketingHistoryList(body)).subscribe(new ApiSubcriber<MarketingHistoryListResult>() {
            @Override
            public void onResult(MarketingHistoryListResult result) {
                // An outer result with no data shows its description, and inner data flagged
                // unsuccessful shows its message.
                MarketingHistoryListData info = result.getData();
                if (info != null) {
                    if (info.isSuccess()) {
                        MarketingHistoryFragment.this.setData(info.getData());
                    } else {
                        mActivity.showToast(info.getMsg());
                    }
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void setData(List<MarketingHistory> products) {
        list.clear();
        if (products != null) {
            list.addAll(products);
        }
        adapter.notifyDataSetChanged();
    }
}
