/*
 * Hosts two PerformanceTotalAllFragment pages, current-year and current-month, under an XTabLayout
 * over a ViewPager. init gives each fragment its tab title and a flag argument, passes both
 * fragments to ViewPagerAdapter and links the tabs to the pager. The screen always opens on the
 * first page.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.fragment.PerformanceTotalAllFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;

import java.util.ArrayList;

public class PerformanceTotalAllActivity extends BankBaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PerformanceTotalAllActivity.class));
    }

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_total_all);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("机构计酬分析", true);
        // fragment列表
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        Bundle b1 = new Bundle();
        BaseFragment fragment1 = new PerformanceTotalAllFragment();
        fragment1.setTitle("当年计酬");
        // The flag argument is how a fragment tells which period it covers. "1" is the yearly page
        // and "2" the monthly one, matching the tab order.
        b1.putString("flag", "1");
        fragment1.setArguments(b1);
        fragments.add(fragment1);

        Bundle b2 = new Bundle();
        BaseFragment fragment2 = new PerformanceTotalAllFragment();
        fragment2.setTitle("当月计酬");
        b2.putString("flag", "2");
        fragment2.setArguments(b2);
        fragments.add(fragment2);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so both fragments stay alive while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
