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
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.perf.adapter.MarketingRankAdapter;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.NoScrollGridView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class MyPerformancePanelActivity extends BankBaseActivity {
    /**
     * The order of this list sets the tile order in the grid; clicks look items up by position.
     */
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
        // The codes here must match the branches in onItemClick, or the tile falls through to the
        // "under construction" toast.
        productList.add(new ProductType("wdjx", "我的绩效"));
        productList.add(new ProductType("dkjx", "存贷实绩"));
        productList.add(new ProductType("dzjx", "电子产品"));
        adapter = new MarketingRankAdapter(activity, productList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductType item = productList.get(position);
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

        // Fetched when the panel opens to fill the shared CacheData.dzcpLxMap; nothing on this
        // screen reads the result.
        getdzcpCrmConfigRequest();
    }

    /**
     * 获取电子产品分类列表
     */
    private void getdzcpCrmConfigRequest() {
        CrmConfigBody requestBody = new CrmConfigBody("W_DZCP");
        ObservableDecorator.decorate(RequestClient.get().getCrmConfigList(requestBody)).subscribe(new ApiSubcriber<CrmConfigListResult>() {
            @Override
            public void onResult(CrmConfigListResult result) {
                // result is not null-checked here, unlike the other screens.
                CrmConfigListData listData = result.getData();
                if (null != listData) {
                    if (listData.isSuccess()) {
                        setData(listData.getData());
                    } else {
                        // The server description is shown as is, with no fallback text.
                        showToast(listData.getDesc());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            // No onError override, so failure handling is whatever ApiSubcriber does by default.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * A null list keeps the previous cache; a non-null list, even an empty one, clears it first.
     */
    private void setData(List<CrmConfig> list) {
        if (null != list) {
            CacheData.dzcpLxMap.clear();
            for (CrmConfig item : list) {
                // For a duplicate ID the first entry wins, and later ones are dropped.
                if (!CacheData.dzcpLxMap.containsKey(item.ID)) {
                    CacheData.dzcpLxMap.put(item.ID, item);
                }
            }
        }
    }

    /**
     * Tapping the background closes the panel with a zoom-out exit and no enter animation.
     */
    @OnClick(R.id.rlBackground)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.zoom_out);
    }
}
