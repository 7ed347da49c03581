/*
 * Shows two record lists as swipeable tabs: first NoUploadRecordFragment, then
 * UploadedRecordFragment. The title bar's right-hand "添加" action opens RecordBusinessActivity. The
 * views must be bound before init, since init configures the ViewPager and tab layout directly.
 */
package com.caldelor.bank.app.rec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;

import java.util.ArrayList;

public class RecordVideoListActivity extends BankBaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, RecordVideoListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // initBackTitle returns an object whose setters chain, so the right-hand text and its
        // click handler are set in one expression.
        initBackTitle("双录业务列表",true).setRightText("添加")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecordBusinessActivity.start(activity);
                    }
                });
        // The order of insertion fixes the tab order: index 0 is the not-uploaded list and index 1
        // the uploaded list.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new NoUploadRecordFragment());
        fragments.add(new UploadedRecordFragment());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        // 为 ViewPager 设置适配器
        viewPager.setAdapter(viewPagerAdapter);
        // 将 TabLayout 和 ViewPager 关联起来。
        tabLayout.setupWithViewPager(viewPager);
    }
}
