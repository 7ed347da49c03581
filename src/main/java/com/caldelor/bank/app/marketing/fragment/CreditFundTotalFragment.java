/*
 * Shows a credit-fund summary: a two-part table whose left and right lists scroll together
 * horizontally, two pie charts, and a combined chart of monthly figures. onCreateView binds the
 * views and initViews builds the adapters, scroll sync and pie wrappers; loadData then starts two
 * independent requests. The report list flows into setData, which fills both table adapters with
 * the same rows, posts the first row's date on EventBus and sums the non-total rows for the pies.
 * The monthly list flows into setCombinedChart, which sorts it and splits it into labels and two
 * series. initViews must run before any response arrives, since both result paths use the objects
 * it creates.
 */
package com.caldelor.bank.app.marketing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.adapter.CreditFundTotalLeftAdapter;
import com.caldelor.bank.app.marketing.adapter.CreditFundTotalRightAdapter;
import com.caldelor.bank.app.marketing.chart.CombinedChartManager;
import com.caldelor.bank.app.marketing.chart.HsPieChartView;
import com.caldelor.bank.app.marketing.chart.YePieChartView;
import com.caldelor.bank.app.marketing.entity.CreditByMonthly;
import com.caldelor.bank.app.marketing.entity.CreditByMonthlyBody;
import com.caldelor.bank.app.marketing.entity.CreditByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditReport;
import com.caldelor.bank.app.marketing.entity.CreditReportListBody;
import com.caldelor.bank.app.marketing.entity.CreditReportListResult;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.SyncHorizontalScrollView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditFundTotalFragment extends LazyFragment {

    /**
     * These fields are filled by CreditFundTotalFragment_ViewBinding, which assigns them directly,
     * so they must stay non-private.
     */
    @BindView(R.id.rightTitleHorscrollView)
    SyncHorizontalScrollView rightTitleHorscrollView;
    @BindView(R.id.rightContentHorscrollView)
    SyncHorizontalScrollView rightContentHorscrollView;
    @BindView(R.id.contentListViewLeft)
    NoScrollListView contentListViewLeft;
    @BindView(R.id.contentListViewRight)
    NoScrollListView contentListViewRight;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.contentScrollView)
    View contentScrollView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.yePieChart)
    PieChart yePieChart;
    @BindView(R.id.hsPieChart)
    PieChart hsPieChart;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;

    /**
     * Both adapters receive every row, including the total row; each renders its own side of the
     * table.
     */
    private CreditFundTotalLeftAdapter leftAdapter;
    private CreditFundTotalRightAdapter rightAdapter;

    /**
     * Created once in initViews and reused for every later setData call.
     */
    private YePieChartView yePieChartView;
    private HsPieChartView hsPieChartView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketing_credit_fund_total, null);
        // Binding has to come before initViews, which reads every bound field.
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {
        // Each scroll view is given the other as its sync view, so the link works in both
        // directions.
        rightTitleHorscrollView.setSyncView(rightContentHorscrollView);
        rightContentHorscrollView.setSyncView(rightTitleHorscrollView);

        // Adapters start empty; setData clears and refills them on each report-list response.
        leftAdapter = new CreditFundTotalLeftAdapter(activity, 0, new ArrayList<>());
        contentListViewLeft.setAdapter(leftAdapter);

        rightAdapter = new CreditFundTotalRightAdapter(activity, 0, new ArrayList<>());
        contentListViewRight.setAdapter(rightAdapter);

        // The watermark drawable from CacheData is set as the table background.
        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());

        // The wrappers keep the chart views so setData can pass them new totals without looking
        // the charts up again.
        yePieChartView = new YePieChartView(yePieChart);
        hsPieChartView = new HsPieChartView(hsPieChart);
    }

    @Override
    public void loadData() {
        // An empty product number is sent for the report list, while the monthly request uses
        // "-10000", the same PRODUCT code setData treats as the total row.
        getCreditReportList("");
        getCreditByMonthly("-10000");
    }

    /**
     * The body carries the product number and an empty RQ; the response is handled in the
     * ApiSubcriber callbacks below.
     */
    private void getCreditReportList(String productNo) {
        CreditReportListBody body = new CreditReportListBody();
        body.PRODUCT_NO = productNo;
        body.RQ = "";
        ObservableDecorator.decorate(RequestClient.get().getCreditReportList(body)).subscribe(new ApiSubcriber<CreditReportListResult>() {
            @Override
            public void onResult(CreditReportListResult result) {
                // A null result still reaches setData, which then only clears the two tables.
                if (result == null) {
                    setData(null);
                } else {
                    setData(result.getData());
                }
            }

            // Errors go to the base subscriber's handling only; the tables and charts keep
            // whatever they showed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Clearing first means a repeated load replaces rows instead of appending to them.
     */
    private void setData(List<CreditReport> data) {
        leftAdapter.clear();
        rightAdapter.clear();

        if (data != null) {
            List<CreditReport> datas4Chart = new ArrayList<>();
            if (data != null && !data.isEmpty()) {
                // Posted only when there is at least one row; event code 275 carries the first
                // row's RQ under the key "DATE" for EventBus subscribers.
                NotifyEvent postEvent = new NotifyEvent(275);
                Bundle bundle = new Bundle();
                bundle.putString("DATE", data.get(0).RQ);
                postEvent.setData(bundle);
                EventBus.getDefault().post(postEvent);
                // Sums run over the non-total rows only; for rows A (DQYE 3, DQHS 2), total
                // "-10000" (5, 3) and B (2, 1), ye ends at 5, hs at 3 and datas4Chart holds A and
                // B, while both tables get all three rows.
                double ye = 0;
                double hs = 0;
                for (int i = 0; i < data.size(); i++) {
                    CreditReport creditReport = data.get(i);
                    leftAdapter.add(creditReport);
                    rightAdapter.add(creditReport);

                    // The "-10000" row is the total and is left out of the pie charts
                    if (!"-10000".equals(creditReport.PRODUCT)) {
                        ye += creditReport.DQYE;
                        hs += creditReport.DQHS;

                        datas4Chart.add(creditReport);
                    }
                }

                // The pies are updated only for a non-empty list; a null or empty result clears
                // the tables but leaves the pies as they were.
                yePieChartView.setData(ye, datas4Chart);
                hsPieChartView.setData(hs, datas4Chart);
            }
        }
    }

    private void getCreditByMonthly(String productNo) {
        CreditByMonthlyBody body = new CreditByMonthlyBody();
        body.PRODUCT_NO = productNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditReportListByMonthly(body)).subscribe(new ApiSubcriber<CreditByMonthlyResult>() {
            @Override
            public void onResult(CreditByMonthlyResult result) {
                // With no result or no data the combined chart is left untouched.
                if (result != null && result.getData() != null) {
                    setCombinedChart(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Builds one list of x-axis labels and one series each of DQHS and DQYE, so index i in every
     * list refers to the same month.
     */
    private void setCombinedChart(List<CreditByMonthly> datas) {
        List<String> xyflist = new ArrayList<>();
        List<List<Float>> hs = new ArrayList<>();
        List<List<Float>> ye = new ArrayList<>();
        if (datas != null) {
            // Sorts the caller's list in place using CreditByMonthly's own natural order, which
            // sets the left-to-right order of the months.
            Collections.sort(datas);
            for (int i = 0; i < datas.size(); i++) {
                // Labels are the NYM values as strings, one per entry after sorting.
                xyflist.add(String.valueOf(datas.get(i).NYM));
            }

            // The outer hs and ye lists each end up holding exactly one series; only that first
            // series is sent to the chart.
            List<Float> y = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                y.add((float) datas.get(i).DQHS);
            }
            hs.add(y);

            y = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                y.add((float) datas.get(i).DQYE);
            }
            ye.add(y);
        }

        // A new manager is built for each response; it draws the DQHS series and the DQYE series
        // against the same month labels with two fixed colours.
        CombinedChartManager combinedChartManager = new CombinedChartManager(combinedChart);
        // hs.get(0) and ye.get(0) are filled only when datas is non-null, so the caller passes a
        // non-null list.
        combinedChartManager.showCombinedChart(xyflist,
                hs.get(0), ye.get(0),
                "户数",
                "余额",
                ResUtils.getColor(R.color.chart3),
                ResUtils.getColor(R.color.chart11));
    }
}
