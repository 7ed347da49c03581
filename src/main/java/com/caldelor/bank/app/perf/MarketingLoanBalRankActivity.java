/*
 * Shows a loan ranking table for one server-side table and one date, and reloads it when the user
 * picks another date. start puts the table name in the "table" extra; init reads it, sets the
 * title and sends the first request with an empty date. A picked date is stored in dateVal and
 * triggers a new request. A successful response reaches setData, which sorts the rows, adds a
 * fixed header and one ten-cell row per item, and passes them to setTableDatas to draw the
 * locked-header table; other outcomes close the progress dialog and show a toast or tip dialog.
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
 * Name: 贷款余额营销排名列表
 * <p>
 */
public class MarketingLoanBalRankActivity extends BankBaseActivity {

    /**
     * Sent as RQ; it stays empty until a date is picked, so the first query has no date and the
     * picker starts on yesterday.
     */
    private String dateVal = "";
    /**
     * Table name from the intent; it decides the title and is sent with each query.
     */
    private String tableVal = "";

    /**
     * The key here must match the one init reads back.
     */
    public static void start(Activity activity, String tableName) {
        Intent intent = new Intent(activity, MarketingLoanBalRankActivity.class);
        intent.putExtra("table", tableName);
        activity.startActivity(intent);
    }

    @BindView(R.id.dateText) TextView dateText;
    @BindView(R.id.tableLayout) LinearLayout tableLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_ranking_loan_bal);
        // Must run after setContentView so the bound views exist.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // A missing extra gives null, which matches no branch below and keeps the default title.
        tableVal = getIntent().getStringExtra("table");
        String title = "贷款余额营销排名";
        if ("T_JX_DK_KHJL_DAY_SDYE_RP".equals(tableVal)) {
            title = "贷款时点营销排名";
        } else if("T_JX_DK_KHJL_DAY_RJYE_RP".equals(tableVal)) {
            title = "贷款日均营销排名";
        }

        initBackTitle(title, true);
        // The initial request is made before any date is chosen.
        doGetLoanBalMarketingRankListRequest();
    }

    @OnClick({R.id.dateLayout, R.id.dateText})
    public void onViewClick(View view) {
        // Reopens the picker on the last picked date, or on yesterday if none has been picked.
        this.onPickDate(this.dateVal);
    }

    private void onPickDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            dateString = DateUtils.getYesterdayDate();
        }
        // Expects year-month-day with numeric parts; fewer than three parts or non-numbers throw
        // here.
        String[] arr = dateString.split("-");
        int year = Integer.parseInt(arr[0]);
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Shifts the picker's zero-based month up by one, so index 0 becomes month 1. The
                // unpadded string is then parsed and reformatted by DateUtils.
                month++;
                String dateStr = year + "-" + month + "-" + day;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(dateStr));
                doGetLoanBalMarketingRankListRequest();
            }
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    private void doGetLoanBalMarketingRankListRequest() {
        PerformanceQueryBody query = new PerformanceQueryBody();
        query.RQ = this.dateVal;
        // Here the table name goes in TABLE, not TABLE_NAME.
        query.TABLE = tableVal;

        ObservableDecorator.decorate(RequestClient.get()
                .getLoanBalMarketingRankList(query))
                .subscribe(new ApiSubcriber<PerformanceListResult<MarketingLoanBalRank>>() {
                    @Override
                    public void onResult(PerformanceListResult<MarketingLoanBalRank> result) {
                        // A null result or null data shows a toast; a nonzero code, or data that
                        // is neither success nor none, shows a tip dialog with the desc; none
                        // shows a toast; success renders the rows.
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
                                            // The return keeps the tip dialog below from also
                                            // showing.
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
                        // Leaves the current table in place and only shows a toast.
                        showToast(ApiSubcriber.MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog after completion on every path that reaches
                        // it.
                        dismissProgressDialog();
                    }
                });
    }

    public void setData(final List<MarketingLoanBalRank> list) {
        // With nothing to show, both the table and the date text keep their previous content.
        if (list == null || list.isEmpty()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Labels the result with the RQ of its first row.
                dateText.setText(DateUtils.formatZh(list.get(0).RQ));
            }
        });

        // In-place sort using the entity's compareTo; the table rows follow this order.
        Collections.sort(list);
        ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
        tableDatas.add(spanRowData("姓名", "员工号", "机构", "当前余额", "比上日", "比上日排名", "比上月", "比上月排名", "比年初", "比年初排名"));

        // Each non-null item adds one row; its change cells come from the YE-suffixed fields, in
        // header order.
        for (MarketingLoanBalRank item : list) {
            if (item != null)
                tableDatas.add(spanRowData(StringUtils.getString(item.XM), item.YGH, StringUtils.getString(item.JGMC), String.valueOf(item.DQYE), String.valueOf(item.BSRYE), String.valueOf(item.BSRPM), String.valueOf(item.BSYYE), String.valueOf(item.BSYPM), String.valueOf(item.BNCYE), String.valueOf(item.BNCPM)));
        }

        setTableDatas(tableDatas);
    }

    /**
     * Builds one ten-cell row, with cells in argument order; that order must line up with the
     * header row.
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

        // A fresh table is built on tableLayout for every response.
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

        // Refresh and load-more are off, so only a new date choice triggers another fetch here.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);

        // Closes the progress dialog for the success path.
        dismissProgressDialog();
    }

}
