/*
 * Shows branch-level marketing task counts for one plan in a SmartTable. start packs the chosen
 * plan into the intent, and init reads it back, draws an empty table and requests the statistics
 * for the plan's ID. A successful reply passes through setData, which rebuilds the row list and
 * redraws the table. Every failure path dismisses the progress dialog and shows a message.
 */
package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.caldelor.bank.R;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsJGTask;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsJGTaskBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class WGYXStatisticsJGTaskActivity extends BankBaseActivity {
    @BindView(R.id.table)
    SmartTable table;

    /**
     * Plan passed in through the intent; it supplies the request's plan ID and the title text, and
     * must be set before any table is built.
     */
    private WGYXFilterInfo wgyxPlanInfo;
    /**
     * Rows rendered by the table; cleared and refilled on each setData.
     */
    private ArrayList<WGYXStatisticsJGTask> wgyxStatisticsJGTaskList = new ArrayList<>();

    public static void start(Activity activity, WGYXFilterInfo wgyxFilterInfo) {
        Intent intent = new Intent(activity, WGYXStatisticsJGTaskActivity.class);
        // This key must match the one init reads; the plan travels as a Serializable extra.
        intent.putExtra("wgyx_filter_info", wgyxFilterInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_statistics);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Read first because both the screen title and the table title use its text.
        wgyxPlanInfo = (WGYXFilterInfo) getIntent().getSerializableExtra("wgyx_filter_info");
        initBackTitle(wgyxPlanInfo.getTEXT() + "营销活动统计", true);

        // Draws the column headers with no rows before the response arrives.
        setWGYXStatisticsJGTaskListData();

        doGetLoanBalMarketingRankListRequest(wgyxPlanInfo.getID());

    }

    /**
     * 支行营销任务统计
     */
    private void doGetLoanBalMarketingRankListRequest(String PLANID) {
        showProgressDialog(true);
        WGYXStatisticsJGTaskBody body = new WGYXStatisticsJGTaskBody();
        body.PLANID = PLANID;

        // setData runs only when the response is non-null, has code 0, has a data block and that
        // block reports success; setData then dismisses the dialog itself. Every other branch
        // dismisses the dialog and shows either the server's message (falling back to MSG_ERROR)
        // or MSG_ERROR directly.
        ObservableDecorator.decorate(RequestClient.get().getMarketJgTaskTj(body))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<WGYXStatisticsJGTask>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<WGYXStatisticsJGTask> response) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                WGYXBaseResponseData<WGYXStatisticsJGTask> data = response.getData();
                                if (data != null) {
                                    if (data.isSuccess()) {
                                        setData(data.getData(), data.getRows());
                                    } else {
                                        dismissProgressDialog();
                                        showTipDialog(StringUtils.getString(data.getMsg(), MSG_ERROR));
                                    }

                                } else {
                                    dismissProgressDialog();
                                    showToast(MSG_ERROR);
                                }

                            } else {
                                dismissProgressDialog();
                                showTipDialog(StringUtils.getString(response.getDesc(), MSG_ERROR));
                            }

                        } else {
                            dismissProgressDialog();
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * Rows come from list, and the object from data.getData() is appended after them as the final
     * row, so three rows give four table rows. When list is null or empty, the table is redrawn
     * with no rows even if auth is present.
     */
    public void setData(WGYXStatisticsJGTask auth, List<WGYXStatisticsJGTask> list) {
        wgyxStatisticsJGTaskList.clear();
        if (list != null && !list.isEmpty()) {
            wgyxStatisticsJGTaskList.addAll(list);
            wgyxStatisticsJGTaskList.add(auth);
        }
        setWGYXStatisticsJGTaskListData();
    }


    /**
     * Builds a fresh TableData on each call. The second argument of each Column names the row
     * field it reads, and columns appear in the order they are passed to TableData.
     */
    private void setWGYXStatisticsJGTaskListData() {
        Column<String> JGMC = new Column<>("支行", "JGMC");
        Column<String> COUNT_ALL = new Column<>("总数", "COUNT_ALL");
        Column<String> COUNT_YFP = new Column<>("已分配", "COUNT_YFP");
        Column<String> COUNT_WFP = new Column<>("未分配", "COUNT_WFP");
        Column<String> COUNT_YJS = new Column<>("已营销", "COUNT_YJS");
        Column<String> COUNT_WYX = new Column<>("未营销", "COUNT_WYX");
        Column<String> COUNT_SUCC = new Column<>("营销成功", "COUNT_SUCC");
        Column<String> COUNT_FAIL = new Column<>("营销失败", "COUNT_FAIL");
        Column<String> COUNT_DAY = new Column<>("本日完成", "COUNT_DAY");
        Column<String> YXJD = new Column<>("营销进度", "YXJD");

        JGMC.setFixed(true);//首列固定

        TableData<WGYXStatisticsJGTask> tableData = new TableData<>(wgyxPlanInfo.getTEXT() + "营销活动统计",
                wgyxStatisticsJGTaskList, JGMC, COUNT_ALL, COUNT_YFP, COUNT_WFP, COUNT_YJS, COUNT_WYX, COUNT_SUCC, COUNT_FAIL, COUNT_DAY, YXJD);


        table.setZoom(true, 2, 1);//显示放大缩小
        table.setTableData(tableData);

        // Body cells use size-15 text with horizontal padding 20 and vertical padding 40; the
        // headers below use the same size and padding on the table_head background.
        table.getConfig().setContentStyle(
                new FontStyle(activity, 15
                        , getResources().getColor(R.color.border_color))
        ).setHorizontalPadding(20).setVerticalPadding(40);

        table.getConfig().setColumnTitleStyle(
                new FontStyle(activity, 15
                        , getResources().getColor(R.color.beijin)))
                .setColumnTitleBackground(
                        new BaseBackgroundFormat(
                                getResources().getColor(R.color.table_head)))
                .setColumnTitleHorizontalPadding(20).setColumnTitleVerticalPadding(40);

        // Hides the table title and the row and column sequence bars, so only the headers and
        // cells show.
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowXSequence(false);

        // Ends the progress dialog on the success path, since onResult does not dismiss it there.
        dismissProgressDialog();
    }


}
