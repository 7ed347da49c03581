/*
 * Shows the overall remuneration total for the "flag" passed in the fragment arguments. loadData
 * requests the total list, takes its first record, and shows that record in three places: a pie
 * chart of ten components, a three-column locked table, and the grand total in totalText. init
 * must run after ButterKnife.bind, because it wraps the bound pieChart in the PieChartView that
 * setData later fills. Tapping detailText opens PerformanceTotalOrganActivity with the same flag.
 * Every toast and dialog goes through the host PerformanceTotalAllActivity.
 */
package com.caldelor.bank.app.perf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.rmondjone.locktableview.LockTableView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.PerformanceTotalAllActivity;
import com.caldelor.bank.app.perf.PerformanceTotalOrganActivity;
import com.caldelor.bank.app.perf.chart.PieChartView;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceTotal;
import com.caldelor.bank.app.perf.entity.PerformanceTotalBody;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.DisplayUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PerformanceTotalAllFragment extends LazyFragment {

    /**
     * These four fields are filled by the generated PerformanceTotalAllFragment_ViewBinding and
     * stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.detailText)
    TextView detailText;
    @BindView(R.id.totalText)
    TextView totalText;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;

    /**
     * The host activity is cast once in init; a host of any other type makes that cast throw
     * ClassCastException.
     */
    private PerformanceTotalAllActivity mActivity;
    /**
     * Created in init around the bound pieChart, so setData must not run before onCreateView has
     * finished.
     */
    private PieChartView pieChartView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container's layout params are not applied to the layout
        // root.
        View rootView = inflater.inflate(R.layout.fragment_performance_total_all, null);
        // Binding must come before init, which reads detailText and pieChart.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        mActivity = (PerformanceTotalAllActivity) activity;
        pieChartView = new PieChartView(pieChart);

        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the arguments at click time; with no arguments set,
                // getArguments() returns null and this call throws.
                PerformanceTotalOrganActivity.start(activity, getArguments().getString("flag"));
            }
        });
    }

    @Override
    public void loadData() {
        doGetPerformanceAllRequest();
    }

    /**
     * The progress dialog is dismissed in both onResult and onError, so every outcome closes
     * whatever dialog the activity opened.
     */
    private void doGetPerformanceAllRequest() {
        PerformanceTotalBody body = new PerformanceTotalBody();
        // Only FLAG is filled, so the same "flag" argument drives both this request and the detail
        // link.
        body.FLAG = getArguments().getString("flag");

        ObservableDecorator.decorate(RequestClient.get().getPerformanceTotalList(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<PerformanceTotal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onResult(PerformanceListResult<PerformanceTotal> result) {
                        mActivity.dismissProgressDialog();
                        // A null result or null data gives a generic toast and a non-zero code
                        // shows the server desc in a tip dialog. A "none" data state shows a
                        // toast, and any other unsuccessful state shows a tip dialog. In each case
                        // desc is handed to StringUtils.getString together with MSG_ERROR or a
                        // no-results text as the alternative.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                PerformanceListData<PerformanceTotal> data = result.getData();
                                if (data != null) {
                                    if (data.isSuccess()) {
                                        setData(data.getData());
                                    } else {
                                        if (data.isNone()) {
                                            mActivity.showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                        } else {
                                            mActivity.showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                        }
                                    }
                                } else {
                                    mActivity.showToast(MSG_ERROR);
                                }
                            } else {
                                mActivity.showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            mActivity.showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request stream end here; the trace is printed and the
                        // user only sees the generic MSG_ERROR toast.
                        e.printStackTrace();
                        mActivity.dismissProgressDialog();
                        mActivity.showToast(MSG_ERROR);
                    }
                });
    }

    /**
     * Only the first record is used; a null or empty list, or a null first record, leaves the
     * chart and table untouched. Each share is a component divided by HJ, not by the sum of the
     * ten components, so the shares add up to 100% only when the components sum to HJ. For
     * example, HJ 200 and DKHS_JC 50 give per1 0.25, shown in the table as formatValue(25.0) with
     * a percent sign.
     */
    public void setData(List<PerformanceTotal> list) {
        if (list != null && !list.isEmpty()) {
            PerformanceTotal total = list.get(0);
            if (total != null) {
                List<PieEntry> datas = new ArrayList<>();

                // Float division means an HJ of zero yields NaN or Infinity shares instead of
                // throwing.
                float sum = total.HJ;
                LogUtils.e("devlog", "合计：" + sum);
                float per1 = total.DKHS_JC / sum;
                float per2 = total.DZYH_JC / sum;
                float per3 = total.ZT_JC / sum;
                float per4 = total.SXJL_JC / sum;
                float per5 = total.GYYWL_JC / sum;
                float per6 = total.HSL_JC / sum;
                float per7 = total.FTP_JC / sum;
                float per8 = total.FD_JC / sum;
                float per9 = total.DK_JC / sum;
                float per10 = total.CK_JC / sum;

                // Slice labels and their order match the table rows below, and both reuse the same
                // per values, so the chart and table percentages agree.
                datas.add(new PieEntry(per1, "贷款户数计酬"));
                datas.add(new PieEntry(per2, "电子银行计酬"));
                datas.add(new PieEntry(per3, "贷款记账员计酬"));
                datas.add(new PieEntry(per4, "授信经理计酬"));
                datas.add(new PieEntry(per5, "柜员计酬"));
                datas.add(new PieEntry(per6, "回收率计酬"));
                datas.add(new PieEntry(per7, "FTP计酬"));
                datas.add(new PieEntry(per8, "分档计酬"));
                datas.add(new PieEntry(per9, "贷款计酬"));
                datas.add(new PieEntry(per10, "存款计酬"));

                // The raw total is passed along with the entries; how it is shown is decided
                // inside PieChartView.
                pieChartView.setData(sum, datas);

                // Grouping with two fixed decimals: a sum of 12345.6 is shown as 12,345.60.
                DecimalFormat formatter = new DecimalFormat("#,##0.00");
                totalText.setText(String.format("计酬总额：%s万元", formatter.format(sum)));

                // Row 0 is the header; the amounts use String.valueOf on the float fields, so 50
                // appears as 50.0, without the grouping used for the total.
                ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
                tableDatas.add(spanRowData("项目", "金额", "占比"));
                tableDatas.add(spanRowData("贷款户数计酬", String.valueOf(total.DKHS_JC), percent(per1)));
                tableDatas.add(spanRowData("电子银行计酬", String.valueOf(total.DZYH_JC), percent(per2)));
                tableDatas.add(spanRowData("贷款记账员计酬", String.valueOf(total.ZT_JC), percent(per3)));
                tableDatas.add(spanRowData("授信经理计酬", String.valueOf(total.SXJL_JC), percent(per4)));
                tableDatas.add(spanRowData("柜员计酬", String.valueOf(total.GYYWL_JC), percent(per5)));
                tableDatas.add(spanRowData("回收率计酬", String.valueOf(total.HSL_JC), percent(per6)));
                tableDatas.add(spanRowData("FTP计酬", String.valueOf(total.FTP_JC), percent(per7)));
                tableDatas.add(spanRowData("分档计酬", String.valueOf(total.FD_JC), percent(per8)));
                tableDatas.add(spanRowData("贷款计酬", String.valueOf(total.DK_JC), percent(per9)));
                tableDatas.add(spanRowData("存款计酬", String.valueOf(total.CK_JC), percent(per10)));
                setTableDatas(tableDatas);
            }
        }
    }

    /**
     * Turns a fraction into a percent label: 0.25 becomes NumberUtils.formatValue(25.0) followed
     * by %.
     */
    private String percent(float per) {
        return NumberUtils.formatValue(per * 100) + "%";
    }

    /**
     * Packs one table row; it must keep exactly three cells to match the three column widths set
     * in setTableDatas.
     */
    public ArrayList<String> spanRowData(String c1, String c2, String c3) {
        ArrayList<String> rowData = new ArrayList<>();
        rowData.add(c1);
        rowData.add(c2);
        rowData.add(c3);
        return rowData;
    }

    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        // The third of the screen is converted by px2dp and then reduced by 30. For instance, if
        // px2dp turns a third of a 1080-pixel screen into 120, every column is 90 wide.
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        //每列宽度：屏幕宽度的三分之一
        int countWidth = DisplayUtils.px2dp(activity, screenWidth * 1.0f / 3.0f) - 30;
        LogUtils.e("devlog", screenWidth + " " + countWidth);
        // A new LockTableView is built on each call, with the host activity as context, and it
        // renders into tableLayout.
        LockTableView mLockTableView = new LockTableView(mActivity, tableLayout, tableDatas);
        // The scroll, range, click and long-click listeners are all empty, so tapping a row only
        // changes its selector background.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setColumnWidth(0, countWidth)
                .setColumnWidth(1, countWidth)
                .setColumnWidth(2, countWidth)
                .setMinRowHeight(20)//设置表格行最小高度
                .setMaxRowHeight(40)//设置表格行最大高度
                .setTextViewSize(14)
                .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(10)//设置表格内边距
                .setNullableString("N/A") //空值替换值
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    //设置横向滚动监听
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                })
                .setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                    //设置横向滚动到底监听
                    @Override
                    public void onLeft(HorizontalScrollView view) {
                    }

                    @Override
                    public void onRight(HorizontalScrollView view) {
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        //点击事件

                    }
                })
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                        //长按事件

                    }
                })
                .setOnItemSeletor(R.color.line);//设置点击某项背景色
        // The scroll view is fetched only after show(). Pull-to-refresh and load-more are switched
        // off, so the table stays a snapshot of the one request.
        mLockTableView.show();
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);//下拉刷新
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);//上拉加载
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);
    }
}
