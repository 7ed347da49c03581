/*
 * Shows one organisation's pay breakdown as a pie chart, a total line and a three-column table.
 * start puts a flag string and a PerformanceTotalOfOrgan into the intent. onCreate binds the views
 * and runs init, which reads both extras back, sets the title, creates the PieChartView and hands
 * the item to setData. setData turns ten component amounts into shares of item.HJ and sends those
 * shares to the chart and, as percentages, to the table built by setTableDatas.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.rmondjone.locktableview.LockTableView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.chart.PieChartView;
import com.caldelor.bank.app.perf.entity.PerformanceTotalOfOrgan;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DisplayUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class PerformanceTotalActivity extends BankBaseActivity {

    /**
     * Only a flag of exactly "1" gives the current-year title; any other value, null included,
     * gives the current-month one. item may be null, which leaves a generic title and an empty
     * chart and table.
     */
    public static void start(Activity activity, String flag, PerformanceTotalOfOrgan item) {
        Intent intent = new Intent(activity, PerformanceTotalActivity.class);
        intent.putExtra("flag",flag);
        intent.putExtra("item",item);
        activity.startActivity(intent);
    }

    @BindView(R.id.detailText)
    TextView detailText;
    @BindView(R.id.totalText)
    TextView totalText;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;

    private PieChartView pieChartView;// 饼图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_total);
        // Binding must come before init, because init and setData write to the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String _title = "";
        if("1".equals(getIntent().getStringExtra("flag"))) {
            _title = "当年计酬汇总";
        } else {
            _title = "当月计酬汇总";
        }
        PerformanceTotalOfOrgan performanceTotalOfOrgan = (PerformanceTotalOfOrgan) getIntent().getSerializableExtra("item");
        // Without an item the title is "机构" plus the period title; otherwise it is JGMMC plus that
        // title, so JGMMC "A" with flag "1" gives "A当年计酬汇总".
        initBackTitle(performanceTotalOfOrgan == null ? "机构"+_title : performanceTotalOfOrgan.JGMMC +_title, true);
        // pieChartView must exist before setData, which calls it.
        pieChartView = new PieChartView(pieChart);// 饼图
        setData(performanceTotalOfOrgan);
    }

    /**
     * Each share is one component divided by item.HJ, so DKHS_JC 5 with HJ 20 gives a1 = 0.25. The
     * shares are not rescaled, so they sum to 1 only when HJ equals the sum of the ten components.
     * Because this is float division, an HJ of zero gives NaN or infinite shares rather than an
     * exception.
     */
    private void setData(PerformanceTotalOfOrgan item) {
        if ( item == null)
            return;
        List<PieEntry> pieEntries = new ArrayList<>();
        float total = item.HJ;
        LogUtils.e("devtag","合计："+total);
        float a1 = item.DKHS_JC / total;
        float a2 = item.DZYH_JC/ total;
        float a3 = item.ZT_JC/ total;
        float a4 = item.SXJL_JC/ total;
        float a5 = item.GYYWL_JC/ total;
        float a6 = item.HSL_JC/ total;
        float a7 = item.FTP_JC/ total;
        float a8 = item.FD_JC/ total;
        float a9 = item.DK_JC/ total;
        float a10 = item.CK_JC/ total;
        // The entries follow the same order as the table rows below, so the chart and the table
        // list the components alike.
        pieEntries.add(new PieEntry(a1, "贷款户数计酬"));
        pieEntries.add(new PieEntry(a2, "电子银行计酬"));
        pieEntries.add(new PieEntry(a3, "贷款记账员计酬"));
        pieEntries.add(new PieEntry(a4, "授信经理计酬"));
        pieEntries.add(new PieEntry(a5, "柜员计酬"));
        pieEntries.add(new PieEntry(a6, "回收率计酬"));
        pieEntries.add(new PieEntry(a7, "FTP计酬"));
        pieEntries.add(new PieEntry(a8, "分档计酬"));
        pieEntries.add(new PieEntry(a9, "贷款计酬"));
        pieEntries.add(new PieEntry(a10, "存款计酬"));
        pieChartView.setData(total,pieEntries);
        // The total is printed through String.valueOf(float), so 12.5f appears as 12.5 in the
        // text.
        totalText.setText(String.format("计酬总额：%s万元",String.valueOf(total)));

        //构建表格数据
        ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
        // The header row is pinned by setLockFristRow. Every later row pairs a raw amount with its
        // share, formatted by percent.
        tableDatas.add(spanRowData("项目","金额","占比"));
        tableDatas.add(spanRowData("贷款户数计酬",String.valueOf(item.DKHS_JC),percent(a1)));
        tableDatas.add(spanRowData("电子银行计酬",String.valueOf(item.DZYH_JC),percent(a2)));
        tableDatas.add(spanRowData("贷款记账员计酬",String.valueOf(item.ZT_JC),percent(a3)));
        tableDatas.add(spanRowData("授信经理计酬",String.valueOf(item.SXJL_JC),percent(a4)));
        tableDatas.add(spanRowData("柜员计酬",String.valueOf(item.GYYWL_JC),percent(a5)));
        tableDatas.add(spanRowData("回收率计酬",String.valueOf(item.HSL_JC),percent(a6)));
        tableDatas.add(spanRowData("FTP计酬",String.valueOf(item.FTP_JC),percent(a7)));
        tableDatas.add(spanRowData("分档计酬",String.valueOf(item.FD_JC),percent(a8)));
        tableDatas.add(spanRowData("贷款计酬",String.valueOf(item.DK_JC),percent(a9)));
        tableDatas.add(spanRowData("存款计酬",String.valueOf(item.CK_JC),percent(a10)));
        setTableDatas(tableDatas);
    }

    /**
     * Multiplies a share by 100 and appends "%", so 0.25 becomes NumberUtils.formatValue(25.0)
     * followed by "%". NumberUtils decides the digits.
     */
    private String percent(float value) {
        return  NumberUtils.formatValue(value * 100) + "%";
    }

    /**
     * Builds one table row in column order: name, amount, share.
     */
    private ArrayList<String> spanRowData(String a1, String a2, String a3) {
        ArrayList<String> list = new ArrayList<>();
        list.add(a1);
        list.add(a2);
        list.add(a3);
        return list;
    }

    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        // Each column gets a third of the screen width, converted from px to dp, minus 30. For
        // example, a 1080px screen gives 360px, which px2dp converts before the subtraction. The
        // result is applied to columns 0, 1 and 2.
        int screenWidthPx = DisplayUtils.getScreenWidth(activity);
        int column = DisplayUtils.px2dp(activity,screenWidthPx * 1.0f / 3 );
        column -= 30;
        LogUtils.e("devtag",screenWidthPx+" "+column);
        //通过代码设置数据
        LockTableView mLockTableView = new LockTableView(activity, tableLayout, tableDatas);
        //开启或关闭第一列
        mLockTableView.setLockFristColumn(true)
                //开启或关闭第一行
                .setLockFristRow(true)
                //设置指定列宽(如果使用了setMaxColumnWidth，则设置无效)
                .setColumnWidth(0, column)
                .setColumnWidth(1, column)
                .setColumnWidth(2, column)

                //设置最小行高(如果某个单元格中的内容高度小于设置的最小行高，则默认显示最小行高)
                .setMinRowHeight(20)
                .setMaxRowHeight(40)
                //设置全局文字大小
                .setTextViewSize(14)
                //设置第一行背景颜色
                .setFristRowBackGroudColor(R.color.table_head)
                //设置表头或列的字体颜色
                .setTableHeadTextColor(R.color.beijin)
                //设置表格内容字体颜色
                .setTableContentTextColor(R.color.border_color)
                //设置单元格内距离
                .setCellPadding(10)

                //设置空值默认显示内容
                .setNullableString("N/A")
                //设置表格监听
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                }).setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
            @Override
            public void onItemClick(View item, int position) {
            }
        }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
            @Override
            public void onItemLongClick(View item, int position) {
            }
        })
                //设置点击某个单元格改变状态，不需要可以不设置
                .setOnItemSeletor(R.color.line)
                //显示表格,此方法必须调用
                .show();

        // 不需要下拉和上拉
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        // Refresh and load-more are turned off after show(), on the scroll view the table exposes,
        // because every row comes from the single item passed in.
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);
    }
}
