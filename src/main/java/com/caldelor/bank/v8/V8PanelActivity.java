package com.caldelor.bank.v8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.adapter.MarketingRankAdapter;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.bank.v8.amount.AmountApplyListActivity;
import com.caldelor.bank.v8.amount.WdAmountListActivity;
import com.caldelor.bank.v8.contract.DzContractListActivity;
import com.caldelor.bank.v8.contract.WdContractListActivity;
import com.caldelor.bank.v8.credit.ZhCreditListActivity;
import com.caldelor.bank.v8.loan.WdLoanOpenListActivity;
import com.caldelor.base.BankBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 信贷系统助手: one tile per V8 list.
 */
public class V8PanelActivity extends BankBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, V8PanelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_panel);
        initBackTitle("信贷系统助手", true);
        final List<ProductType> tiles = new ArrayList<>();
        tiles.add(new ProductType("edgl", "额度申请"));
        tiles.add(new ProductType("wded", "网贷额度"));
        tiles.add(new ProductType("dzht", "电子合同"));
        tiles.add(new ProductType("wdht", "网贷合同"));
        tiles.add(new ProductType("wdfk", "网贷放款"));
        tiles.add(new ProductType("zhsx", "综合授信"));
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new MarketingRankAdapter(activity, tiles));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (tiles.get(position).getLx()) {
                    case "edgl":
                        AmountApplyListActivity.start(activity);
                        break;
                    case "wded":
                        WdAmountListActivity.start(activity);
                        break;
                    case "dzht":
                        DzContractListActivity.start(activity);
                        break;
                    case "wdht":
                        WdContractListActivity.start(activity);
                        break;
                    case "wdfk":
                        WdLoanOpenListActivity.start(activity);
                        break;
                    default:
                        ZhCreditListActivity.start(activity);
                        break;
                }
            }
        });
    }
}
