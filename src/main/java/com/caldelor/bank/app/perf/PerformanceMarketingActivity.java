/*
 * Shows marketing performance details as two swipeable tabs, each a PerformanceMarketingFragment,
 * titled 城区 and 农村. start packs the title, table, rank, isInt and unit extras into the launch
 * intent. onCreate then inflates the layout, binds the pager and tabs, and lets init build the
 * pages. Both fragments get the same extras bundle as arguments, so they differ only by their tab
 * title.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.fragment.PerformanceMarketingFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;

import java.util.ArrayList;

/**
 * 绩效营销详情
 */
public class PerformanceMarketingActivity extends BankBaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * Launching through this method sets the extras that init and the fragments receive; isInt is
     * stored as a boolean extra and the others as strings.
     */
    public static void start(Activity activity, String title, String table, String rank, boolean isInt, String unit) {
        Intent starter = new Intent(activity, PerformanceMarketingActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("table", table);
        starter.putExtra("rank", rank);
        starter.putExtra("isInt", isInt);
        starter.putExtra("unit", unit);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_marketing);
        // Binding has to come before init, which uses viewPager and tabLayout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        initBackTitle(title, true);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        PerformanceMarketingFragment cityFragment = new PerformanceMarketingFragment();
        cityFragment.setTitle("城区");
        // The same bundle reference is handed to both fragments below.
        Bundle bundle = getIntent().getExtras();
        cityFragment.setArguments(bundle);
        fragments.add(cityFragment);

        PerformanceMarketingFragment ruralFragment = new PerformanceMarketingFragment();
        ruralFragment.setTitle("农村");
        ruralFragment.setArguments(bundle);
        fragments.add(ruralFragment);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // There are only two pages, so a limit of 2 keeps both fragments attached while swiping
        // between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

}
