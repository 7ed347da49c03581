/*
 * Shows a product marketing ranking table built from a list handed over in the launching intent,
 * under a title taken from the "title" extra. init stores that list in marketingProductRankList
 * and renders it right away through setProductMarketingRankListData. That method turns each entry
 * into a seven-column row below a header and passes the rows to a LockTableView in tableLayout.
 * Picking a date in the dialog stores it in dateVal and updates the label. setData groups a list
 * by its LX field into productMarketingRankMap, collects display names in productList, then
 * rebuilds the table through setProductMarketingRankListData.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rmondjone.locktableview.LockTableView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MarketingProductRank;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingProductRankActivity extends BankBaseActivity {

    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;

    /**
     * Holds the last type value passed to setProductMarketingRankListData.
     */
    private String lxVal;
    /**
     * Set only by a pick in the date dialog. While it is empty, the picker opens on yesterday.
     */
    private String dateVal = "";
    /**
     * Holds the rows received through the intent. setProductMarketingRankListData iterates it
     * without a null check, so it must be set before that method runs.
     */
    private ArrayList<MarketingProductRank> marketingProductRankList;
    /**
     * Groups entries by their LX value. It is rebuilt from scratch on each setData call.
     */
    private Map<String, List<MarketingProductRank>> productMarketingRankMap = new HashMap<>();
    /**
     * Holds one display name per entry from getLxVal, in input order, so repeated LX values repeat
     * here.
     */
    private List<String> productList = new ArrayList<>();

    /**
     * The list goes into the intent as a Serializable extra, so its elements must be serializable
     * too. init casts it back to ArrayList.
     */
    public static void start(Activity activity, String title, ArrayList<MarketingProductRank> marketingProductRankList) {
        Intent intent = new Intent(activity, MarketingProductRankActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("list", marketingProductRankList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_ranking_product);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        // The screen title is the caller's title followed by a fixed suffix.
        initBackTitle(title + "营销排名", true);

        // This is an unchecked cast of the extra back to the list type. A missing extra leaves the
        // field null.
        marketingProductRankList = (ArrayList<MarketingProductRank>) getIntent().getSerializableExtra("list");
        // The table is drawn straight from the intent data, with no request at start-up.
        setProductMarketingRankListData("");
    }

    @OnClick({R.id.dateLayout, R.id.dateText})
    public void onViewClick(View v) {
        onPickDate(dateVal);
    }

    private void onPickDate(String date) {
        if (TextUtils.isEmpty(date))
            date = DateUtils.getYesterdayDate();
        // The date must split on '-' into at least three numeric parts, year first, or parsing
        // throws before the dialog opens.
        String[] items = date.split("-");
        int year = Integer.parseInt(items[0]);
        int month = Integer.parseInt(items[1]);
        int day = Integer.parseInt(items[2]);
        // DatePickerDialog counts months from zero, hence the decrement here and the increment in
        // onDateSet. A stored 3 opens at 2, and a pick of 2 comes back as 3.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the stored date and the label change here. The table keeps its current
                // rows.
                String dateStr = year + "-" + (++month) + "-" + dayOfMonth;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(dateStr));
                dateText.setText(DateUtils.formatZh(dateStr));
            }
        }, year, --month, day);
        dialog.show();
    }

    /**
     * 获取产品营销排名数据
     */
    private void doGetLoanBalMarketingRankListRequest(String lxVal) {
        PerformanceQueryBody body = new PerformanceQueryBody();
        body.RQ = dateVal;

        ObservableDecorator.decorate(RequestClient.get().getProducteMarketingRankList(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<MarketingProductRank>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onResult(PerformanceListResult<MarketingProductRank> response) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                PerformanceListData<MarketingProductRank> data = response.getData();
                                if (data != null) {
                                    if (data.isSuccess()) {
                                        setData(data.getData());
                                    } else {
                                        dismissProgressDialog();
                                        if (data.isNone()) {
                                            showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                        } else {
                                            showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                        }
                                    }
                                } else {
                                    dismissProgressDialog();
                                    showToast(MSG_ERROR);
                                }
                            } else {
                                dismissProgressDialog();
                                showTipDialog(StringUtils.getString(response.getDesc(), MSG_ERROR));
                            }
                        } else {
                            dismissProgressDialog();
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    public void setData(final List<MarketingProductRank> marketingProductRankList) {
        // Both collections are cleared first, so a null or empty list leaves them empty and the
        // table as it was.
        productMarketingRankMap.clear();
        productList.clear();
        if (marketingProductRankList == null || marketingProductRankList.isEmpty())
            return;
        for (MarketingProductRank rank : marketingProductRankList) {
            String lx = rank.LX;
            productList.add(rank.getLxVal(lx));
            // containsKey then get puts entries that share an LX value into one list, in arrival
            // order. A null LX becomes a key of its own, which HashMap allows.
            if (productMarketingRankMap.containsKey(lx)) {
                productMarketingRankMap.get(lx).add(rank);
            } else {
                List<MarketingProductRank> tmpList = new ArrayList<>();
                tmpList.add(rank);
                productMarketingRankMap.put(lx, tmpList);
            }
        }
        // After grouping, the table is rebuilt with the fixed type value "SJYH", which is recorded
        // in lxVal.
        setProductMarketingRankListData("SJYH");
    }

    private void setProductMarketingRankListData(String lxVal) {
        this.lxVal = lxVal;
        ArrayList<ArrayList<String>> tableDatas = new ArrayList<ArrayList<String>>();
        // The seven header labels must match the order of the seven values passed for each row.
        ArrayList title = spanRowData("姓名", "员工号", "机构", "当年营销", "排名", "当月营销", "排名");
        tableDatas.add(title);
        for (MarketingProductRank rank : marketingProductRankList) {
            // Null entries are skipped rather than rendered as rows.
            if (rank == null)
                continue;
            // The year figure and its rank come before the month figure and its rank. Numbers
            // become text by appending an empty string.
            ArrayList item = spanRowData(StringUtils.getString(rank.XM), rank.YGH, StringUtils.getString(rank.JGMC),
                    rank.QNSL + "", rank.QNPM + "", rank.DYSL + "", rank.DYPM + "");
            tableDatas.add(item);
        }

        setTableDatas(tableDatas);
    }

    /**
     * Returns a new seven-cell row in parameter order.
     */
    public ArrayList<String> spanRowData(String xm, String ygh, String jgmc, String qnsl, String qnpm, String dysl, String dypm) {
        ArrayList<String> mList = new ArrayList<String>();
        mList.add(xm);
        mList.add(ygh);
        mList.add(jgmc);
        mList.add(qnsl);
        mList.add(qnpm);
        mList.add(dysl);
        mList.add(dypm);
        return mList;
    }

    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        // Each call builds a fresh LockTableView over tableLayout, with the header row and name
        // column locked while scrolling.
        LockTableView mLockTableView = new LockTableView(activity, tableLayout, tableDatas);
        mLockTableView.setLockFristColumn(true)
                .setLockFristRow(true)
                .setMaxColumnWidth(100)
                .setMinColumnWidth(60)
                .setMinRowHeight(20)
                .setMaxRowHeight(40)
                .setTextViewSize(14)
                .setFristRowBackGroudColor(R.color.table_head)
                .setTableHeadTextColor(R.color.beijin)
                .setTableContentTextColor(R.color.border_color)
                .setCellPadding(10)
                .setNullableString("N/A")
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                    }


                })
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                    }
                })
                .setOnItemSeletor(R.color.line)
                .show(); //显示表格

        // Refresh and load-more gestures are switched off on the inner scroll view.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);//设置刷新样式

        // Closes any open progress dialog once the table is shown.
        dismissProgressDialog();
    }
}
