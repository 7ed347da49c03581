/*
 * Shows one row per PerformanceTotalOfOrgan record for the "flag" argument in a thirteen-column
 * locked table, and opens PerformanceTotalActivity when a row is tapped. init, called from
 * onCreateView after binding, caches the host PerformanceTotalOrganActivity and the flag. loadData
 * shows the progress dialog and sends the request, and a successful answer flows through setData
 * into setTableDatas. The list field is shared between setData and the row click handler, which
 * maps a tapped row back to its record.
 */
package com.caldelor.bank.app.perf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rmondjone.locktableview.LockTableView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.PerformanceTotalActivity;
import com.caldelor.bank.app.perf.PerformanceTotalOrganActivity;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceTotalBody;
import com.caldelor.bank.app.perf.entity.PerformanceTotalOfOrgan;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PerformanceTotalOrganFragment extends LazyFragment {
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;

    /**
     * Cast from the host in init; every dialog and toast in this fragment goes through it.
     */
    private PerformanceTotalOrganActivity mActivity;
    /**
     * Read once in init and reused for the request and for each row click.
     */
    private String flag;
    /**
     * Starts empty and is replaced by setData with the server list, which may be null; row clicks
     * index into it.
     */
    private List<PerformanceTotalOfOrgan> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_performance_total_organ, null);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        mActivity = (PerformanceTotalOrganActivity) activity;
        // Requires arguments holding "flag"; with no arguments set, getArguments() returns null
        // and init throws.
        flag = getArguments().getString("flag");
    }

    @Override
    public void loadData() {
        doGetPerformanceOrganRequest(flag);
    }

    private void doGetPerformanceOrganRequest(String flag) {
        // Opened here and dismissed on every exit below: each failure branch, onError,
        // onCompleted, and the end of setTableDatas.
        mActivity.showProgressDialog();
        PerformanceTotalBody body = new PerformanceTotalBody();
        body.JGM = "";
        body.FLAG = flag;

        ObservableDecorator.decorate(RequestClient.get().getPerformanceTotalOfOrganList(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<PerformanceTotalOfOrgan>>() {
                    @Override
                    public void onCompleted() {
                        // On a successful result the dialog is dismissed both here and at the end
                        // of setTableDatas.
                        mActivity.dismissProgressDialog();
                    }

                    @Override
                    public void onResult(PerformanceListResult<PerformanceTotalOfOrgan> result) {
                        // A null result or null data gives a generic toast, a non-zero code or an
                        // unsuccessful data state shows desc in a tip dialog, and a "none" state
                        // shows a toast. Each failure branch dismisses the progress dialog itself.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                PerformanceListData<PerformanceTotalOfOrgan> data = result.getData();
                                if (data != null) {
                                    if (data.isSuccess()) {
                                        setData(data.getData());
                                    } else {
                                        if (data.isNone()) {
                                            mActivity.dismissProgressDialog();
                                            mActivity.showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                        } else {
                                            mActivity.dismissProgressDialog();
                                            mActivity.showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                        }
                                    }
                                } else {
                                    mActivity.dismissProgressDialog();
                                    mActivity.showToast(MSG_ERROR);
                                }
                            } else {
                                mActivity.dismissProgressDialog();
                                mActivity.showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            mActivity.dismissProgressDialog();
                            mActivity.showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mActivity.dismissProgressDialog();
                        mActivity.showToast(MSG_ERROR);
                    }
                });
    }

    /**
     * Stores the list before checking it, so the click handler sees the latest answer even if it
     * is null. Sorting is in place by PerformanceTotalOfOrgan's natural order, so the field and
     * the table rows share one order. Null records are skipped in the table but stay in the list.
     * A null or empty list builds no table.
     */
    public void setData(List<PerformanceTotalOfOrgan> list) {
        this.list = list;
        if (list != null && !list.isEmpty()) {
            Collections.sort(list);

            ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
            // The header matches the row built below cell for cell: name, HJ, ten component
            // amounts starting with FTP_JC, then the HJ_PM rank; changing one side means changing
            // the other.
            tableDatas.add(spanRowData("机构", "合计", "FTP计酬", "贷款户数计酬",
                    "电子银行计酬", "贷款记账员计酬", "授信经理计酬", "柜员计酬", "回收率计酬",
                    "分档计酬", "贷款计酬", "存款计酬", "排名"));

            for (PerformanceTotalOfOrgan organ : list) {
                if (organ != null) {
                    // Values go through String.valueOf without formatting, so a float amount of
                    // 12.5 appears as 12.5.
                    tableDatas.add(spanRowData(organ.JGMMC, String.valueOf(organ.HJ), String.valueOf(organ.FTP_JC), String.valueOf(organ.DKHS_JC),
                            String.valueOf(organ.DZYH_JC), String.valueOf(organ.ZT_JC), String.valueOf(organ.SXJL_JC), String.valueOf(organ.GYYWL_JC),
                            String.valueOf(organ.HSL_JC), String.valueOf(organ.FD_JC), String.valueOf(organ.DK_JC), String.valueOf(organ.CK_JC),
                            String.valueOf(organ.HJ_PM)));
                }
            }
            setTableDatas(tableDatas);
        }
    }

    /**
     * Builds one row with exactly thirteen cells, in the order the header uses.
     */
    public ArrayList<String> spanRowData(String c1, String c2, String c3, String c4, String c5, String c6, String c7,
                                         String c8, String c9, String c10, String c11, String c12, String c13) {
        ArrayList<String> rowData = new ArrayList<>();
        rowData.add(c1);
        rowData.add(c2);
        rowData.add(c3);
        rowData.add(c4);
        rowData.add(c5);
        rowData.add(c6);
        rowData.add(c7);
        rowData.add(c8);
        rowData.add(c9);
        rowData.add(c10);
        rowData.add(c11);
        rowData.add(c12);
        rowData.add(c13);
        return rowData;
    }

    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        // Column widths are bounded between 60 and 100 instead of fixed, and the first row and
        // column stay locked while the thirteen columns scroll.
        LockTableView mLockTableView = new LockTableView(activity, tableLayout, tableDatas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(100)//列最大宽度
                .setMinColumnWidth(60)//设置最小列宽度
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
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        //点击事件，第一行为表头
                        PerformanceTotalActivity.start(activity, flag, list.get(position - 1));
                    }
                })
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                        //长按事件

                    }
                })
                .setOnItemSeletor(R.color.line);//设置点击某项背景色
        // Refresh and load-more are disabled after show(), and then the dialog opened in
        // doGetPerformanceOrganRequest is dismissed once the table is drawn.
        mLockTableView.show();
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);//下拉刷新
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);//上拉加载
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);

        mActivity.dismissProgressDialog();
    }
}
