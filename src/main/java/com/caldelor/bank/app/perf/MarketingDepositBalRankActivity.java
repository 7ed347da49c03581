/*
 * Shows a deposit ranking table for one server-side table and one date, and lets the user pick
 * another date to reload it. start passes the table name as the "table" extra. onCreate binds the
 * views, and init reads that extra, picks the title and sends the first request with an empty
 * date. A date chosen in the picker is stored in dateVal and triggers a new request. A successful
 * response goes to setData, which sorts the rows, builds a header plus one ten-cell row per item,
 * and hands them to setTableDatas to render; failure branches close the progress dialog and report
 * through a toast or tip dialog.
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
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;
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

/**
 * Name: 存款余额营销排名列表
 * <p>
 */
public class MarketingDepositBalRankActivity extends BankBaseActivity {

    /**
     * Date sent as RQ. It stays empty until the user picks a date, so the first request carries an
     * empty date and the picker first opens on yesterday.
     */
    private String dateVal = "";
    /**
     * Table name from the launch intent; it selects the title, is sent with every query and, in
     * setData, chooses the header set.
     */
    private String tableVal = "";

    /**
     * The "table" key must match the one read in init, and the value becomes the query's table
     * name unchanged.
     */
    public static void start(Activity activity, String tableName) {
        Intent intent = new Intent(activity, MarketingDepositBalRankActivity.class);
        intent.putExtra("table", tableName);
        activity.startActivity(intent);
    }

    @BindView(R.id.dateText) TextView dateText;
    @BindView(R.id.tableLayout) LinearLayout tableLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_ranking_deposit_bal);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and later requests write into them.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Null when the extra is absent; then no branch below matches and the default title stays.
        tableVal = getIntent().getStringExtra("table");
        String title = "存款余额营销排名";
        // Putting the constant first keeps a null tableVal from throwing.
        if ("T_JX_CK_KHJL_DAY_SDYE_RP".equals(tableVal)) {
            title = "存款时点营销排名";
        } else if ("T_JX_CK_KHJL_DAY_RJYE_RP".equals(tableVal)) {
            title = "存款日均营销排名";
        } else if ("T_JX_CK_KHJL_DAY_HS_RP".equals(tableVal)) {
            title = "存款户数营销排名";
        }

        initBackTitle(title, true);
        // The first load goes out with dateVal still empty.
        doGetDepositBalMarketingRankListRequest();
    }

    @OnClick({R.id.dateLayout, R.id.dateText})
    public void onViewClick(View view) {
        // The date row and its text both open the same picker, seeded from the last picked date.
        this.onPickDate(this.dateVal);
    }

    private void onPickDate(String dateString) {
        // Empty means nothing has been picked yet, so the dialog opens on the date DateUtils gives
        // as yesterday.
        if (TextUtils.isEmpty(dateString)) {
            dateString = DateUtils.getYesterdayDate();
        }
        // The string must split on "-" into at least three numeric parts (year, month, day), or
        // the parsing below throws.
        String[] arr = dateString.split("-");
        int year = Integer.parseInt(arr[0]);
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so a picked index of 4 becomes month 5. The
                // built string is unpadded, such as year-5-7, and DateUtils parses and reformats
                // it before it is stored.
                month++;
                String dateStr = year + "-" + month + "-" + day;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(dateStr));
                doGetDepositBalMarketingRankListRequest();
            }
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    private void doGetDepositBalMarketingRankListRequest() {
        PerformanceQueryBody query = new PerformanceQueryBody();
        query.RQ = this.dateVal;
        // This request carries the table name in TABLE_NAME.
        query.TABLE_NAME = tableVal;

        ObservableDecorator.decorate(RequestClient.get()
                .getDepositBalMarketingRankList(query))
                .subscribe(new ApiSubcriber<PerformanceListResult<MarketingLoanBalRank>>() {
                    @Override
                    public void onResult(PerformanceListResult<MarketingLoanBalRank> result) {
                        // Outcomes: a null result or null data shows a toast; a nonzero code shows
                        // a tip dialog with the result's desc; isSuccess renders rows; isNone
                        // shows a toast with desc or the no-results text; any other data state
                        // shows a tip dialog. Only the success branch leaves closing the progress
                        // dialog to setTableDatas and onCompleted.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                PerformanceListData<MarketingLoanBalRank> data = result.getData();
                                if (data != null) {
                                    if (data.isSuccess()) {
                                        setData(data.getData());
                                    } else {
                                        if (data.isNone()) {
                                            dismissProgressDialog();
                                            showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                            // The return stops the no-result case from also
                                            // reaching the tip dialog below.
                                            return;
                                        }
                                        dismissProgressDialog();
                                        showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                    }
                                } else {
                                    dismissProgressDialog();
                                    showToast(ApiSubcriber.MSG_ERROR);
                                }
                            } else {
                                dismissProgressDialog();
                                showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            dismissProgressDialog();
                            showToast(ApiSubcriber.MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only a toast appears here; the table is not touched, so the previous
                        // table stays on screen.
                        showToast(ApiSubcriber.MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog once the stream completes, even on the
                        // success path, where setTableDatas has already closed it.
                        dismissProgressDialog();
                    }
                });
    }

    public void setData(final List<MarketingLoanBalRank> list) {
        // A null or empty list leaves the table and the date text as they were.
        if (list == null || list.isEmpty()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first row's RQ is shown as the date of the whole result.
                dateText.setText(DateUtils.formatZh(list.get(0).RQ));
            }
        });

        // Sorts the response list in place by MarketingLoanBalRank's natural ordering, so that
        // ordering alone decides the row order.
        Collections.sort(list);
        ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
        // For the HS table the rows use the same fields as the other tables; only the fourth
        // header differs, 当前户数 instead of 当前余额.
        if ("T_JX_CK_KHJL_DAY_HS_RP".equals(tableVal)) {
            tableDatas.add(spanRowData("姓名", "员工号", "机构", "当前户数", "比上日", "比上日排名", "比上月", "比上月排名", "比年初", "比年初排名"));
            for (MarketingLoanBalRank item : list) {
                // Null entries are skipped, so the table can have fewer rows than the list.
                if (item != null)
                    tableDatas.add(spanRowData(StringUtils.getString(item.XM), item.YGH, StringUtils.getString(item.JGMC), String.valueOf(item.DQYE), String.valueOf(item.BSR), String.valueOf(item.BSRPM), String.valueOf(item.BSY), String.valueOf(item.BSYPM), String.valueOf(item.BNC), String.valueOf(item.BNCPM)));
            }
        } else {
            tableDatas.add(spanRowData("姓名", "员工号", "机构", "当前余额", "比上日", "比上日排名", "比上月", "比上月排名", "比年初", "比年初排名"));
            for (MarketingLoanBalRank item : list) {
                if (item != null)
                    tableDatas.add(spanRowData(StringUtils.getString(item.XM), item.YGH, StringUtils.getString(item.JGMC), String.valueOf(item.DQYE), String.valueOf(item.BSR), String.valueOf(item.BSRPM), String.valueOf(item.BSY), String.valueOf(item.BSYPM), String.valueOf(item.BNC), String.valueOf(item.BNCPM)));
            }
        }

        setTableDatas(tableDatas);
    }

    /**
     * Wraps ten cells in the order given. The parameter names do not match the content, so only
     * position counts, and it must follow the header order.
     */
    public ArrayList<String> spanRowData(String name, String level, String org, String record, String recordImg, String recordSucces, String target, String targetImg, String targetSuccess, String teamalignment) {
        ArrayList<String> rowData = new ArrayList<String>();
        rowData.add(name);
        rowData.add(level);
        rowData.add(org);
        rowData.add(record);
        rowData.add(recordImg);
        rowData.add(recordSucces);
        rowData.add(target);
        rowData.add(targetImg);
        rowData.add(targetSuccess);
        rowData.add(teamalignment);
        return rowData;
    }

    /**
     * @param tableDatas 表格数据
     */
    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {

        // A new table view is built on tableLayout each time data arrives.
        LockTableView mLockTableView = new LockTableView(activity, tableLayout, tableDatas);

        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(100) //列最大宽度
                .setMinColumnWidth(60) //列最小宽度
                .setMinRowHeight(20)//行最小高度
                .setMaxRowHeight(40)//行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)//表头行背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(10)//设置单元格内边距(dp)
                .setNullableString("N/A") //设置空值字符串
                .setTableViewListener(new LockTableView.OnTableViewListener() {//表格滑动监听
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
                .setOnItemSeletor(R.color.line)//点击行背景色
                .show(); //显示表格

        // Pull-to-refresh and load-more are turned off, so the table shows a single page; in this
        // class a reload comes only from init or the date picker.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);

        // Closes the progress dialog at the end of the success path.
        dismissProgressDialog();
    }

}
