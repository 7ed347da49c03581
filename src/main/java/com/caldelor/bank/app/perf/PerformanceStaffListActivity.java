/*
 * Shows a year-to-date pay report for one staff role as a scrollable table with a locked header
 * row and name column, loaded from the server page by page. The role arrives as a ProductType
 * extra from start: its code is sent as the role field of each query, and its label forms the
 * title. Each successful request passes rows to setData, which builds the table on the first page
 * and adds to it on later pages, while performanceYearList keeps the matching items for row taps.
 * Picking a new date clears the rows and starts again from page 1, and any failure shows a dialog
 * that closes the screen.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.bank.app.perf.entity.PerformanceYear;
import com.caldelor.bank.app.perf.entity.ProductType;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位计酬分析-岗位全年绩效报表
 */
public class PerformanceStaffListActivity extends BankBaseActivity {
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;
    /**
     * Created only when the first page arrives and null before then, so later pages check it
     * before updating.
     */
    LockTableView mLockTableView;
    /**
     * Set only by the first load-more callback, so setData null-checks it before ending the
     * load-more spinner.
     */
    XRecyclerView mXRecyclerView;
    /**
     * Page number for the first request, used at startup and after each date change.
     */
    private static final int FIRST = 1;
    /**
     * Page number copied from the last successful response and used as the next page to request,
     * so after page 1 it is expected to be 2.
     */
    private int currentPage;
    /**
     * Page count from the last successful response. Loading more stops once currentPage exceeds
     * it: with 3 pages, a returned 4 ends paging.
     */
    private int totalPage;
    /**
     * Chosen report date. When empty, both the query and the picker fall back to yesterday's date.
     */
    private String dateVal = "";
    private ArrayList<PerformanceYear> performanceYearList = new ArrayList<>();
    /**
     * The header row followed by every data row fetched so far, in the order the table shows them.
     */
    ArrayList<ArrayList<String>> mTableDatas = new ArrayList<>();
    private ProductType mProductTYpe;

    /**
     * The ProductType travels as a Serializable extra under the same "type" key that init reads
     * back.
     */
    public static void start(Activity activity,ProductType productType){
        Intent intent = new Intent(activity,PerformanceStaffListActivity.class);
        intent.putExtra("type",productType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_branch_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The next line calls getValue without a null check, so a missing extra makes it throw.
        mProductTYpe  = (ProductType) getIntent().getSerializableExtra("type");
        initBackTitle(mProductTYpe.getValue() + "全年绩效报表", true);
        doGetPerformanceAllRequest(FIRST);
    }

    @OnClick({R.id.dateText, R.id.dateLayout})
    public void onViewClick(View view) {
        onPickDate(dateVal);
    }

    /**
     * Opens the picker at the chosen date, or at yesterday when none is chosen. The text must be
     * year, month and day separated by dashes, or parsing throws.
     */
    private void onPickDate(String dateStr) {
        String date = dateStr;
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getYesterdayDate();
        }

        String[] split = date.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);

        // The month - 1 below converts the parsed month to the zero-based month the dialog
        // expects.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // The dialog reports zero-based months, so one is added back: the third month
                // arrives as 2 and is written as 3.
                String javaDate = year + "-" + (month + 1) + "-" + dayOfMonth;

                dateVal = DateUtils.formatDate(DateUtils.getString2Date(javaDate));
                dateText.setText(DateUtils.formatZh(javaDate));
                // Rows for the old date are dropped, so setData writes a fresh header and the
                // table is rebuilt from page 1.
                mTableDatas.clear();
                doGetPerformanceAllRequest(FIRST);
            }
        }, year, month - 1, day);
        dialog.show();
    }

    private void doGetPerformanceAllRequest(int page) {
        showProgressDialog();

        PerformanceQueryBody request = new PerformanceQueryBody();
        // Uses the same fallback as the picker, so the first load and an untouched picker both
        // query yesterday.
        request.RQ = TextUtils.isEmpty(dateVal) ? DateUtils.getYesterdayDate() : dateVal;
        request.JSBH = mProductTYpe.getLx();  //岗位代号
        // The server receives the page number as text.
        request.pageno = String.valueOf(page);

        ObservableDecorator.decorate(RequestClient.get().getPerformanceYearList(request))
                .subscribe(new ApiSubcriber<PerformanceListResult<PerformanceYear>>() {
                    @Override
                    public void onResult(PerformanceListResult<PerformanceYear> res) {
                        // Each failure branch below dismisses the progress dialog itself and shows
                        // a dialog that finishes the activity. Only a full success hands the rows
                        // to setData, which dismisses the progress dialog after drawing.
                        if (res != null) {
                            if (res.getCode() == 0) {
                                PerformanceListData<PerformanceYear> listData = res.getData();
                                if (listData != null) {
                                    if (listData.isSuccess()) {
                                        currentPage = listData.getPageno();
                                        totalPage = listData.getTotalPage();
                                        setData(listData.getData());
                                    } else if (listData.isNone()) {
                                        // A response marked as having no data shows the server's
                                        // description, or a no-results message.
                                        dismissProgressDialog();
                                        showFailDialog(StringUtils.getString(listData.getDesc(), "无查询结果~"));
                                    } else {
                                        dismissProgressDialog();
                                        showFailDialog(StringUtils.getString(listData.getDesc(), MSG_ERROR));
                                    }
                                } else {
                                    dismissProgressDialog();
                                    showFailDialog(MSG_ERROR);
                                }

                            } else {
                                dismissProgressDialog();
                                showFailDialog(StringUtils.getString(res.getDesc(), MSG_ERROR));
                            }
                        } else {
                            dismissProgressDialog();
                            showFailDialog(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end the screen through the same fail dialog.
                        e.printStackTrace();
                        showFailDialog(MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Turns one page of items into table rows, then either builds the table or extends it,
     * depending on the page number the response reported.
     */
    private void setData(List<PerformanceYear> list) {
        // The header is added only while the table is empty, that is on page 1 or after a date
        // change has cleared it.
        if (mTableDatas.size() == 0) {
            mTableDatas.add(spanRowData("姓名", "机构", "合计", "排名", "FTP计酬", "排名", "贷款户数计酬", "排名",
                    "电子银行计酬", "排名", "回收率计酬", "排名", "贷款分档计酬", "排名", "贷款计酬", "排名", "存款计酬", "排名"));
        }
        for (PerformanceYear item : list) {
            // Null items add no row.
            if (item != null) {
                mTableDatas.add(spanRowData(
                        StringUtils.getString(item.XM),
                        StringUtils.getString(item.JGMC),
                        String.valueOf(item.HJ),
                        String.valueOf(item.HJ_PM),
                        String.valueOf(item.FTP_JC),
                        String.valueOf(item.FTP_JC_PM),
                        String.valueOf(item.DKHS_JC),
                        String.valueOf(item.DKHS_JC_PM),
                        String.valueOf(item.DZYH_JC),
                        String.valueOf(item.DZYH_JC_PM),
                        String.valueOf(item.HSL_JC),
                        String.valueOf(item.HSL_JC_PM),
                        String.valueOf(item.FD_JC),
                        String.valueOf(item.FD_JC_PM),
                        String.valueOf(item.DK_JC),
                        String.valueOf(item.DK_JC_PM),
                        String.valueOf(item.CK_JC),
                        String.valueOf(item.CK_JC_PM)
                ));
            }
        }

        // A reported page of 2 means page 1 was just loaded, so the item list is reset and a new
        // table view is created. Any other value appends to the existing table and ends the
        // load-more spinner.
        if (currentPage == 2) {
            performanceYearList.clear();
            performanceYearList.addAll(list);
            setTableDatas(mTableDatas);
        } else {
            performanceYearList.addAll(list);
            if (mLockTableView != null) {
                mLockTableView.setTableDatas(mTableDatas);
            }
            if (mXRecyclerView != null) {
                mXRecyclerView.loadMoreComplete();
            }
        }
        dismissProgressDialog();
    }

    /**
     * Packs eighteen cell texts into one row in the given order. Data rows must follow the
     * header's columns: name, institution, total and rank, then a value and rank pair for each of
     * the seven pay items.
     */
    public ArrayList<String> spanRowData(String column1, String column2, String column3, String column4, String column5, String column6, String column7, String column8, String column9, String column10, String column11, String column12, String column13, String column14, String column15, String column16, String column17, String column18) {
        ArrayList<String> list = new ArrayList<>();
        list.add(column1);
        list.add(column2);
        list.add(column3);
        list.add(column4);
        list.add(column5);
        list.add(column6);
        list.add(column7);
        list.add(column8);
        list.add(column9);
        list.add(column10);
        list.add(column11);
        list.add(column12);
        list.add(column13);
        list.add(column14);
        list.add(column15);
        list.add(column16);
        list.add(column17);
        list.add(column18);
        return list;
    }

    /**
     * Builds the table over tableLayout. Later pages reuse it through its setTableDatas and the
     * load-more listener set here.
     */
    private void setTableDatas(ArrayList<ArrayList<String>> mTableDatas) {
        mLockTableView = new LockTableView(activity, tableLayout, mTableDatas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(90) //列最大宽度
                .setMinColumnWidth(90) //列最小宽度
                .setMinRowHeight(20) //行最小高度
                .setMaxRowHeight(40) //行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head) //表头行背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(10) //设置单元格内边距(dp)
                .setNullableString("N/A") //空值替换值
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                })
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                        mLockTableView.setTableDatas(mTableDatas);
                        mXRecyclerView.refreshComplete();
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                        // Kept so setData can end this spinner after the next page arrives.
                        PerformanceStaffListActivity.this.mXRecyclerView = mXRecyclerView;
                        // currentPage already holds the next page, so a value above totalPage
                        // means every page has been fetched.
                        if (currentPage > totalPage) {
                            PerformanceStaffListActivity.this.mXRecyclerView.loadMoreComplete();
                            PerformanceStaffListActivity.this.mXRecyclerView.setNoMore(true);
                            showToast("没有更多啦~");
                            return;
                        }
                        // Requests the page number the last response returned.
                        doGetPerformanceAllRequest(currentPage);
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        //position - 1 是因为多了个表头行
                        PerformanceYear item1 = performanceYearList.get(position - 1);
                        // Opens the detail screen for the tapped row, passing the role code and
                        // that item's YGH and XM values.
                        PerformanceStaffActivity.start(activity,mProductTYpe.getLx(), item1.YGH, item1.XM);
                    }
                })
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                    }
                })
                .setOnItemSeletor(R.color.line) //设置Item分割线颜色
                .show(); //数据加载完毕,显示表格
        // Pull-to-refresh is off, so only scrolling to the end fetches more rows.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false); //是否启用下拉刷新功能
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(true); //是否启用加载更多功能
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4); //设置下拉刷新样式
        dismissProgressDialog();
    }

    /**
     * Shows msg with a single button. Closing it dismisses the dialog and finishes the activity,
     * so every failure leaves this screen.
     */
    private void showFailDialog(String msg) {
        showTipDialog(msg, "知道啦", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
