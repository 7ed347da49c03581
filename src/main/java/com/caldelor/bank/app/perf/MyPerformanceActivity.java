/*
 * Shows the logged-in user's performance as a pie chart breakdown, a line chart across periods,
 * and one pager tab per period. init creates the chart wrappers, then starts two requests that
 * both carry the user number taken from SharedData. The list response feeds the tabs and the line
 * chart, and the single-record response feeds the pie chart. Both responses call a method named
 * setData, and which overload runs depends on the static type each response's getData returns. A
 * failure of the list request shows a dialog that closes the screen, while a failure of the other
 * request only shows a toast.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.perf.chart.LineChartView;
import com.caldelor.bank.app.perf.chart.PieChartView;
import com.caldelor.bank.app.perf.entity.MyPerformance;
import com.caldelor.bank.app.perf.entity.PerformanceData;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.bank.app.perf.entity.PerformanceResult;
import com.caldelor.bank.app.perf.fragment.PerformanceStaffFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.xtab.XTabLayout;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class MyPerformanceActivity extends BankBaseActivity {
    @BindView(R.id.pieChart) PieChart pieChart;
    @BindView(R.id.lineChart) LineChart lineChart;
    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.tabLayout) XTabLayout tabLayout;
    private PieChartView pieChartView;
    private LineChartView lineChartView;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, MyPerformanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_my);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("我的绩效", true);

        // The wrappers are created before either request starts because both response paths use
        // them.
        pieChartView = new PieChartView(pieChart);
        lineChartView = new LineChartView(activity, lineChart);
        doGetPerformanceYearlyRequest();
        doGetMyPerformanceRequest();
    }

    /**
     * Builds one fragment per item in list order and gives the same list to the line chart. A null
     * list leaves the pager and the line chart untouched.
     */
    private void setData(List<MyPerformance> list){
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        if (list != null){

            for (int i=0; i<list.size(); i++){
                BaseFragment fragment = createFragment(list.get(i));
                fragments.add(fragment);
            }

            lineChartView.setData(list);

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
            // Setting the limit to the page count keeps every tab's fragment alive. For an empty
            // list, ViewPager treats a value below 1 as 1.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

        }
    }

    private PerformanceStaffFragment createFragment(MyPerformance item){
        PerformanceStaffFragment fragment = new PerformanceStaffFragment();
        // The tab title is NY from index 4 onward plus 月, so a six-character NY yields its last
        // two characters. A value shorter than four characters throws
        // StringIndexOutOfBoundsException.
        fragment.setTitle(item.NY.substring(4) + "月");
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return  fragment;
    }

    private void doGetPerformanceYearlyRequest(){
        showProgressDialog();
        PerformanceQueryBody body = new PerformanceQueryBody();
        // YGH is left unset when there is no logged-in user or the user has no info.
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null && loginUser.getUserInfo() != null)
            body.YGH = loginUser.getUserInfo().YGH;
        ObservableDecorator.decorate(RequestClient.get().getPerformanceYearly(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<MyPerformance>>() {
                    @Override
                    public void onResult(PerformanceListResult<MyPerformance> result) {
                        // The progress dialog is dismissed here as well as in onCompleted, so it
                        // closes even if completion never arrives.
                        dismissProgressDialog();
                        if (result != null){
                            if (result.getCode() == 0){
                                PerformanceListData<MyPerformance> data = result.getData();
                                if (data != null){
                                    if (data.isSuccess()){
                                        setData(data.getData());
                                    }else {
                                        if (data.isNone()){
                                            showFailDialog(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                        } else {
                                            showFailDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                        }
                                    }
                                } else {
                                    showFailDialog(MSG_ERROR);
                                }
                            } else {
                                showFailDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            showFailDialog(MSG_ERROR);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other request, this one shows no toast itself and leaves
                        // error handling to ApiSubcriber.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void doGetMyPerformanceRequest(){
        dismissProgressDialog();
        PerformanceQueryBody body = new PerformanceQueryBody();
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null && loginUser.getUserInfo() != null)
            body.YGH = loginUser.getUserInfo().YGH;

        body.RQ = "";
        ObservableDecorator.decorate(RequestClient.get().getMyPerformance(body))
                .subscribe(new ApiSubcriber<PerformanceResult<MyPerformance>>() {
                    @Override
                    public void onResult(PerformanceResult<MyPerformance> result) {
                        dismissProgressDialog();
                        if (result != null){
                            if (result.getCode() == 0){
                                PerformanceData<MyPerformance> data = result.getData();
                                if (data != null){
                                    if (data.isSuccess()){
                                        setData(data.getData());
                                    }else {
                                        if (data.isNone()){
                                            showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                        } else {
                                            showToast(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                        }
                                    }
                                } else {
                                    showToast(MSG_ERROR);
                                }
                            } else {
                                showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds seven slices in a fixed order and passes HJ_S to PieChartView as the total. A null
     * item leaves the pie chart unchanged.
     */
    private void setData(MyPerformance item){
        if (item != null){
            List<PieEntry> yValues = new ArrayList<PieEntry>();
            yValues.add(new PieEntry(item.DKHS_JC_S, "贷款户数计酬"));
            yValues.add(new PieEntry(item.DZYH_JC_S, "电子银行计酬"));
            yValues.add(new PieEntry(item.HSL_JC_S, "回收率计酬"));
            yValues.add(new PieEntry(item.FTP_JC_S, "FTP计酬"));
            yValues.add(new PieEntry(item.FD_JC_S, "分档计酬"));

            yValues.add(new PieEntry(item.DK_JC_S, "贷款计酬"));
            yValues.add(new PieEntry(item.CK_JC_S, "存款计酬"));

            pieChartView.setData(item.HJ_S, yValues);
        }
    }

    /**
     * Closing this dialog also finishes the activity, so a failed list request exits the screen.
     */
    private void showFailDialog(String msg){
        showTipDialog(msg, "知道啦", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirmed) {
                dialog.dismiss();
                finish();
            }
        });
    }

}
