/*
 * Shows cash report figures as a pie chart, plus a line chart and a bar chart for one selected
 * category. The report rows arrive in the fragment arguments under "cashReportList".
 * setPieChartData keeps the rows that match the fragment title, feeds the pie, and builds one
 * radio button per kept row. Checking a button takes that row's LX. It then either reuses cached
 * line data from lineReportMap or requests it from the server, and both charts draw the same list.
 * onCreateView must bind the views and create the chart wrappers before onActivityCreated fills
 * the pie.
 */
package com.caldelor.bank.app.report;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.caldelor.bank.R;
import com.caldelor.bank.app.report.chart.BarChartView;
import com.caldelor.bank.app.report.chart.LineChartView;
import com.caldelor.bank.app.report.chart.PieChartView;
import com.caldelor.bank.app.report.entity.CashDailyLineReport;
import com.caldelor.bank.app.report.entity.CashDailyLineReportBody;
import com.caldelor.bank.app.report.entity.CashDailyLineReportListResult;
import com.caldelor.bank.app.report.entity.CashDailyReport;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.util.DisplayUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashReportChartFragment extends BankBaseFragment {
    @BindView(R.id.pieChart)
    PieChart pieChart;
    private PieChartView pieChartView;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    private LineChartView lineChartView;
    @BindView(R.id.barChart)
    BarChart barChart;
    private BarChartView barChartView;
    @BindView(R.id.chartGroup)
    RadioGroup chartGroup;
    /**
     * Holds the rows kept for the current title, in argument order; the button with id i stands
     * for reports[i-1].
     */
    private List<CashDailyReport> reports;
    /**
     * Holds the LX of the currently checked row; server replies for any other LX are not drawn.
     */
    private String type = "";
    /**
     * Caches line data per LX so that returning to a tab skips the request; only
     * getCashDailyLineReportList adds to it.
     */
    private Map<String, List<CashDailyLineReport>> lineReportMap=new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_cashreport_chart,null);
        // Binding must come before initViews, which wraps the bound chart views.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPieChartData();
    }

    private void initViews() {
        // The map is a field and outlives the view, so it is emptied whenever a new view is
        // created and each new view fetches its data again.
        lineReportMap.clear();
        pieChartView = new PieChartView(pieChart);
        lineChartView = new LineChartView(activity, lineChart);
        barChartView = new BarChartView(barChart);
        chartGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Button ids start at 1, so id i maps to reports[i-1]; for example, the first
                // button, with id 1, selects reports[0], which is the total row.
                CashDailyReport report = reports.get(i-1);
                type = report.LX;
                if(lineReportMap.containsKey(type)){
                    setLineChartData(lineReportMap.get(type));
                    setBarChartData(lineReportMap.get(type));
                }else {
                    getCashDailyLineReportList(type);
                }
            }
        });

    }

    private void setPieChartData() {
        reports=new ArrayList<>();
        // If the key is missing the list is null, and no rows are kept.
        List<CashDailyReport> cashReportList = (List<CashDailyReport>) getArguments().getSerializable("cashReportList");
        float dqye=0;
        if (cashReportList != null) {
            for (int i = 0; i < cashReportList.size(); i++){
                CashDailyReport report = cashReportList.get(i);
                // The title picks which rows to keep: the total row, found by isCK, isDK or
                // isBLDK, and any row whose LX starts with the matching prefix.
                if(TextUtils.equals(getTitle(),"存款")) {
                    if (report.isCK()) {
                        // dqye is parsed from the total row's DQYE; if more than one total row
                        // matches, the last one wins.
                        dqye=Float.valueOf(report.DQYE);
                        reports.add(report);
                    }else if(report.LX.startsWith("CK")){
                        reports.add(report);
                    }
                }else if(TextUtils.equals(getTitle(),"贷款")) {
                    if (report.isDK()) {
                        dqye=Float.valueOf(report.DQYE);
                        reports.add(report);
                    }else if(report.LX.startsWith("DK")){
                        reports.add(report);
                    }
                }else if(TextUtils.equals(getTitle(),"不良")) {
                    if (report.isBLDK()) {
                        dqye=Float.valueOf(report.DQYE);
                        reports.add(report);
                    }else if(report.LX.startsWith("BLDK")){
                        // Under "不良", the row named "不良贷款合计" is skipped even though its LX has the
                        // BLDK prefix.
                        if(!TextUtils.equals("不良贷款合计",report.LX_NAME)){
                            reports.add(report);
                        }

                    }
                }

            }

        }

        // The pie treats reports[0] as the total and the rest as slices. This relies on the total
        // row being the first row kept. An empty list leaves the charts unset.
        if (reports.isEmpty()) {
            return;
        }
        pieChartView.setData(dqye,reports.subList(1,reports.size()));
        // The buttons cover every kept row, including the total, so the first button stands for
        // the total row.
        setChartGroup(reports);

    }


    private void setChartGroup(List<CashDailyReport> reports) {
        int size = reports.size();
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        // The size is at least 1 here, since setPieChartData returns early on an empty list. For
        // example, 1080 px split over 4 rows gives each button 270 px.
        int width = screenWidth / size;
        int height = DisplayUtils.dp2px(activity, 40);
        chartGroup.removeAllViews();
        for (int i = 0; i < size; i++) {
            String LX_NAME = reports.get(i).LX_NAME;
            // Drops the three-character prefix "其中：" so only the rest of the name is shown.
            if (LX_NAME.startsWith("其中：")) {
                LX_NAME = reports.get(i).LX_NAME.substring(3);
            }
            RadioButton rb = new RadioButton(activity);
            // Ids start at 1 rather than 0; the checked-change listener subtracts one to get the
            // report index.
            rb.setId(i + 1);
            rb.setLayoutParams(new RadioGroup.LayoutParams(width, height));
            rb.setButtonDrawable(null);
            rb.setBackgroundResource(R.drawable.bg_radio_selector);
            rb.setGravity(Gravity.CENTER);
            rb.setTextColor(getResources().getColor(R.color.black));
            rb.setTextSize(12);
            rb.setText(LX_NAME);
            rb.setChecked(false);
            chartGroup.addView(rb);
        }
        // Checking id 1 fires the listener, which loads the line and bar data for the first row.
        chartGroup.check(1);


    }

    private void setLineChartData(List<CashDailyLineReport> reportList) {
        lineChartView.setData(reportList);

    }

    private void setBarChartData(List<CashDailyLineReport> reportList) {
        barChartView.setData(reportList);
    }

    /**
     * The result is cached under the LX of its first row, not under the requested type, and an
     * existing entry is never replaced. An empty list is drawn but not cached. A null list shows
     * the server's description as a toast. Only a reply whose requested type still equals the
     * checked type is drawn, so a late reply for an earlier tab cannot overwrite the charts.
     */
    private void getCashDailyLineReportList(final String type){
        CashDailyLineReportBody body=new CashDailyLineReportBody(type);
        ObservableDecorator.decorate(RequestClient.get().getCashLineReportList(body)).subscribe(new ApiSubcriber<CashDailyLineReportListResult>() {
            @Override
            public void onResult(CashDailyLineReportListResult cashDailyLineReportListResult) {
                List<CashDailyLineReport> reportList=cashDailyLineReportListResult.getData();
                if(reportList!=null){
                    if(!reportList.isEmpty()) {
                        String cashLineType=reportList.get(0).LX;
                        if(!lineReportMap.containsKey(cashLineType)){
                            lineReportMap.put(cashLineType,reportList);
                        }
                    }
                    if (TextUtils.equals(type, CashReportChartFragment.this.type)) {
                        setLineChartData(reportList);
                        setBarChartData(reportList);
                    }
                }else{
                    activity.showToast(cashDailyLineReportListResult.getDesc());
                }

            }

            @Override
            public void onCompleted() {

            }
        });

    }

    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Anna Bergstrom");
        // The first 14 characters are enlarged 1.7 times, the middle span from 14 to length-15 is
        // grey at 0.8 times, and the last 14 characters are italic in holo blue.
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);

        return s;
    }

}
