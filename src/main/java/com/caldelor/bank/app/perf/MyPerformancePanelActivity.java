/*
 * Menu screen that shows three performance sections as grid tiles; tapping a tile opens the
 * matching screen, and tapping the background closes the menu. The tiles come from productList,
 * and each tile's lx code picks the target activity in the click handler. A new tile therefore
 * needs both an entry here and a branch in the handler.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.adapter.MarketingRankAdapter;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class MyPerformancePanelActivity extends BankBaseActivity {
    private List<ProductType> productList = new ArrayList<>();
    private MarketingRankAdapter adapter;

    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;

    public static void start(Activity context) {
        Intent starter = new Intent(context, MyPerformancePanelActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_my_panel);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Entry order is grid order, and the click handler indexes straight back into this list by
        // position.
        productList.add(new ProductType("wdjx", "我的绩效"));
        productList.add(new ProductType("dkjx", "存贷实绩"));
        productList.add(new ProductType("dzjx", "电子产品"));
        adapter = new MarketingRankAdapter(activity, productList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductType item = productList.get(position);
                // The branch is chosen by the lx code, not the label text; a code with no branch
                // shows the "功能建设中~" toast.
                if ("wdjx".equals(item.getLx())) {
                    MyPerformanceActivity.start(activity);
                } else if ("dkjx".equals(item.getLx())) {
                    MyPerformanceLoanActivity.start(activity);
                } else if ("dzjx".equals(item.getLx())) {
                    MyPerformanceProductActivity.start(activity);
                } else {
                    showToast("功能建设中~");
                }
            }
        });
    }

    @OnClick(R.id.rlBackground)
    public void onViewClicked() {
        // Calling overridePendingTransition right after finish sets the closing animation: no
        // motion for the screen beneath and zoom_out for this one.
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.zoom_out);
    }
}
