/*
 * Hosts two PerformanceTotalOrganFragment pages, current-year and current-month, under an
 * XTabLayout over a ViewPager, and opens on the page the caller asks for. start puts a flag in the
 * intent. init builds the two fragments with flag arguments "1" and "2", attaches them through
 * ViewPagerAdapter and the tab layout, and only then reads the intent flag to choose the starting
 * page.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.fragment.PerformanceTotalOrganFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;

import java.util.ArrayList;

public class PerformanceTotalOrganActivity extends BankBaseActivity {
    public static void start(Activity activity, String flag) {
        Intent intent = new Intent(activity, PerformanceTotalOrganActivity.class);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_total_organ);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("机构计酬汇总", true);
        // fragment列表
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        Bundle b1 = new Bundle();
        BaseFragment fragment1 = new PerformanceTotalOrganFragment();
        fragment1.setTitle("当年计酬");
        b1.putString("flag", "1");
        fragment1.setArguments(b1);
        fragments.add(fragment1);

        Bundle b2 = new Bundle();
        BaseFragment fragment2 = new PerformanceTotalOrganFragment();
        fragment2.setTitle("当月计酬");
        b2.putString("flag", "2");
        fragment2.setArguments(b2);
        fragments.add(fragment2);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // Keeping both pages offscreen means switching tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        String flag = getIntent().getStringExtra("flag");
        // The page can only be selected after setAdapter, since the pager has no pages before
        // that. Flag "1" opens page 0; any other value, null included, opens page 1.
        viewPager.setCurrentItem("1".equals(flag) ? 0 : 1);
    }
}
