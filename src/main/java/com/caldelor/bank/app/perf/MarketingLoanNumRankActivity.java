/*
 * Shows a ranking table of loan household counts per staff member for one date, fetched from the
 * server. On creation it reads the table value from the launching intent and sends a request with
 * an empty date. Picking a date in the dialog stores it in dateVal and sends the request again. A
 * successful response is sorted and turned into string rows, header first, which setTableDatas
 * hands to a LockTableView inside tableLayout. The progress dialog is dismissed on each failure
 * branch, after the table is shown, and in onCompleted.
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
import com.caldelor.bank.app.perf.entity.MarketingLoanNumRank;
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
import java.util.Collections;
import java.util.List;

public class MarketingLoanNumRankActivity extends BankBaseActivity {

    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;

    /**
     * Date sent as RQ. It stays empty until the user picks a date, so the first request carries an
     * empty date and the picker opens on yesterday.
     */
    private String dateVal = "";
    /**
     * Copied from the "table" intent extra and sent unchanged as TABLE in every request.
     */
    private String tableVal = "";

    /**
     * The caller's table value travels as the "table" extra, which init reads back.
     */
    public static void start(Activity activity, String table) {
        Intent intent = new Intent(activity, MarketingLoanNumRankActivity.class);
        intent.putExtra("table", table);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_ranking_loan_num);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        tableVal = getIntent().getStringExtra("table");
        initBackTitle("贷款户数营销排名", true);

        // The first load happens here, before any date has been chosen.
        doGetLoanNumMarketingRankListRequest();
    }

    /**
     * Both the date row and its label open the picker, starting from the last chosen date.
     */
    @OnClick({R.id.dateLayout, R.id.dateText})
    public void onViewClick(View v) {
        onPickDate(dateVal);
    }

    private void onPickDate(String date) {
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getYesterdayDate();
        }
        // The date must split on '-' into at least three numeric parts, year first. Anything else
        // throws here before the dialog opens.
        String[] items = date.split("-");
        int year = Integer.parseInt(items[0]);
        int month = Integer.parseInt(items[1]);
        int day = Integer.parseInt(items[2]);
        // DatePickerDialog months are zero-based, so the parsed month is decremented going in and
        // incremented coming out. A stored month 3 opens the dialog at 2, and a pick of 2 is
        // written back as 3.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The built string is not zero-padded. It is parsed into a Date and reformatted
                // before being stored in dateVal, while the label is formatted from the raw
                // string.
                String dateStr = year+"-"+(++month)+"-"+dayOfMonth;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(dateStr));
                dateText.setText(DateUtils.formatZh(dateStr));
                // Each confirmed pick reloads the table for the new date.
                doGetLoanNumMarketingRankListRequest();
            }
        }, year, --month, day);
        dialog.show();
    }

    /**
     * 获取贷款户数营销排名数据
     */
    private void doGetLoanNumMarketingRankListRequest() {
        // RQ is empty on the first load, because dateVal is only set by a pick in the date dialog.
        PerformanceQueryBody body = new PerformanceQueryBody();
        body.RQ = dateVal;
        body.TABLE = tableVal;

        ObservableDecorator.decorate(RequestClient.get().getLoanNumMarketingRankList(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<MarketingLoanNumRank>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // A request or parsing failure prints the stack trace, closes the spinner
                        // and shows the generic error toast.
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onResult(PerformanceListResult<MarketingLoanNumRank> response) {
                        // Four cases each close the spinner and show a message: a null response, a
                        // nonzero code, a missing data block, or a data block that is not a
                        // success. Only a success reaches setData.
                        if (response != null) {
                            if (response.getCode() == 0) {
                                PerformanceListData<MarketingLoanNumRank> data = response.getData();
                                if (data != null) {
                                    if (data.isSuccess()) {
                                        setData(data.getData());
                                    } else {
                                        dismissProgressDialog();
                                        // The no-result case gets a light toast. Other failures
                                        // get a blocking tip dialog.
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
                        // This also closes the spinner when setData returns early on an empty
                        // list, since that path never reaches setTableDatas.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * An empty or null list clears the table and returns early, leaving the date text as it was.
     */
    public void setData(final List<MarketingLoanNumRank> marketingLoanNumRankList) {
        if (marketingLoanNumRankList == null || marketingLoanNumRankList.isEmpty()) {
            tableLayout.removeAllViews();
            return;
        }
        // The label shows the first row's RQ, so after a load the displayed date comes from the
        // server data, while dateVal keeps only what the user picked.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MarketingLoanNumRank rank = marketingLoanNumRankList.get(0);
                dateText.setText(DateUtils.formatZh(rank.RQ));
            }
        });
        // Sorts the caller's list in place by MarketingLoanNumRank's natural ordering, which
        // decides the row order of the table.
        Collections.sort(marketingLoanNumRankList);
        ArrayList<ArrayList<String>> tableDatas = new ArrayList<ArrayList<String>>();
        // The ten header labels must stay in the same order as the ten values passed for each data
        // row below.
        ArrayList title = spanRowData("姓名", "员工号", "机构", "当前户数", "比上日", "比上日排名", "比上月", "比上月排名", "比年初", "比年初排名");
        tableDatas.add(title);
        for (MarketingLoanNumRank rank : marketingLoanNumRankList) {
            // Null entries are skipped rather than rendered as rows.
            if (rank == null) {
                continue;
            }
            // Name and branch go through StringUtils.getString, while the staff number goes in as
            // is. Numeric fields become text by concatenation with an empty string.
            ArrayList item = spanRowData(StringUtils.getString(rank.XM), rank.YGH, StringUtils.getString(rank.JGMC),
                    rank.DQHS+"", rank.BSRHS+"", rank.BSRPM+"", rank.BSYHS+"", rank.BSYPM+"", rank.BNCHS+"", rank.BNCPM+"");
            tableDatas.add(item);
        }

        setTableDatas(tableDatas);
    }

    /**
     * Packs ten cell strings into one row in parameter order, so the caller's argument order is
     * the column order.
     */
    public ArrayList<String> spanRowData(String xm, String ygh, String jgmc, String dqhs, String bsrhs, String bsrpm,
                                         String bsyhs, String bsypm, String bnchs, String bncpm) {
        ArrayList<String> mList = new ArrayList<String>();
        mList.add(xm);
        mList.add(ygh);
        mList.add(jgmc);
        mList.add(dqhs);
        mList.add(bsrhs);
        mList.add(bsrpm);
        mList.add(bsyhs);
        mList.add(bsypm);
        mList.add(bnchs);
        mList.add(bncpm);
        return mList;
    }

    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        // A new LockTableView is built over tableLayout on every load. The first row and column
        // are locked, so the header and name column stay visible while scrolling.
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

        // Pull-to-refresh and load-more are turned off on the inner scroll view, so reloads come
        // only from init and the date picker.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);//设置刷新样式
        // On the success path, the spinner closes once the table is on screen.
        dismissProgressDialog();
    }

}
