/*
 * Shows each staff member's marketing scores for one plan in a SmartTable. start packs the chosen
 * plan into the intent, and init reads it back, draws an empty table and requests the personal
 * statistics for the plan's ID. A successful reply passes through setData, which rebuilds the row
 * list and redraws the table. Every failure path dismisses the progress dialog and shows a
 * message.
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
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsPersonal;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsPersonalBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class WGYXStatisticsPersonalActivity extends BankBaseActivity {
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
    private ArrayList<WGYXStatisticsPersonal> wgyxStatisticsPersonalList = new ArrayList<>();

    public static void start(Activity activity, WGYXFilterInfo wgyxFilterInfo) {
        Intent intent = new Intent(activity, WGYXStatisticsPersonalActivity.class);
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
        initBackTitle(wgyxPlanInfo.getTEXT() + "个人得分统计", true);

        // Draws the column headers with no rows before the response arrives.
        setWGYXStatisticsPersonalListData();

        doGetLoanBalMarketingRankListRequest(wgyxPlanInfo.getID());

    }

    /**
     * 个人得分统计
     */
    private void doGetLoanBalMarketingRankListRequest(String PLANID) {
        showProgressDialog(true);
        WGYXStatisticsPersonalBody body = new WGYXStatisticsPersonalBody();
        body.PLANID = PLANID;

        // setData runs only when the response is non-null, has code 0, has a data block and that
        // block reports success; setData then dismisses the dialog itself. Every other branch
        // dismisses the dialog and shows either the server's message (falling back to MSG_ERROR)
        // or MSG_ERROR directly.
        ObservableDecorator.decorate(RequestClient.get().getPersonalMarketTj(body))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<WGYXStatisticsPersonal>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<WGYXStatisticsPersonal> response) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                WGYXBaseResponseData<WGYXStatisticsPersonal> data = response.getData();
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
     * row, so five rows give six table rows. When list is null or empty, the table is redrawn with
     * no rows even if auth is present.
     */
    public void setData(WGYXStatisticsPersonal auth, List<WGYXStatisticsPersonal> list) {
        wgyxStatisticsPersonalList.clear();
        if (list != null && !list.isEmpty()) {
            wgyxStatisticsPersonalList.addAll(list);
            wgyxStatisticsPersonalList.add(auth);
        }
        setWGYXStatisticsPersonalListData();
    }


    /**
     * Builds a fresh TableData on each call. The second argument of each Column names the row
     * field it reads; the four product value columns read the fields ending in 24, 19, 17 and 18.
     */
    private void setWGYXStatisticsPersonalListData() {
        Column<String> MARKET_XM = new Column<>("姓名", "MARKET_XM");
        Column<String> MARKET_YGH = new Column<>("员工号", "MARKET_YGH");
        Column<String> JGMC = new Column<>("机构", "JGMC");
        Column<String> TOTAL_SCORE = new Column<>("总得分", "TOTAL_SCORE");
        Column<String> RANK = new Column<>("记分排名", "RANK");
        Column<String> ALL_COUNT = new Column<>("成功产品总数", "ALL_COUNT");
        Column<String> PRODUCT_VALUE_24 = new Column<>("授信增长总额（万）", "PRODUCT_VALUE_24");
        Column<String> PRODUCT_VALUE_19 = new Column<>("用信增长总额（万）", "PRODUCT_VALUE_19");
        Column<String> PRODUCT_VALUE_17 = new Column<>("活期存款增长总额（万）", "PRODUCT_VALUE_17");
        Column<String> PRODUCT_VALUE_18 = new Column<>("定期存款增长总额（万）", "PRODUCT_VALUE_18");
        Column<String> OTHER_PRODUCT_COUNT = new Column<>("其他电子产品成功总数", "OTHER_PRODUCT_COUNT");


        MARKET_XM.setFixed(true);//姓名列固定

        // Columns appear in this argument order, not in the order declared above: JGMC first, then
        // MARKET_YGH, then the fixed MARKET_XM.
        TableData<WGYXStatisticsPersonal> tableData = new TableData<>(wgyxPlanInfo.getTEXT() + "个人得分统计",
                wgyxStatisticsPersonalList, JGMC, MARKET_YGH, MARKET_XM, TOTAL_SCORE, RANK, ALL_COUNT, PRODUCT_VALUE_24, PRODUCT_VALUE_19, PRODUCT_VALUE_17, PRODUCT_VALUE_18, OTHER_PRODUCT_COUNT);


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
