/*
 * Shows an individual customer's combined information as four swipeable tabs. start passes a
 * customer id as the "id" extra, and init either shows a closing dialog for a missing id or
 * queries the customer by it. A successful reply goes to initFragments, which gives the Customer
 * to the basic info, asset info, business overview and marketing history fragments through one
 * shared Bundle and binds the pager to the tab strip.
 */
package com.caldelor.bank.app.crm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.fragment.AssetInfoFragment;
import com.caldelor.bank.app.crm.fragment.BaseInfoFragment;
import com.caldelor.bank.app.crm.fragment.MarketingHistoryFragment;
import com.caldelor.bank.app.crm.fragment.StatisticInfoFragment;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.cust.entity.CustomerData;
import com.caldelor.bank.app.cust.entity.CustomerQueryBody;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.view.xtab.XTabLayout;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerCrmActivity extends BankBaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * The key "id" must match the one init reads; an empty value there triggers the error dialog
     * rather than a request.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CustomerCrmActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_customer);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // The "营销任务" action opens the marketing task list regardless of the customer query
        // outcome.
        initBackTitle("客户综合信息", true).setRightText("营销任务").setRightOnClickListener(v -> MarketingTaskListActivity.start(activity));
        String id = getIntent().getStringExtra("id");
        // Both a null extra and an empty string count as missing.
        if (TextUtils.isEmpty(id)) {
            showTipDialog("客户信息传递错误，请返回重试！", "返回", new PromptDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    finish();
                }
            });
        } else {
            getCustomerInfoRequest(id);
        }
    }

    private void getCustomerInfoRequest(String id) {
        CustomerQueryBody requestBody = new CustomerQueryBody();
        // The customer id travels in the KHH field of the query body.
        requestBody.KHH = id;

        ObservableDecorator.decorate(RequestClient.get().getCustomer(requestBody))
                .subscribe(new ApiSubcriber<CustomerResult>() {
                    @Override
                    public void onResult(CustomerResult apiResult) {
                        CustomerData customerData = apiResult.getData();
                        if (customerData != null) {
                            if (customerData.isSuccess()) {
                                initFragments(customerData.getData());
                            } else {
                                showToast(customerData.getMsg());
                            }
                        } else {
                            showToast(apiResult.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * A null customer brings up a dialog that finishes the activity on any button, but the tab
     * setup below is reached either way.
     */
    private void initFragments(Customer customer) {
        if (customer == null) {
            showTipDialog("客户信息查询失败，请返回重试！", "返回", new PromptDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    CustomerCrmActivity.this.finish();
                }
            });
        }

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The same Bundle is shared by all four fragments, which find the customer under "item".
        bundle.putSerializable("item", customer);

        BaseFragment dataInfoFragment = new BaseInfoFragment();
        dataInfoFragment.setTitle("基本信息");
        dataInfoFragment.setArguments(bundle);
        fragments.add(dataInfoFragment);

        BaseFragment assetInfoFragment = new AssetInfoFragment();
        assetInfoFragment.setArguments(bundle);
        assetInfoFragment.setTitle("资产信息");
        fragments.add(assetInfoFragment);

        BaseFragment statisticInfoFragment = new StatisticInfoFragment();
        statisticInfoFragment.setArguments(bundle);
        statisticInfoFragment.setTitle("业务概况");
        fragments.add(statisticInfoFragment);

        BaseFragment marketingHistoryFragment = new MarketingHistoryFragment();
        marketingHistoryFragment.setArguments(bundle);
        marketingHistoryFragment.setTitle("营销记录");
        fragments.add(marketingHistoryFragment);

        // Pages appear in list order: basic info, assets, business overview, marketing history.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every tab's fragment alive once created, so
        // swiping back does not rebuild it.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after the adapter is attached so the tab strip has pages to follow.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Subscribes to NotifyEvent on the main thread, but the handler does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }
}
