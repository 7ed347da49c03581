/*
 * Shows credit figures for the marketing area. One request fills a grid of current totals with
 * their change since the previous day, the previous month and the start of the year. A second
 * request fills six combined charts with monthly history. onCreate binds the views and calls init,
 * which sets up the title bar and watermark, then loadData starts both requests. The static RQ
 * field carries the chosen report date from the date picker into the totals request, and only that
 * request sends it. Tapping one of six header layouts shows or hides the matching chart.
 */
package com.caldelor.bank.app.marketing;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.chart.CombinedChartManager;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotal;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalBody;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalByMonthly;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.ReboundScrollView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.NoneBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * APP授信信息
 */
public class CreditLoadTotalActivity extends BankBaseActivity {

    /**
     * Opens the screen with an explicit intent and no extras, so the first totals request uses
     * whatever RQ already holds.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreditLoadTotalActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Report date as an eight-character year-month-day string, written only by the date picker.
     * Being static, it outlives this activity and is shared with any later instance, so reopening
     * the screen requests the last picked date; before any pick it is null.
     */
    private static String RQ;

    /**
     * contentLayout carries the watermark; scrollView and emptyText are shown alternately by
     * setTotalData and showEmptyText.
     */
    @BindView(R.id.contentLayout)   LinearLayout contentLayout;
    @BindView(R.id.scrollView)      ReboundScrollView scrollView;
    @BindView(R.id.emptyText)       TextView emptyText;

    /**
     * Six monthly charts. Each is toggled by its own loadTotalLayout header and filled by
     * setCombinedChart from values1 to values6 in that order.
     */
    @BindView(R.id.combinedChart1)      CombinedChart combinedChart1;
    @BindView(R.id.combinedChart2)      CombinedChart combinedChart2;
    @BindView(R.id.combinedChart3)      CombinedChart combinedChart3;
    @BindView(R.id.combinedChart4)      CombinedChart combinedChart4;
    @BindView(R.id.combinedChart5)      CombinedChart combinedChart5;
    @BindView(R.id.combinedChart6)      CombinedChart combinedChart6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_credit_load_total);
        // Binding must follow setContentView so the annotated fields resolve, and must precede
        // init, which uses contentLayout and the chart views.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs once from onCreate: title bar with a date icon, watermark background, then both
     * requests.
     */
    private void init() {
        // 标题栏
        initBackTitle("APP授信信息", true)
                .setRightImage(R.drawable.icon_date_white)
                .setRightOnClickListener(new View.OnClickListener() {
                    // RQ is read at click time, so a date picked earlier becomes the dialog's
                    // starting value.
                    @Override
                    public void onClick(View v) {
                        // 选择日期
                        onPickDate(RQ);
                    }
                });
        // 水印背景
        contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        // 加载数据
        loadData();
    }

    /**
     * 选择日期
     */
    private void onPickDate(String rqStr) {
        // With no report date yet, the dialog is seeded from DateUtils.getMonth(1). The dialog
        // opens only if that result is eight characters long.
        if (TextUtils.isEmpty(rqStr)) rqStr = DateUtils.getMonth(1);
        // Only an eight-character string is split: characters 0 to 4 give the year, 4 to 6 the
        // month and 6 to 8 the day. Any other length leaves the method without showing anything.
        if (rqStr.length() == 8) {
            int year = Integer.parseInt(rqStr.substring(0, 4));
            int month = Integer.parseInt(rqStr.substring(4, 6));
            int day = Integer.parseInt(rqStr.substring(6, 8));
            // 选择日期
            DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

                // DatePicker reports a zero-based month, so one is added before building the
                // year-month-day string, mirroring the month - 1 passed when the dialog is built.
                // For example, picking the third month reports 2, which becomes 3 in the string.
                // Only the totals are reloaded; the monthly charts do not use RQ and stay as they
                // are.
                @Override
                public void onDateSet(DatePicker view, int year, int month,int day) {
                    //日期格式化为yyyyMMdd
                    RQ = DateUtils.formatDate2(DateUtils.getString2Date(year + "-" + (month + 1) + "-" + day));
                    // The title changes at once from RQ; setTotalData later rewrites it from the
                    // date in the returned DQRQ row.
                    titleBuilder.setMiddleText("APP授信信息（" + RQ + "）");
                    //加载数据
                    getCreditDevelopmentTotal();
                }
            }, year, month - 1, day);
            dialog.show();
        }
    }

    /**
     * Each header layout maps to one chart by id; an id outside the six matches no case and
     * changes nothing.
     */
    @OnClick({R.id.loadTotalLayout1, R.id.loadTotalLayout2, R.id.loadTotalLayout3,
            R.id.loadTotalLayout4, R.id.loadTotalLayout5, R.id.loadTotalLayout6})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.loadTotalLayout1:
                setCombinedChartVisibility(combinedChart1);
                break;
            case R.id.loadTotalLayout2:
                setCombinedChartVisibility(combinedChart2);
                break;
            case R.id.loadTotalLayout3:
                setCombinedChartVisibility(combinedChart3);
                break;
            case R.id.loadTotalLayout4:
                setCombinedChartVisibility(combinedChart4);
                break;
            case R.id.loadTotalLayout5:
                setCombinedChartVisibility(combinedChart5);
                break;
            case R.id.loadTotalLayout6:
                setCombinedChartVisibility(combinedChart6);
                break;
        }
    }

    /**
     * 设置图表显示/隐藏
     */
    private void setCombinedChartVisibility(View chart) {
        // Switches between VISIBLE and GONE. A chart that is INVISIBLE counts as not visible and
        // becomes VISIBLE. GONE also frees the chart's layout space.
        chart.setVisibility(chart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // 总量数据
        getCreditDevelopmentTotal();
        // 按月总量数据
        getCreditDevelopmentTotalByMonthly();
    }

    /**
     * 设置总量数据
     */
    private void setTotalData(List<CreditDevelopmentTotal> dataList) {
        // The grid needs exactly four rows, one per comparison date; any other count, or a null
        // list, shows the empty message instead.
        if (dataList == null || dataList.size() != 4) {
            showEmptyText();
        } else {
            // Both views are set explicitly because an earlier load, for example for another
            // picked date, may have switched to the empty message.
            scrollView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            // Rows are keyed by their LX code. If two rows share a code, the later one replaces
            // the earlier one in the map.
            Map<String, CreditDevelopmentTotal> map = new HashMap<>();
            for (CreditDevelopmentTotal item : dataList) {
                map.put(item.LX, item);
            }
            // Each comparison row is found by its LX code: DQRQ is the selected date, SRRQ the
            // previous day, SYRQ the previous month and NCRQ the start of the year.
            CreditDevelopmentTotal dqrq = map.get("DQRQ");  // 当前日期
            CreditDevelopmentTotal srrq = map.get("SRRQ");  // 上日日期
            CreditDevelopmentTotal syrq = map.get("SYRQ");  // 上月日期
            CreditDevelopmentTotal ncrq = map.get("NCRQ");  // 年初日期
            // 标题
            titleBuilder.setMiddleText("APP授信信息（" + StringUtils.getString(dqrq.RQ) + "）");
            // 实名用户
            setViewText(R.id.smyhText, String.valueOf(dqrq.ZSM_NUM));
            // Each comparison is the current figure minus the figure on the comparison date, so a
            // drop shows as a negative number. For example, ZSM_NUM 120 now and 115 on the
            // previous day gives "比上日：5".
            setViewText(R.id.smyhBsrText, "比上日：", String.valueOf(dqrq.ZSM_NUM - srrq.ZSM_NUM));
            setViewText(R.id.smyhBsyText, "比上月：", String.valueOf(dqrq.ZSM_NUM - syrq.ZSM_NUM));
            setViewText(R.id.smyhBncText, "比年初：", String.valueOf(dqrq.ZSM_NUM - ncrq.ZSM_NUM));
            // 注册用户
            setViewText(R.id.zcyhText, String.valueOf(dqrq.ZZC_NUM));
            setViewText(R.id.zcyhBsrText, "比上日：", String.valueOf(dqrq.ZZC_NUM - srrq.ZZC_NUM));
            setViewText(R.id.zcyhBsyText, "比上月：", String.valueOf(dqrq.ZZC_NUM - syrq.ZZC_NUM));
            setViewText(R.id.zcyhBncText, "比年初：", String.valueOf(dqrq.ZZC_NUM - ncrq.ZZC_NUM));
            // 授信通过笔数
            setViewText(R.id.sxtgbsText, String.valueOf(dqrq.TGBS));
            setViewText(R.id.sxtgbsBsrText, "比上日：", String.valueOf(dqrq.TGBS - srrq.TGBS));
            setViewText(R.id.sxtgbsBsyText, "比上月：", String.valueOf(dqrq.TGBS - syrq.TGBS));
            setViewText(R.id.sxtgbsBncText, "比年初：", String.valueOf(dqrq.TGBS - ncrq.TGBS));
            // 授信通过人数
            setViewText(R.id.sxtgrsText, String.valueOf(dqrq.TGRS));
            setViewText(R.id.sxtgrsBsrText, "比上日：", String.valueOf(dqrq.TGRS - srrq.TGRS));
            setViewText(R.id.sxtgrsBsyText, "比上月：", String.valueOf(dqrq.TGRS - syrq.TGRS));
            setViewText(R.id.sxtgrsBncText, "比年初：", String.valueOf(dqrq.TGRS - ncrq.TGRS));
            // 申请笔数
            setViewText(R.id.sqbsText, String.valueOf(dqrq.SQBS));
            setViewText(R.id.sqbsBsrText, "比上日：", String.valueOf(dqrq.SQBS - srrq.SQBS));
            setViewText(R.id.sqbsBsyText, "比上月：", String.valueOf(dqrq.SQBS - syrq.SQBS));
            setViewText(R.id.sqbsBncText, "比年初：", String.valueOf(dqrq.SQBS - ncrq.SQBS));
            // 申请人数
            setViewText(R.id.sqrsText, String.valueOf(dqrq.SQRS));
            setViewText(R.id.sqrsBsrText, "比上日：", String.valueOf(dqrq.SQRS - srrq.SQRS));
            setViewText(R.id.sqrsBsyText, "比上月：", String.valueOf(dqrq.SQRS - syrq.SQRS));
            setViewText(R.id.sqrsBncText, "比年初：", String.valueOf(dqrq.SQRS - ncrq.SQRS));
            // 合同金额
            setViewText(R.id.htjeText, String.valueOf(dqrq.HTJE));
            // Amount differences are formatted with NumberUtils.formatValue2, while the headline
            // amount uses plain String.valueOf. The count rows use String.valueOf for both.
            setViewText(R.id.htjeBsrText, "比上日：", NumberUtils.formatValue2(dqrq.HTJE - srrq.HTJE));
            setViewText(R.id.htjeBsyText, "比上月：", NumberUtils.formatValue2(dqrq.HTJE - syrq.HTJE));
            setViewText(R.id.htjeBncText, "比年初：", NumberUtils.formatValue2(dqrq.HTJE - ncrq.HTJE));
            // 签约人数
            setViewText(R.id.qyrsText, String.valueOf(dqrq.HS));
            setViewText(R.id.qyrsBsrText, "比上日：", String.valueOf(dqrq.HS - srrq.HS));
            setViewText(R.id.qyrsBsyText, "比上月：", String.valueOf(dqrq.HS - syrq.HS));
            setViewText(R.id.qyrsBncText, "比年初：", String.valueOf(dqrq.HS - ncrq.HS));
            // 用信金额
            setViewText(R.id.yxjeText, String.valueOf(dqrq.YXJE));
            setViewText(R.id.yxjeBsrText, "比上日：", NumberUtils.formatValue2(dqrq.YXJE - srrq.YXJE));
            setViewText(R.id.yxjeBsyText, "比上月：", NumberUtils.formatValue2(dqrq.YXJE - syrq.YXJE));
            setViewText(R.id.yxjeBncText, "比年初：", NumberUtils.formatValue2(dqrq.YXJE - ncrq.YXJE));
            // 用信余额
            setViewText(R.id.yxyeText, String.valueOf(dqrq.YXYE));
            setViewText(R.id.yxyeBsrText, "比上日：", NumberUtils.formatValue2(dqrq.YXYE - srrq.YXYE));
            setViewText(R.id.yxyeBsyText, "比上月：", NumberUtils.formatValue2(dqrq.YXYE - syrq.YXYE));
            setViewText(R.id.yxyeBncText, "比年初：", NumberUtils.formatValue2(dqrq.YXYE - ncrq.YXYE));
            // 用信户数
            setViewText(R.id.yxhsText, String.valueOf(dqrq.YXHS));
            setViewText(R.id.yxhsBsrText, "比上日：", String.valueOf(dqrq.YXHS - srrq.YXHS));
            setViewText(R.id.yxhsBsyText, "比上月：", String.valueOf(dqrq.YXHS - syrq.YXHS));
            setViewText(R.id.yxhsBncText, "比年初：", String.valueOf(dqrq.YXHS - ncrq.YXHS));
            // 用信笔数
            setViewText(R.id.yxbsText, String.valueOf(dqrq.YXBS));
            setViewText(R.id.yxbsBsrText, "比上日：", String.valueOf(dqrq.YXBS - srrq.YXBS));
            setViewText(R.id.yxbsBsyText, "比上月：", String.valueOf(dqrq.YXBS - syrq.YXBS));
            setViewText(R.id.yxbsBncText, "比年初：", String.valueOf(dqrq.YXBS - ncrq.YXBS));
        }
    }

    /**
     * Casts the found view to TextView, so every id passed here must name a TextView in the
     * current layout.
     */
    private void setViewText(int viewId, String text) {
        TextView textView = (TextView) findViewById(viewId);
        textView.setText(text);
    }

    /**
     * The prefix keeps the view's own colour and only the value is painted black. For "比上日：" (four
     * characters) followed by "5", the span covers positions 4 to 5. SPAN_EXCLUSIVE_EXCLUSIVE
     * stops the span from growing over text inserted at either end.
     */
    public void setViewText(int viewId, String slp, String value) {
        TextView textView = (TextView) findViewById(viewId);
        SpannableStringBuilder builder = new SpannableStringBuilder(slp + value);
        builder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.black)), slp.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Hiding the scroll view also hides the six charts inside it, even when the monthly request
     * succeeded.
     */
    private void showEmptyText() {
        scrollView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * 总量数据
     */
    private void getCreditDevelopmentTotal() {
        // RQ is copied into the request body at call time; before any date is picked it is sent as
        // null.
        CreditDevelopmentTotalBody body = new CreditDevelopmentTotalBody();
        body.RQ = RQ;
        ObservableDecorator.decorate(RequestClient.get().getCreditDevelopmentTotal(body))
                .subscribe(new ApiSubcriber<CreditDevelopmentTotalResult>() {
                    @Override
                    public void onResult(CreditDevelopmentTotalResult result) {
                        // A null result is passed on as a null list, so setTotalData shows the
                        // empty message. A result whose data is null reaches the same branch
                        // through setTotalData's own null check.
                        if (result == null) {
                            setTotalData(null);
                        } else {
                            setTotalData(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base subscriber's handling; the grid keeps what it
                        // last showed and no empty message appears.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 按月总量数据
     */
    private void getCreditDevelopmentTotalByMonthly() {
        // The monthly request has no parameters, so it runs once when the screen opens and is not
        // repeated when RQ changes.
        NoneBody body = new NoneBody();
        ObservableDecorator.decorate(RequestClient.get().getCreditDevelopmentTotalByMonthly(body))
                .subscribe(new ApiSubcriber<CreditDevelopmentTotalByMonthlyResult>() {
                    @Override
                    public void onResult(CreditDevelopmentTotalByMonthlyResult result) {
                        // A null result or data list leaves the charts as they are and shows no
                        // message.
                        if (result != null && result.getData() != null) {
                            setCombinedChart(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the totals request, a failure here prints the stack trace and
                        // shows the base subscriber's generic error toast.
                        e.printStackTrace();
                        CreditLoadTotalActivity.this.showToast(ApiSubcriber.MSG_ERROR);

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 设置图表
     */
    private void setCombinedChart(List<CreditDevelopmentTotalByMonthly> dataList) {
        // Each valuesN list ends up holding two series, which are read back at index 0 and 1 when
        // the charts are drawn.
        List<String> xValues = new ArrayList<>();
        List<List<Float>> values1 = new ArrayList<>();  // 注册用户数	实名用户数
        List<List<Float>> values2 = new ArrayList<>();  // 授信通过笔数	授信通过人数
        List<List<Float>> values3 = new ArrayList<>();  // 申请笔数	申请人数
        List<List<Float>> values4 = new ArrayList<>();  // 合同金额	签约人数
        List<List<Float>> values5 = new ArrayList<>();  // 用信金额	用信余额
        List<List<Float>> values6 = new ArrayList<>();  // 用信户数	用信笔数
        if (dataList != null) {
            // Sorts the caller's list in place by the entity's natural ordering before any labels
            // are read. The labels and all twelve series are then built from that one order, so
            // index i in each refers to the same entry.
            Collections.sort(dataList);

            for (int i = 0; i < dataList.size(); i++) {
                // The x-axis labels are the NYM values converted to strings, one per entry.
                xValues.add(String.valueOf(dataList.get(i).NYM));
            }
            // 注册用户数	实名用户数
            List<Float> data1_1 = new ArrayList<>();
            List<Float> data1_2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                // Values are cast to float for the chart. A float keeps about seven significant
                // digits, so very large amounts are rounded when plotted.
                data1_1.add((float) dataList.get(i).ZZC_NUM);
                data1_2.add((float) dataList.get(i).ZSM_NUM);
            }
            values1.add(data1_1);
            values1.add(data1_2);

            // 授信通过笔数	授信通过人数
            List<Float> data2_1 = new ArrayList<>();
            List<Float> data2_2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                data2_1.add((float) dataList.get(i).TGBS);
                data2_2.add((float) dataList.get(i).TGRS);
            }
            values2.add(data2_1);
            values2.add(data2_2);

            // 申请笔数	申请人数
            List<Float> data3_1 = new ArrayList<>();
            List<Float> data3_2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                data3_1.add((float) dataList.get(i).SQBS);
                data3_2.add((float) dataList.get(i).SQRS);
            }
            values3.add(data3_1);
            values3.add(data3_2);

            // 合同金额	签约人数
            List<Float> data4_1 = new ArrayList<>();
            List<Float> data4_2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                // Chart four pairs the contract amount HTJE with the signed-people count HS; the
                // other charts pair two counts or two amounts.
                data4_1.add((float) dataList.get(i).HTJE);
                data4_2.add((float) dataList.get(i).HS);
            }
            values4.add(data4_1);
            values4.add(data4_2);

            // 用信金额	用信余额
            List<Float> data5_1 = new ArrayList<>();
            List<Float> data5_2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                data5_1.add((float) dataList.get(i).YXJE);
                data5_2.add((float) dataList.get(i).YXYE);
            }
            values5.add(data5_1);
            values5.add(data5_2);

            // 用信户数	用信笔数
            List<Float> data6_1 = new ArrayList<>();
            List<Float> data6_2 = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                data6_1.add((float) dataList.get(i).YXHS);
                data6_2.add((float) dataList.get(i).YXBS);
            }
            values6.add(data6_1);
            values6.add(data6_2);
        }

        // 1
        CombinedChartManager chartManager1 = new CombinedChartManager(combinedChart1);
        // Every chart gets the same xValues and the same two colours, chart3 for the first series
        // and chart11 for the second. The two labels name the series in that same order.
        chartManager1.showCombinedChart(xValues, values1.get(0), values1.get(1), "注册用户", "实名用户",
                ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));

        // 2
        CombinedChartManager chartManager2 = new CombinedChartManager(combinedChart2);
        chartManager2.showCombinedChart(xValues, values2.get(0), values2.get(1), "授信通过笔数", "授信通过人数",
                ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));

        // 3
        CombinedChartManager chartManager3 = new CombinedChartManager(combinedChart3);
        chartManager3.showCombinedChart(xValues, values3.get(0), values3.get(1), "申请笔数", "申请人数",
                ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));

        // 4
        CombinedChartManager chartManager4 = new CombinedChartManager(combinedChart4);
        chartManager4.showCombinedChart(xValues, values4.get(0), values4.get(1), "合同金额", "签约人数",
                ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));

        // 5
        CombinedChartManager chartManager5 = new CombinedChartManager(combinedChart5);
        chartManager5.showCombinedChart(xValues, values5.get(0), values5.get(1), "用信金额", "用信余额",
                ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));

        // 6
        CombinedChartManager chartManager6 = new CombinedChartManager(combinedChart6);
        chartManager6.showCombinedChart(xValues, values6.get(0), values6.get(1), "用信户数", "用信笔数",
                ResUtils.getColor(R.color.chart3), ResUtils.getColor(R.color.chart11));
    }
}
