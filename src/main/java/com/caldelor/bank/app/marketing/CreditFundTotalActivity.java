/*
 * Shows credit usage information as a tabbed pager. On creation it requests the product list with
 * type "PRODUCT" under a progress dialog, then builds a summary tab followed by one tab per
 * product. Each product tab receives its product code as an argument. A main-thread event
 * subscriber appends a received date to the screen title.
 */
package com.caldelor.bank.app.marketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.Credit;
import com.caldelor.bank.app.marketing.entity.CreditFundHolds;
import com.caldelor.bank.app.marketing.entity.CreditFundHoldsBody;
import com.caldelor.bank.app.marketing.entity.CreditFundHoldsResult;
import com.caldelor.bank.app.marketing.entity.CreditListResult;
import com.caldelor.bank.app.marketing.entity.CreditQueryBody;
import com.caldelor.bank.app.marketing.fragment.CreditFundInfoFragment;
import com.caldelor.bank.app.marketing.fragment.CreditFundTotalFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.view.xtab.XTabLayout;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Title: CreditFundTotalActivity
 * @Description: app用信信息
 */
public class CreditFundTotalActivity extends BankBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * Runs on the main thread so the title view can be changed directly; a date "D" gives the
     * title "APP用信信息(D)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {
        // 275: data date update
        if (notifyEvent.getCode() == 275) {
            Bundle bundle = notifyEvent.getData();
            String date = bundle.getString("DATE");
            // Skips the update when the title builder does not exist yet or the date is empty,
            // leaving the current title unchanged.
            if (titleBuilder != null && !TextUtils.isEmpty(date)) {
                titleBuilder.setMiddleText("APP用信信息" + "(" + date + ")");
            }
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreditFundTotalActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because both bound views are required and are
        // looked up in this content.
        setContentView(R.layout.activity_marketing_credit_fund_total);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        initBackTitle("APP用信信息", true);
        getCreditList();
    }

    private void getCreditList() {
        showProgressDialog();
        CreditQueryBody body = new CreditQueryBody();
        body.LX_CODE = "PRODUCT";
        // onResult dismisses the dialog and hands the list, or null, to setData; onCompleted
        // dismisses the dialog again.
        ObservableDecorator.decorate(RequestClient.get().getCreditList(body)).subscribe(new ApiSubcriber<CreditListResult>() {
            @Override
            public void onResult(CreditListResult creditListResult) {
                dismissProgressDialog();
                // A null result still reaches setData, which then builds only the summary tab.
                setData(creditListResult == null ? null : creditListResult.getData());
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Turns the product list into pager pages, with the summary page always at index 0 and product
     * pages in sorted order after it.
     */
    private void setData(List<Credit> list) {
        if (list != null) {
            // Sorts in place by the natural ordering of Credit, so Credit must be Comparable; a
            // null list becomes empty instead.
            Collections.sort(list);
        } else {
            list = new ArrayList<>();
        }
        CreditFundTotalFragment totalFragment = new CreditFundTotalFragment();
        totalFragment.setTitle("汇总");
        fragments.add(totalFragment);
        for (Credit credit : list) {
            LogUtils.e("marketing","产品："+credit.VAL_CODE+" "+credit.VAL_NAME);
            // Two products are left out of the tabs, each matched by either its code or its name,
            // so a match on one field alone is enough to skip it.
            if("0000000022".equals(credit.VAL_CODE) || "阳光授信".equalsIgnoreCase(credit.VAL_NAME)){
                continue;
            }
            if("0000000021".equals(credit.VAL_CODE) || "ETC联名信用卡".equalsIgnoreCase(credit.VAL_NAME)){
                continue;
            }
            BaseFragment creditFundInfoFragment = new CreditFundInfoFragment();
            creditFundInfoFragment.setTitle(credit.VAL_NAME);
            Bundle arg = new Bundle();
            // The product code is the only per-page input, read by the fragment from its arguments
            // under this key.
            arg.putString("PRODUCT_CODE", credit.VAL_CODE);
            creditFundInfoFragment.setArguments(arg);
            fragments.add(creditFundInfoFragment);
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // The limit counts the unfiltered list: with four products and two skipped, there are
        // three pages and a limit of 4, which keeps every page alive.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Done after the adapter is set so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getCreditFundHolds() {
        CreditFundHoldsBody body = new CreditFundHoldsBody();
        body.RQ = "";// 日期
        body.JGM = "";
        body.JGM_SJ = "";
        body.ORDER_FLAG = "1";
        ObservableDecorator.decorate(RequestClient.get().getCreditFundHolds(body)).subscribe(new ApiSubcriber<CreditFundHoldsResult>() {
            @Override
            public void onResult(CreditFundHoldsResult creditFundHoldsResult) {
                if (creditFundHoldsResult != null) {
                    setFundHolds(creditFundHoldsResult.getData());
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void setFundHolds(List<CreditFundHolds> list) {

    }
}
