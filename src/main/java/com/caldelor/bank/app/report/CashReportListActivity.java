/*
 * Shows the cash position daily report for one date as a two-part table and a three-tab chart
 * pager, all built from the same rows. init links the two scroll views, installs empty adapters
 * and starts the first load. The date icon in the title bar opens a picker; the picked date
 * updates dateVal and triggers a reload. The dateVal field carries the report date between the
 * picker, the request and the response, and each non-empty response overwrites it with the date of
 * its first row. setEmptyText switches between the table and a message that retries on tap.
 */
package com.caldelor.bank.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.adapter.CashDailyReportLeftAdapter;
import com.caldelor.bank.app.report.adapter.CashDailyReportRightAdapter;
import com.caldelor.bank.app.report.entity.CashDailyReport;
import com.caldelor.bank.app.report.entity.CashDailyReportListResult;
import com.caldelor.bank.app.report.entity.LoanDailyReportBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.NoScrollViewPager;
import com.caldelor.common.view.SyncHorizontalScrollView;
import com.caldelor.common.view.xtab.XTabLayout;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 头寸日报
 */
public class CashReportListActivity extends BankBaseActivity {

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
    RelativeLayout contentLayout;
    @BindView(R.id.contentScrollView)
    View contentScrollView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    private CashDailyReportLeftAdapter leftAdapter;
    private CashDailyReportRightAdapter rightAdapter;
    /**
     * Report date shared by the picker, the request body and the response handler. It stays empty
     * until a date is picked or data arrives.
     */
    private String dateVal = "";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CashReportListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailyreport_cash);
        // Binding must happen before init(), because init uses the bound views.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("头寸日报", true).setRightImage(R.drawable.icon_date_white)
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

        // Both adapters start empty and are refilled on every response, so the same row index in
        // the left and right lists refers to the same report entry.
        leftAdapter = new CashDailyReportLeftAdapter(this, 0, new ArrayList<>());
        contentListViewLeft.setAdapter(leftAdapter);

        rightAdapter = new CashDailyReportRightAdapter(this, 0, new ArrayList<>());
        contentListViewRight.setAdapter(rightAdapter);

        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());

        // The first load runs before any date is chosen, so its request is built from the empty
        // dateVal.
        getCashDailyReportList();
    }

    private void onPickDate(String date) {
        // With no report date yet, the picker opens on the value from DateUtils.getMonth2(1).
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getMonth2(1);
        }
        // The date must be in year-month-day form separated by "-". A string with fewer than three
        // parts, or a non-numeric part, throws here.
        String[] arr = date.split("-");
        int year = Integer.parseInt(arr[0]);
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker returns a zero-based month, so 1 is added back: picking the
                        // fourth month yields 3, which is written as 4.
                        String str = "" + year + "-" + (month + 1) + "-" + day;
                        // The built string goes through DateUtils.getString2Date and formatDate
                        // before it is stored. The next picker opening and the next request both
                        // read the stored value.
                        dateVal = DateUtils.formatDate(DateUtils.getString2Date(str));
                        titleBuilder.setMiddleText(dateVal + "头寸日报");
                        getCashDailyReportList();
                    }
                },
                year,
                month - 1,
                day);
        dialog.show();
    }

    /**
     * 获取头寸日报
     */
    private void getCashDailyReportList() {
        showProgressDialog();
        // The request carries dateVal after DateUtils.removeSplitline has been applied to it.
        LoanDailyReportBody body = new LoanDailyReportBody(DateUtils.removeSplitline(dateVal));
        ObservableDecorator.decorate(RequestClient.get().getCashReportList(body))
                .subscribe(new ApiSubcriber<CashDailyReportListResult>() {
                    @Override
                    public void onResult(CashDailyReportListResult response) {
                        // The progress dialog is not closed here; onCompleted or onError closes
                        // it.
                        setData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass error handling runs first. The dialog is then closed and
                        // the table is replaced by a message that reloads on tap.
                        super.onError(e);
                        dismissProgressDialog();
                        setEmptyText("点击重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog(300);
                    }
                });
    }

    private void setData(List<CashDailyReport> list) {
        // Clearing both adapters first means a new date never shows rows left over from the
        // previous load.
        leftAdapter.clear();
        rightAdapter.clear();
        if (list == null || list.isEmpty()) {
            setEmptyText("抱歉，暂无当天头寸表数据~");
        } else {
            setEmptyText("");
            // The date of the first returned row becomes the current report date and the title. A
            // later picker opening starts from this date.
            dateVal = DateUtils.addSplitline(list.get(0).RQ);
            titleBuilder.setMiddleText(dateVal + "头寸日报");
            for (CashDailyReport entity : list) {
                leftAdapter.add(entity);
                rightAdapter.add(entity);
            }

            //图表
            ArrayList<BaseFragment> fragments = new ArrayList<>();
            fragments.add(createFragment("存款", list));
            fragments.add(createFragment("贷款", list));
            fragments.add(createFragment("不良", list));
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
            // Keeping three offscreen pages alive means none of the three chart pages is torn down
            // while the user switches tabs.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * The fragment gets the rows in its arguments Bundle under the key "cashReportList".
     */
    private CashReportChartFragment createFragment(String title, List<CashDailyReport> list) {
        CashReportChartFragment fragment = new CashReportChartFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        // The cast requires the list's runtime class to be Serializable; if it is not, this throws
        // ClassCastException.
        args.putSerializable("cashReportList", (Serializable)list);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * An empty text shows the table. Any other text hides the table and shows that text instead.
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
                    getCashDailyReportList();
                }
            });
        }
    }
}
