/*
 * Hosts a two-tab pager with "城区" (urban) and "农村" (rural) pages, both CreditMarketingFragment
 * instances, under a title bar that carries a filter icon. Tapping the icon opens a
 * MarketingFilterPopWindow anchored to it. When a business type is chosen there, the popup closes
 * and the same type is passed to every fragment in the pager, so both tabs are filtered together.
 * init must run after ButterKnife.bind, because it uses the bound viewPager and tabLayout.
 */
package com.caldelor.bank.app.marketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.fragment.CreditMarketingFragment;
import com.caldelor.bank.app.marketing.view.MarketingFilterPopWindow;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;

import java.util.ArrayList;

public class CreditMarketingActivity extends BankBaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * Index of the page last selected in the pager, starting at 0 for the first tab; it is updated
     * in onPageSelected.
     */
    private int fragmentFlag = 0;
    /**
     * Every entry must be a CreditMarketingFragment, because the filter callback casts each one to
     * that type.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Created on the first tap of the filter icon and reused after that, so the popup keeps its
     * own state between openings.
     */
    private MarketingFilterPopWindow popWin;

    /**
     * Launches this screen from the given activity, with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreditMarketingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_credit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The title means "APP marketing ranking"; the right-hand filter image opens the popup
        // anchored under itself.
        initBackTitle("APP营销排名", true)
                .setRightImage(R.drawable.icon_filter)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFilterWindow(v);
                    }
                });

        fragments = new ArrayList<BaseFragment>();
        CreditMarketingFragment fragment1 = new CreditMarketingFragment();
        fragment1.setTitle("城区");
        fragments.add(fragment1);
        CreditMarketingFragment fragment2 = new CreditMarketingFragment();
        fragment2.setTitle("农村");
        fragments.add(fragment2);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 is more than enough for two pages, so the pager keeps both fragments alive
        // rather than destroying the page that is not shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                fragmentFlag = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called after the adapter is set, so the tab layout is built from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void showFilterWindow(View v) {
        if (popWin == null) {
            // The callback refers to popWin itself; that works because the field has been assigned
            // by the time the user can pick a filter.
            popWin = new MarketingFilterPopWindow(this, new MarketingFilterPopWindow.Callback() {
                @Override
                public void filter(String businessType) {
                    // Closes the popup first and then applies the filter to all fragments, not
                    // only the visible one.
                    popWin.dismiss();

                    for (BaseFragment fragment : fragments) {
                        // This cast throws ClassCastException if a fragment of any other type is
                        // ever added to the list.
                        CreditMarketingFragment marketingFragment = (CreditMarketingFragment)fragment;
                        marketingFragment.doFilterByBusinessType(businessType);
                    }
                }
            });
        }

        // The popup drops down below the view that was tapped.
        popWin.showAsDropDown(v);
    }
}
