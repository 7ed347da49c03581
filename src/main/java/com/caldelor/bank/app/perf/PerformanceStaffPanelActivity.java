/*
 * Lists three staff roles in a grid and opens the yearly report for the tapped role. init fills
 * productList with a code and a label for each role and hands the list to the adapter. A tapped
 * position is mapped back to the same list, and PerformanceStaffListActivity is started with that
 * ProductType.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.adapter.MarketingRankAdapter;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位计酬分析
 */
public class PerformanceStaffPanelActivity extends BankBaseActivity {

    //岗位信息
    private List<ProductType> productList = new ArrayList<>();
    private MarketingRankAdapter adapter;
    @BindView(R.id.gridView)
    NoScrollGridView gridView;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, PerformanceStaffPanelActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_staff_panel);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("岗位计酬分析", true);

        //初始化岗位信息数据
        productList.add(new ProductType("KHJL", "客户经理"));
        productList.add(new ProductType("SXJL", "授信经理"));
        productList.add(new ProductType("GY", "柜员"));

        // The adapter gets productList itself, so a grid position indexes the same list in the
        // click handler. Each entry's code is sent as the role code in report queries, and its
        // label becomes part of the report title.
        adapter = new MarketingRankAdapter(activity,productList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductType productType = productList.get(position);
                PerformanceStaffListActivity.start(activity, productType);
            }
        });
    }
}
