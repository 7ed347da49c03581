/*
 * Shows a grid of marketing ranking categories and opens a detail screen for the one tapped. init
 * fills productList with fixed categories, attaches the adapter and click handler, then asks the
 * server for per-product rankings. setData rebuilds productList with the server's groups placed
 * before the final credit entry, and caches each group in productMarketingRankMap. The click
 * handler sends each fixed key to its own screen and parameters, and sends any other key to that
 * key's cached group, so the list and the map must always be rebuilt together.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.adapter.MarketingRankAdapter;
import com.caldelor.bank.app.perf.entity.MarketingProductRank;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingRankPanelActivity extends BankBaseActivity{
    @BindView(R.id.gridView) GridView gridView;
    private MarketingRankAdapter adapter;
    /**
     * Holds the grid order; the click handler reads it by grid position, so any reordering here
     * changes which screen a cell opens.
     */
    private List<ProductType> productList = new ArrayList<>();
    /**
     * Server rankings grouped by their LX value; written only by setData and read only for keys
     * that none of the fixed click branches match.
     */
    private Map<String, ArrayList<MarketingProductRank>> productMarketingRankMap = new HashMap<>();
    /**
     * Holds the group most recently passed to MarketingProductRankActivity; it is set only in the
     * click handler's fallback branch.
     */
    private ArrayList<MarketingProductRank> marketingProductRankList;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, MarketingRankPanelActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_ranking_panel);
        // Binding must follow setContentView so gridView resolves from the inflated layout before
        // init uses it.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("营销排名分析", true);
        // These thirteen fixed entries plus sxpm repeat the block in setData; if one copy changes
        // and the other does not, the grid reorders once the server data arrives.
        productList.add(new ProductType("dkhsq", "贷款户数前十名"));
        productList.add(new ProductType("dkhsh", "贷款户数后十名"));
        productList.add(new ProductType("dksdq", "贷款时点前十名"));
        productList.add(new ProductType("dksdh", "贷款时点后十名"));
        productList.add(new ProductType("dkrjq", "贷款日均前十名"));
        productList.add(new ProductType("dkrjh", "贷款日均后十名"));

        productList.add(new ProductType("cksdq", "存款时点前十名"));
        productList.add(new ProductType("cksdh", "存款时点后十名"));
        productList.add(new ProductType("ckrjq", "存款日均前十名"));
        productList.add(new ProductType("ckrjh", "存款日均后十名"));
        productList.add(new ProductType("ckhsq", "存款户数排名"));
        productList.add(new ProductType("dkyepm", "贷款余额排名"));
        productList.add(new ProductType("dkhspm", "贷款户数排名"));

        // sxpm goes in last here and is appended again at the end of setData, so it stays the
        // final cell.
        productList.add(new ProductType("sxpm", "授信排名"));

        adapter = new MarketingRankAdapter(activity, productList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into productList, which relies on the
                // grid showing entries in list order.
                ProductType productType = productList.get(position);
                if ("dkhsq".equals(productType.getLx())){ //贷款产品户数前10名
                    // Each PerformanceMarketingActivity branch passes a title, a table code, a Q
                    // or H code, a boolean and a unit label; the pairs of branches differ only in
                    // that code and title.
                    PerformanceMarketingActivity.start(activity, "贷款户数前十名", "T_JX_DK_KHJL_DAY_HS_RP", "Q",true, "户");
                } else if ("dkhsh".equals(productType.getLx())){ //贷款产品户数后10名
                    PerformanceMarketingActivity.start(activity, "贷款户数后十名", "T_JX_DK_KHJL_DAY_HS_RP", "H",true, "户");
                } else if ("dksdq".equals(productType.getLx())){ //贷款产品时点余额前10名
                    PerformanceMarketingActivity.start(activity, "贷款时点前十名", "T_JX_DK_KHJL_DAY_SDYE_RP", "Q",false, "万元");
                } else if ("dksdh".equals(productType.getLx())){ //贷款产品时点余额后10名
                    PerformanceMarketingActivity.start(activity, "贷款时点后十名", "T_JX_DK_KHJL_DAY_SDYE_RP", "H",false, "万元");
                } else if ("dkrjq".equals(productType.getLx())){ //贷款产品日均余额前10名
                    PerformanceMarketingActivity.start(activity, "贷款日均前十名", "T_JX_DK_KHJL_DAY_RJYE_RP", "Q", false, "万元");
                } else if ("dkrjh".equals(productType.getLx())){ //贷款产品日均余额后10名
                    PerformanceMarketingActivity.start(activity, "贷款日均后十名", "T_JX_DK_KHJL_DAY_RJYE_RP", "H", false, "万元");
                } else if ("ckhsq".equals(productType.getLx())){ //存款产品户数前10名
                    MarketingDepositBalRankActivity.start(activity, "T_JX_CK_KHJL_DAY_HS_RP");
                } else  if ("cksdq".equals(productType.getLx())){ //存款产品时点余额前10名
                    PerformanceMarketingActivity.start(activity, "存款时点前十名", "T_JX_CK_KHJL_DAY_SDYE_RP", "Q", false, "万元");
                } else if ("cksdh".equals(productType.getLx())){ //存款产品时点余额后10名
                    PerformanceMarketingActivity.start(activity, "存款时点后十名", "T_JX_CK_KHJL_DAY_SDYE_RP", "H", false, "万元");
                } else if ("ckrjq".equals(productType.getLx())){ //存款产品日均余额前10名
                    PerformanceMarketingActivity.start(activity, "存款日均前十名", "T_JX_CK_KHJL_DAY_RJYE_RP", "Q", false, "万元");
                } else if ("ckrjh".equals(productType.getLx())){ //存款产品日均余额后10名
                    PerformanceMarketingActivity.start(activity, "存款日均后十名", "T_JX_CK_KHJL_DAY_RJYE_RP", "H", false, "万元");
                } else if ("dkyepm".equals(productType.getLx())){
                    MarketingLoanBalRankActivity.start(activity, "T_JX_DK_KHJL_DAY_SDYE_RP");
                } else if ("dkhspm".equals(productType.getLx())){
                    MarketingLoanNumRankActivity.start(activity, "T_JX_DK_KHJL_DAY_HS_RP");
                } else if ("sxpm".equals(productType.getLx())){ //授信排名
                    MarketingCreditInfoListActivity.start(activity);

                } else {
                    // Only server-supplied keys reach this branch, and setData adds each such key
                    // to the map and the list together, so the lookup finds a group. A server LX
                    // equal to a fixed key adds a second cell, but tapping it takes the fixed
                    // branch instead.
                    marketingProductRankList = productMarketingRankMap.get(productType.getLx());
                    MarketingProductRankActivity.start(activity, productType.getValue(), marketingProductRankList);
                }
            }
        });
        // The request starts after the adapter is attached, because a successful response calls
        // setData, which notifies the adapter.
        doGetLoanBalMarketingRankListRequest();
    }

    /**
     * Only a successful, non-empty response changes the grid. A "none" result shows a toast, other
     * failures show a tip dialog, and in every failure case the fixed entries stay as they are.
     */
    private void doGetLoanBalMarketingRankListRequest(){
        PerformanceQueryBody body = new PerformanceQueryBody();
        ObservableDecorator.decorate(RequestClient.get().getProducteMarketingRankList(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<MarketingProductRank>>() {
                    @Override
                    public void onResult(PerformanceListResult<MarketingProductRank> result) {
                        if (result != null){
                            if (result.getCode() == 0){
                                PerformanceListData<MarketingProductRank> data = result.getData();
                                if (data != null){
                                    if (data.isSuccess()){
                                        setData(data.getData());
                                    }else {
                                        if (data.isNone()){
                                            dismissProgressDialog();
                                            showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                        } else {
                                            dismissProgressDialog();
                                            showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                        }
                                    }
                                } else {
                                    dismissProgressDialog();
                                    showToast(MSG_ERROR);
                                }
                            } else {
                                dismissProgressDialog();
                                showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            dismissProgressDialog();
                            showToast(MSG_ERROR);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Rebuilds the grid from the server list. For example, ranks with LX values A, B, A produce
     * the map {A: [first, third], B: [second]}, and productList ends with 13 fixed entries, then
     * A, then B, then sxpm, for 16 cells.
     */
    public void setData(List<MarketingProductRank> list) {
        // Both collections are cleared first so that a repeated call does not duplicate cells or
        // groups.
        productMarketingRankMap.clear();
        productList.clear();
        productList.add(new ProductType("dkhsq", "贷款户数前十名"));
        productList.add(new ProductType("dkhsh", "贷款户数后十名"));
        productList.add(new ProductType("dksdq", "贷款时点前十名"));
        productList.add(new ProductType("dksdh", "贷款时点后十名"));
        productList.add(new ProductType("dkrjq", "贷款日均前十名"));
        productList.add(new ProductType("dkrjh", "贷款日均后十名"));

        productList.add(new ProductType("cksdq", "存款时点前十名"));
        productList.add(new ProductType("cksdh", "存款时点后十名"));
        productList.add(new ProductType("ckrjq", "存款日均前十名"));
        productList.add(new ProductType("ckrjh", "存款日均后十名"));
        productList.add(new ProductType("ckhsq", "存款户数排名"));
        productList.add(new ProductType("dkyepm", "贷款余额排名"));
        productList.add(new ProductType("dkhspm", "贷款户数排名"));

        // A null or empty list leaves only the fixed entries and sxpm.
        if (list != null && !list.isEmpty()){
            for (MarketingProductRank loanProduct : list){
                String lx = loanProduct.LX;
                // The first rank for an LX creates its group and its grid cell, labelled by
                // getLxVal(lx); later ranks with the same LX only join that group.
                if (productMarketingRankMap.containsKey(lx)){
                    productMarketingRankMap.get(lx).add(loanProduct);
                } else {
                    ArrayList<MarketingProductRank> rankList = new ArrayList<>();
                    rankList.add(loanProduct);
                    productMarketingRankMap.put(lx, rankList);
                    productList.add(new ProductType(lx, loanProduct.getLxVal(lx)));
                }
            }
        }
        productList.add(new ProductType("sxpm", "授信排名"));
        adapter.notifyDataSetChanged();
    }

}
