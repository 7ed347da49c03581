/*
 * Shows the loan daily report as a two-part table: a left list and a horizontally scrolling right
 * list fed with the same rows, with a header scroll view linked to the body. init wires the views
 * and adapters, then fetches the report for dateVal, which starts empty. The date icon opens a
 * picker whose choice updates dateVal and fetches again. Each response goes through setData, which
 * clears both adapters, takes the report date from the first row, puts a computed total row first
 * and fills both lists. When there is no data or the request fails, it shows a tappable message
 * instead.
 */
package com.caldelor.bank.app.report;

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

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.adapter.LoanDailyReportLeftAdapter;
import com.caldelor.bank.app.report.adapter.LoanDailyReportRightAdapter;
import com.caldelor.bank.app.report.entity.LoanDailyReport;
import com.caldelor.bank.app.report.entity.LoanDailyReportBody;
import com.caldelor.bank.app.report.entity.LoanDailyReportListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.SyncHorizontalScrollView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 贷款日报
 */
public class LoanDailyReportListActivity extends BankBaseActivity {
    @BindView(R.id.rightTitleHorscrollView)
    SyncHorizontalScrollView rightTitleHorscrollView;
    @BindView(R.id.rightContentHorscrollView)
    SyncHorizontalScrollView rightContentHorscrollView;
    @BindView(R.id.contentListViewLeft)
    NoScrollListView contentListViewLeft;
    @BindView(R.id.contentListViewRight)
    NoScrollListView contentListViewRight;
    @BindView(R.id.itemText)
    TextView dateText;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.contentScrollView)
    View contentScrollView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Report date with dashes; empty until a pick or the first response, and overwritten by the
     * date the server returns in the first row of each result.
     */
    private String dateVal = "";
    private LoanDailyReportLeftAdapter leftAdapter;
    private LoanDailyReportRightAdapter rightAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoanDailyReportListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailyreport_loan);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The right-hand title icon opens the date picker, seeded with the date currently shown.
        initBackTitle("贷款日报", true)
                .setRightImage(R.drawable.icon_date_white)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPickDate(dateVal);
                    }
                });

        // Each scroll view is registered as the other's sync view, in both directions, so the
        // header and body are linked whichever one the user drags.
        rightTitleHorscrollView.setSyncView(rightContentHorscrollView);
        rightContentHorscrollView.setSyncView(rightTitleHorscrollView);

        //adapter
        leftAdapter = new LoanDailyReportLeftAdapter(this, 0, new ArrayList<>());
        contentListViewLeft.setAdapter(leftAdapter);
        rightAdapter = new LoanDailyReportRightAdapter(this, 0, new ArrayList<>());
        contentListViewRight.setAdapter(rightAdapter);
        //设置背景水印
        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());

        // The first fetch runs while dateVal is still empty, so the server's first row decides
        // which date is shown.
        getLoanDailyReportList();
    }

    private void onPickDate(String date) {
        // With no date yet, the picker starts from DateUtils.getMonth2(1); the split below needs
        // at least three dash-separated numeric parts, or the parsing throws.
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getMonth2(1);
        }
        String[] dates = date.split("-");
        int year = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int day = Integer.parseInt(dates[2]);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            /**
             * @param view
             * @param pickerYear   The selected year.
             * @param pickerMonth  The selected month,
             *                     value 0-11 for Jan-Dec
             * @param pickerDay    The selected day of the month.
             */
            @Override
            public void onDateSet(DatePicker view, int pickerYear, int pickerMonth, int pickerDay) {
                // DatePicker months run 0-11, so a picked 2 is written as 3 here, the reverse of
                // the month - 1 passed when the dialog is built.
                String dateValue = pickerYear + "-" + (pickerMonth + 1) + "-" + pickerDay;
                Date d = DateUtils.getString2Date(dateValue);
                // The loosely built string is parsed and formatted back before being stored, so
                // later splits and removeSplitline see the DateUtils format.
                dateVal = DateUtils.formatDate(d);
                titleBuilder.setMiddleText(dateVal + "贷款日报");
                getLoanDailyReportList();
            }
        }, year, month - 1, day);
        dialog.show();
    }

    private void getLoanDailyReportList() {
        showProgressDialog();
        // The request carries dateVal with its dashes removed.
        LoanDailyReportBody body = new LoanDailyReportBody(DateUtils.removeSplitline(dateVal));
        ObservableDecorator.decorate(RequestClient.get().getLoanDailyReportList(body))
                .subscribe(new ApiSubcriber<LoanDailyReportListResult>() {
                    /**
                     * 请求成功后的回调
                     *
                     * @param result
                     */
                    @Override
                    public void onResult(LoanDailyReportListResult result) {
                        LoanDailyReportListActivity.this.setData(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress dialog closes at once and the retry message
                        // replaces the table; tapping it repeats the request with the same
                        // dateVal.
                        super.onError(e);
                        dismissProgressDialog();
                        setEmptyText("点击重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog(800);
                    }
                });
    }

    private void setData(List<LoanDailyReport> list) {
        // Both adapters are cleared first so a new fetch never appends to old rows.
        leftAdapter.clear();
        rightAdapter.clear();
        if (list == null || list.isEmpty()) {
            setEmptyText("抱歉，暂无当天存款报表数据~");
        } else {
            setEmptyText("");
            // The title date is read from the first server row before the total row is inserted at
            // index 0.
            dateVal = DateUtils.addSplitline(list.get(0).RQ);
            titleBuilder.setMiddleText(dateVal + "贷款日报");
            // This inserts into the caller's list, so the list must be mutable, and the total row
            // comes first in both adapters.
            addStatisticalData(list);
            // Both adapters get the same rows in the same order.
            for (LoanDailyReport item : list) {
                leftAdapter.add(item);
                rightAdapter.add(item);
            }
        }
    }

    /**
     * Builds a total row (JGMC "总计", TYPE 1) from the server rows and inserts it at the front of
     * the list; an empty list is left unchanged.
     */
    private void addStatisticalData(List<LoanDailyReport> list) {
        LoanDailyReport dataset = null;
        if (!list.isEmpty()) {
            dataset = new LoanDailyReport();
            dataset.JGMC = "总计";
            dataset.TYPE = 1;
            //排名不统计
            dataset.QNPM = "--";
            dataset.DQWC_PM = "--";
            double DQYE = 0.00, BTQ = 0.00, BNC = 0.00, BSY = 0.00, BZR = 0.00, QNRW = 0.00, DQRW = 0.00;
            for (int i = 0; i < list.size(); i++) {
                // Only rows with LX equal to 1 count toward the totals; for example, DQYE of 100
                // and 50 on LX 1 rows and 30 on an LX 2 row sum to 150.
                if (list.get(i).LX == 1) {
                    DQYE += NumberUtils.doubleValue(list.get(i).DQYE);
                    BTQ += NumberUtils.doubleValue(list.get(i).BTQ);
                    BNC += NumberUtils.doubleValue(list.get(i).BNC);
                    BSY += NumberUtils.doubleValue(list.get(i).BSY);
                    BZR += NumberUtils.doubleValue(list.get(i).BZR);
                    QNRW += NumberUtils.doubleValue(list.get(i).QNRW);
                    DQRW += NumberUtils.doubleValue(list.get(i).DQRW);
                }
            }
            dataset.DQYE = NumberUtils.formatValue(DQYE);
            dataset.BTQ = NumberUtils.formatValue(BTQ);
            dataset.BNC = NumberUtils.formatValue(BNC);
            dataset.BSY = NumberUtils.formatValue(BSY);
            dataset.BZR = NumberUtils.formatValue(BZR);
            dataset.QNRW = NumberUtils.formatValue(QNRW);
            // The ratio comes from the summed BNC against the summed QNRW via NumberUtils.percent,
            // and any % sign in the result is stripped.
            String QNWC = NumberUtils.percent(String.valueOf(BNC), String.valueOf(QNRW));
            dataset.QNWC_BL = QNWC.contains("%") ? QNWC.replaceAll("%", "") : QNWC;

            dataset.DQRW = NumberUtils.formatValue(DQRW);
            // DQWC_BL also uses the summed BNC, here against the summed DQRW.
            String DQWC = NumberUtils.percent(String.valueOf(BNC), String.valueOf(DQRW));
            dataset.DQWC_BL = DQWC.contains("%") ? DQWC.replaceAll("%", "") : DQWC;
        }
        // dataset stays null only for an empty list, so nothing is inserted then.
        if (dataset != null) {
            list.add(0, dataset);
        }
    }

    /**
     * An empty text shows the table and hides the message; any other text hides the table and
     * shows the text as a tappable message.
     */
    private void setEmptyText(String text) {
        if (TextUtils.isEmpty(text)) {
            contentScrollView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            contentScrollView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(text);
            // The listener is set anew on each call, replacing the previous one; a tap fetches
            // again for the current dateVal, both after an error and when there is no data.
            emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLoanDailyReportList();
                }
            });
        }
    }
}
