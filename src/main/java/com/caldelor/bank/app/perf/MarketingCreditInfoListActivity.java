/*
 * Shows per-manager credit figures for a date range in a table with a locked header row and first
 * column. init sets both dates from DateUtils.getMonth2 and requests at once. After that, picking
 * a start date clears the end date, and picking an end date reruns the request only when
 * checkDateRange passes. onResult either refills the table through setData or shows a fail dialog
 * that closes the screen, and onError also shows that dialog. setData clears and refills
 * mTableDatas and performanceYearList together, and the click handler reads the list by table
 * position.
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
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MarketingCreditInfo;
import com.caldelor.bank.app.perf.entity.MarketingCreditInfoListBody;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class MarketingCreditInfoListActivity extends BankBaseActivity {


    /**
     * Launches the screen with no extras; every query value comes from init and the date pickers.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MarketingCreditInfoListActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.startDateText)
    TextView startDateText;
    @BindView(R.id.endDateText)
    TextView endDateText;

    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;
    /**
     * Replaced by a new instance on every setTableDatas call.
     */
    LockTableView mLockTableView;
    /**
     * sdateVal and edateVal are sent as SRQ and ERQ; edateVal becomes empty after a new start pick
     * until an end date is chosen.
     */
    private String sdateVal = "";
    private String edateVal = "";

    /**
     * Holds the records of the latest result; the item click handler indexes it by table position.
     */
    private ArrayList<MarketingCreditInfo> performanceYearList = new ArrayList<>();

    /**
     * Row 0 is always the header, followed by one row of ten strings per non-null record.
     */
    ArrayList<ArrayList<String>> mTableDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_marketing_credit_info_list);
        ButterKnife.bind(this);


        init();

    }

    private void init() {

        initBackTitle("授信经理授信情况", true);


        // The defaults from getMonth2(0) and getMonth2(1) are sent without a range check, because
        // checkDateRange runs only after an end-date pick.
        sdateVal = DateUtils.getMonth2(0);
        edateVal = DateUtils.getMonth2(1);

        startDateText.setText(DateUtils.formatZh(sdateVal));
        endDateText.setText(DateUtils.formatZh(edateVal));


        doGetMarketingCreditInfoListRequest();

    }

    /**
     * Both views share this handler; the flag passed to onPickDate decides which date field the
     * picked value replaces.
     */
    @OnClick({R.id.startDateText, R.id.endDateText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.startDateText:
                onPickDate(sdateVal, "start");
                break;
            case R.id.endDateText:
                onPickDate(edateVal, "end");
                break;
            default:
                break;
        }
    }

    private void onPickDate(String value, final String flag) {

        // An empty value, such as edateVal right after a start pick, opens the picker at
        // yesterday's date instead.
        String date = TextUtils.isEmpty(value) ? DateUtils.getYesterdayDate() : value;

        // The value must be dash-separated, like yyyy-MM-dd, with at least three numeric parts, or
        // the parse and indexing below throw.
        String[] items = date.split("-");
        int year = Integer.parseInt(items[0]);
        int month = Integer.parseInt(items[1]);
        int day = Integer.parseInt(items[2]);

        // DatePickerDialog months are zero-based, so month - 1 opens it on the right month and
        // onDateSet adds 1 back.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            //绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Rebuilding the string through getString2Date and formatDate normalizes
                // single-digit months and days into the same format as the defaults.
                final String current = DateUtils.formatDate(DateUtils.getString2Date(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));

                // A start pick clears the end date and sends no request, so a query always waits
                // for an end date chosen after the start.
                if ("start".equals(flag)) {
                    sdateVal = current;
                    startDateText.setText(DateUtils.formatZh(sdateVal));
                    edateVal = "";
                    endDateText.setText("选择结束日期");
                } else {
                    edateVal = current;
                    endDateText.setText(DateUtils.formatZh(edateVal));

                    // Only an end pick can trigger a new query, and only after the range check
                    // passes.
                    if (checkDateRange()) {
                        doGetMarketingCreditInfoListRequest();
                    }
                }
            }
        }, year, month - 1, day).show();

    }

    /**
     * Compares the two dates as millisecond times, so equal dates pass. When the start is later,
     * the dialog's button reopens the end picker at the rejected date and no request is sent.
     */
    private boolean checkDateRange() {

        long sdate = DateUtils.getString2Date(sdateVal).getTime();
        long edate = DateUtils.getString2Date(edateVal).getTime();

        if (sdate > edate) {
            showTipDialog("结束日期不能小于开始日期", "重新设置", new PromptDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    onPickDate(edateVal, "end");
                }
            });
            return false;
        }
        return true;

    }

    private void doGetMarketingCreditInfoListRequest() {
        // The progress dialog is dismissed by setData, by each failure branch below, or by
        // onCompleted.
        showProgressDialog();


        MarketingCreditInfoListBody body = new MarketingCreditInfoListBody();
        body.SRQ = sdateVal;
        body.ERQ = edateVal;

        // Success needs three levels to pass in order: a non-null result, result code 0 with
        // non-null data, then the inner isSuccess, isNone or other status.
        ObservableDecorator.decorate(RequestClient.get().getMarketingCreditInfoList(body)).subscribe(new ApiSubcriber<PerformanceListResult<MarketingCreditInfo>>() {


            @Override
            public void onResult(PerformanceListResult<MarketingCreditInfo> result) {

                if (result != null) {
                    if (result.getCode() == 0) {
                        PerformanceListData<MarketingCreditInfo> listData = result.getData();
                        if (listData != null) {
                            if (listData.isSuccess()) {
                                setData(listData.getData());
                            } else if (listData.isNone()) {
                                setData(new ArrayList<MarketingCreditInfo>());
                                dismissProgressDialog();
                                showToast(StringUtils.getString(listData.getDesc(), "无查询结果~"));

                            } else {
                                dismissProgressDialog();
                                setData(new ArrayList<MarketingCreditInfo>());
                                showToast(StringUtils.getString(listData.getDesc(), MSG_ERROR));
                            }
                        } else {
                            // Missing inner data and a nonzero outer code both end in the fail
                            // dialog, which finishes the activity.
                            dismissProgressDialog();
                            showFailDialog(ApiSubcriber.MSG_ERROR);
                        }

                    } else {
                        dismissProgressDialog();
                        showFailDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                    }
                } else {
                    dismissProgressDialog();
                    showFailDialog(ApiSubcriber.MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request observable end in the same closing fail dialog.
                e.printStackTrace();
                showFailDialog(ApiSubcriber.MSG_ERROR);
            }

            @Override
            public void onCompleted() {
                // Dismisses the progress dialog once the observable finishes.
                dismissProgressDialog();
            }
        });


    }

    /**
     * Rows are replaced, not appended: every result clears the table and is then added after the
     * header row.
     */
    private void setData(List<MarketingCreditInfo> list) {


        mTableDatas.clear();
        performanceYearList.clear();

        // The lists were just cleared, so this is always true and the header row is re-added on
        // every call.
        if (mTableDatas.size() == 0) {

            mTableDatas.add(spanRowData("姓名", "机构", "平均授信用时", "授信金额", "营销笔数", "退回笔数", "否决笔数", "成功笔数", "延时笔数", "排名"));
        }

        for (MarketingCreditInfo performance : list) {
            if (performance != null) {
                // Columns follow argument position, not spanRowData's parameter names: ZBS is the
                // fifth argument, so it fills the fifth header column even though that parameter
                // is named THBS.
                mTableDatas.add(spanRowData(StringUtils.getString(performance.XM), StringUtils.getString(performance.JGMC), String.valueOf(performance.PJSXTS),
                        String.valueOf(performance.SXJE),
                        String.valueOf(performance.ZBS),
                        String.valueOf(performance.THBS),
                        String.valueOf(performance.FJBS),
                        String.valueOf(performance.CGBS),
                        String.valueOf(performance.YCBS),
                        String.valueOf(performance.YCBSPM)));
            }
        }


        performanceYearList.addAll(list);

        setTableDatas(mTableDatas);
        dismissProgressDialog();
    }

    /**
     * Returns the ten values as one row in argument order, which must match the ten header titles.
     */
    public ArrayList<String> spanRowData(String XM, String JGMC, String PJSXTS, String SXJE, String THBS, String FJBS, String CGBS, String ZBS, String YCBS, String YCBSPM) {
        ArrayList<String> t = new ArrayList<>();
        t.add(XM);
        t.add(JGMC);
        t.add(PJSXTS);
        t.add(SXJE);
        t.add(THBS);
        t.add(FJBS);
        t.add(CGBS);
        t.add(ZBS);
        t.add(YCBS);
        t.add(YCBSPM);
        return t;
    }

    private void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {

        // A new table view is built on every refresh with the rows of the latest query.
        mLockTableView = new LockTableView(activity, tableLayout, tableDatas);
        // Locking the first row and column keeps the header and the names visible while scrolling;
        // the fixed 90 width gives each column the same size, and null cells show N/A.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(90) //列最大宽度
                .setMinColumnWidth(90) //列最小宽度
                .setMinRowHeight(20)//行最小高度
                .setMaxRowHeight(40)//行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)  //表头背景色
                .setTableHeadTextColor(R.color.beijin)//表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(10)
                .setNullableString("N/A") //null值默认显示
                .setTableViewListener(new LockTableView.OnTableViewListener() {

                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View v, int position) {

                        // position counts the header row, so position - 1 indexes
                        // performanceYearList.
                        MarketingCreditInfo performance = performanceYearList.get(position - 1);
                    }
                }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
            @Override
            public void onItemLongClick(View v, int position) {

            }
        }).setOnItemSeletor(R.color.line)
                .show();
        /* 通过getTableScrollView()获取到就是本身的ScrollView，所以Activity和ScrollView之间的效果就
            和正常使用是一样的，只是里面的数据都是通过表格显示的（当然你也可以把数据全部加载到表格中）。
            可以配置ScrollView的效果：下拉刷新，上拉加载更多等。
         */
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        // Pull-to-refresh and load-more are switched off, so new data arrives only through a date
        // pick.
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4);

        dismissProgressDialog();

    }


    /**
     * Confirming the dialog dismisses it and finishes this activity.
     */
    private void showFailDialog(String desc) {
        showTipDialog(desc, "知道啦", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                MarketingCreditInfoListActivity.this.finish();

            }
        });
    }

}
