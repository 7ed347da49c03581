/*
 * Shows the deposit daily report for one date as a two-part table, with a computed total row at
 * the top. init links the scroll views, installs empty adapters and starts the first load. The
 * date icon opens a picker; the picked date updates dateVal and triggers a reload. On a non-empty
 * response, setData takes the date from the first row, then addStatisticalData inserts the total
 * row into the list before both adapters are filled. setEmptyText switches between the table and a
 * message that retries on tap.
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
import com.caldelor.bank.app.report.adapter.FundDailyReportLeftAdapter;
import com.caldelor.bank.app.report.adapter.FundDailyReportRightAdapter;
import com.caldelor.bank.app.report.entity.FundDailyReport;
import com.caldelor.bank.app.report.entity.FundDailyReportListResult;
import com.caldelor.bank.app.report.entity.LoanDailyReportBody;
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
import java.util.List;

/**
 * 存款日报
 */
public class FundDailyReportListActivity extends BankBaseActivity {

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

    private FundDailyReportLeftAdapter leftAdapter;
    private FundDailyReportRightAdapter rightAdapter;
    /**
     * Report date shared by the picker, the request body and the response handler. It is empty
     * until a date is picked or data arrives.
     */
    private String dateVal = "";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FundDailyReportListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailyreport_fund);
        // Binding must precede init(), which uses the bound views.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("存款日报", true).setRightImage(R.drawable.icon_date_white)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPickDate(dateVal);
                    }
                });


        // Each scroll view is given the other, which links the header row and the content area in
        // both directions.
        rightTitleHorscrollView.setSyncView(rightContentHorscrollView);
        rightContentHorscrollView.setSyncView(rightTitleHorscrollView);

        leftAdapter = new FundDailyReportLeftAdapter(this, 0, new ArrayList<>());
        contentListViewLeft.setAdapter(leftAdapter);

        rightAdapter = new FundDailyReportRightAdapter(this, 0, new ArrayList<>());
        contentListViewRight.setAdapter(rightAdapter);

        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());

        // The first load runs before any date is chosen, so its request is built from the empty
        // dateVal.
        getFundDailyReportList();
    }

    private void onPickDate(String date) {
        if (TextUtils.isEmpty(date)) {
            // With no report date yet, the picker opens on the value from DateUtils.getMonth2(1).
            date = DateUtils.getMonth2(1);
        }
        // Expects year-month-day joined by "-". A string with fewer than three parts, or a
        // non-numeric part, throws here.
        String[] arr = date.split("-");
        int year = Integer.parseInt(arr[0]);
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The platform picker's month is zero-based, so 1 is added back. This
                        // mirrors the month - 1 passed when the dialog opens.
                        String str = "" + year + "-" + (month + 1) + "-" + day;
                        // The built string goes through DateUtils.getString2Date and formatDate
                        // before it is stored. The next picker opening and the next request both
                        // read the stored value.
                        dateVal = DateUtils.formatDate(DateUtils.getString2Date(str));
                        titleBuilder.setMiddleText(dateVal + "存款日报");
                        getFundDailyReportList();
                    }
                },
                year,
                month - 1,
                day);
        dialog.show();
    }

    /**
     * 获取存款日报
     */
    private void getFundDailyReportList() {
        showProgressDialog();
        LoanDailyReportBody body = new LoanDailyReportBody(DateUtils.removeSplitline(dateVal));
        ObservableDecorator.decorate(RequestClient.get().getFundDailyReportList(body))
                .subscribe(new ApiSubcriber<FundDailyReportListResult>() {
                    @Override
                    public void onResult(FundDailyReportListResult response) {
                        // The progress dialog is not closed here; onCompleted or onError closes
                        // it.
                        setData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass error handling runs first. The dialog is then closed and
                        // the table is replaced by a retry message.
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

    private void setData(List<FundDailyReport> list) {
        // Both adapters are cleared first so rows from a previous date never remain.
        leftAdapter.clear();
        rightAdapter.clear();
        if (list == null || list.isEmpty()) {
            setEmptyText("抱歉，暂无当天存款报表数据~");
        } else {
            setEmptyText("");
            // The date must be read before addStatisticalData runs. Afterwards index 0 holds the
            // total row, whose RQ is never set.
            dateVal = DateUtils.addSplitline(list.get(0).RQ);
            titleBuilder.setMiddleText(dateVal + "存款日报");

            // This inserts the total row into the response list itself, so the loop below adds it
            // first to both adapters.
            addStatisticalData(list);
            for (FundDailyReport entity : list) {
                leftAdapter.add(entity);
                rightAdapter.add(entity);
            }
        }
    }

    /**
     * 统计数据
     */
    private void addStatisticalData(List<FundDailyReport> mlist) {
        // Builds a total row from the rows whose LX is 1 and inserts it at index 0 of the passed
        // list. The caller only passes a non-empty list, so the row is always created there.
        FundDailyReport statistical = null ;
        if (!mlist.isEmpty()) {
            statistical = new FundDailyReport();
            statistical.JGMC = "总计";
            // The total row is marked with TYPE 1. Its rank fields show "--" because a rank has no
            // meaning for a sum.
            statistical.TYPE = 1 ;
            statistical.QNPM = "--";
            statistical.DQWC_PM = "--";

            double  DQYE = 0.00,BTQ = 0.00,BNC = 0.00,BSY = 0.00, BZR = 0.00,QNRW = 0.00,DQRW = 0.00;
            // Only rows with LX == 1 are summed. For example, three rows with LX 1, 1 and 2 and
            // DQYE values "10", "5" and "7" give a DQYE total of 15.
            for (int i = 0; i < mlist.size(); i++) {
                if(mlist.get(i).LX == 1)
                {
                    DQYE += NumberUtils.doubleValue(mlist.get(i).DQYE);
                    BTQ += NumberUtils.doubleValue(mlist.get(i).BTQ);
                    BNC += NumberUtils.doubleValue(mlist.get(i).BNC);
                    BSY += NumberUtils.doubleValue(mlist.get(i).BSY);
                    BZR += NumberUtils.doubleValue(mlist.get(i).BZR);
                    QNRW += NumberUtils.doubleValue(mlist.get(i).QNRW);
                    DQRW += NumberUtils.doubleValue(mlist.get(i).DQRW);
                }
            }
            statistical.DQYE = NumberUtils.formatValue(DQYE);
            statistical.BTQ = NumberUtils.formatValue(BTQ);
            statistical.BNC = NumberUtils.formatValue(BNC);
            statistical.BSY = NumberUtils.formatValue(BSY);
            statistical.BZR = NumberUtils.formatValue(BZR);
            statistical.QNRW = NumberUtils.formatValue(QNRW);
            // Both completion ratios compare the BTQ total with one target total: QNRW here and
            // DQRW below. Any "%" in the result is removed, so the field holds the number alone.
            String QNWC_BL = NumberUtils.percent(String.valueOf(BTQ), String.valueOf(QNRW));
            if(QNWC_BL.contains("%")){
                QNWC_BL = QNWC_BL.replaceAll("%","");
            }
            statistical.QNWC_BL = QNWC_BL ;
            statistical.DQRW = NumberUtils.formatValue(DQRW);
            String DQWC_BL = NumberUtils.percent(String.valueOf(BTQ), String.valueOf(DQRW));
            if (DQWC_BL.contains("%")){
                DQWC_BL = DQWC_BL.replaceAll("%","");
            }
            statistical.DQWC_BL = DQWC_BL;
        }
        if (statistical != null) {
            // Inserting at index 0 shifts every returned row down by one.
            mlist.add(0, statistical);
        }
    }

    /**
     * An empty text shows the table. Any other text hides the table, shows that text and reloads
     * on tap.
     */
    private void setEmptyText(String text) {
        if (TextUtils.isEmpty(text)) {
            contentScrollView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            contentScrollView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(text);
            // The listener is set each time a message is shown, replacing the previous one. Both
            // the no-data message and the error message reload on tap.
            emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFundDailyReportList();
                }
            });
        }
    }
}
