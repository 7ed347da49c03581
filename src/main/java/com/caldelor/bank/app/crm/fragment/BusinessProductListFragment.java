/*
 * Shows a customer's business products in a grid and lets the user open the task-adding screen for
 * that customer. onCreateView binds the views and attaches an adapter over an empty list. loadData
 * later reads the customer from the "item" argument and requests the product list, and the reply
 * callback refills that same list in place. The customer field stays null until loadData runs, so
 * a click on add-task before then passes a new empty Customer.
 */
package com.caldelor.bank.app.crm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.adapter.BusinessProductAdapter;
import com.caldelor.bank.app.crm.entity.BusinessProduct;
import com.caldelor.bank.app.crm.entity.BusinessProductListData;
import com.caldelor.bank.app.crm.entity.BusinessProductListResult;
import com.caldelor.bank.app.crm.entity.CustomerListBody;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.wgyx.WGYXTaskAddActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.view.NoScrollGridView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class BusinessProductListFragment extends LazyFragment {

    @BindView(R.id.gridView)
    NoScrollGridView gridView;

    private BusinessProductAdapter adapter;
    /**
     * Backing list shared with the adapter. It is only cleared and refilled, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<BusinessProduct> list;

    private BankBaseActivity mActivity;
    private Customer customer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_crm_business_product, null);
        // Binding must come before initViews, because initViews uses gridView.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mActivity = this.activity;

        view.findViewById(R.id.addTaskText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customer != null) {
                    WGYXTaskAddActivity.start(activity, customer);
                } else {
                    WGYXTaskAddActivity.start(activity, new Customer());
                }
            }
        });

        list = new ArrayList<>();
        adapter = new BusinessProductAdapter(this.activity, list);
        gridView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Reads the Serializable stored under "item". If it is absent, only an error toast is
        // shown and no request is made.
        customer = (Customer) getArguments().getSerializable("item");
        if (customer != null) {
            getBusinessProductListRequest(customer.KHH);
        } else {
            mActivity.showToast("客户信息异常，请重试！");
        }
    }

    private void getBusinessProductListRequest(String KHH) {
        CustomerListBody body = new CustomerListBody();
        body.KHH = KHH;
        body.KHID = "";
        // The reply has two levels of failure. A null inner data object shows the outer
        // description, and an inner object whose isSuccess is false shows its own message. Only a
        // successful inner object updates the grid.
        ObservableDecorator.decorate(RequestClient.get().getBusinessProductList(body)).subscribe(new ApiSubcriber<BusinessProductListResult>() {
            @Override
            public void onResult(BusinessProductListResult result) {
                BusinessProductListData info = result.getData();
                if (info != null) {
                    if (info.isSuccess()) {
                        BusinessProductListFragment.this.setData(info.getData());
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

    private void setData(List<BusinessProduct> products) {
        // The list is cleared even when products is null, so a null reply empties the grid instead
        // of keeping the old rows.
        list.clear();
        if (products != null) {
            list.addAll(products);
        }
        adapter.notifyDataSetChanged();
    }
}
