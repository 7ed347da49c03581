/*
 * Shows a three-entry grid of customer-related functions and routes each tap to its list screen.
 * init builds the entries, gives them to the adapter, and the click handler reads the same list by
 * position. Routing goes by each entry's type code from getLx. Tapping the background closes the
 * screen with a zoom-out animation.
 */
package com.caldelor.bank.app.wdkh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.bank.app.sx.MyCreditApplyListActivity;
import com.caldelor.bank.app.wdkh.adapter.MyCustomerPannelAdapter;
import com.caldelor.base.BankBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @content 选择页
 */
public class MyCustomerPannelActivity extends BankBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class; null until then.
     */
    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;

    /**
     * Launches with a plain intent that carries no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, MyCustomerPannelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdkh_pannel);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view; init uses the bound fields, so it must come last.
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // Item order here is the grid order, and the click handler indexes this same list by
        // position.
        List<ProductType> productList = new ArrayList<>();
        productList.add(new ProductType("wdkh", "我的客户"));
        productList.add(new ProductType("yxkh", "存款营销"));
        productList.add(new ProductType("dkyx", "贷款营销"));

        MyCustomerPannelAdapter adapter = new MyCustomerPannelAdapter(activity, productList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductType productType = productList.get(position);
                // Dispatch is by type code rather than by position, so reordering the list keeps
                // the routing; an unknown code only shows an in-progress toast.
                if ("yxkh".equals(productType.getLx())) {
                    MarketingCustomerListActivity.start(activity);
                } else if ("wdkh".equals(productType.getLx())) {
                    PerformanceCustomerListActivity.start(activity);
                } else if ("dkyx".equals(productType.getLx())) {
                    MyCreditApplyListActivity.start(activity, 2);
                } else {
                    showToast("功能建设中~");
                }
            }
        });

        rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling overridePendingTransition right after finish applies this animation pair
                // to the closing transition.
                finish();
                activity.overridePendingTransition(R.anim.nothing, R.anim.zoom_out);
            }
        });
    }
}
