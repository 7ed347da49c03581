/*
 * Shows one staff member's performance details. init reads the role, id and userName extras
 * written by start, wraps the bound charts in helpers and sends one detail request. On success the
 * response list goes to setData. setData makes one tab fragment per entry, sums each pay component
 * over all entries into a pie chart and passes the whole list to the line chart. The helpers and
 * the query keys are set in init, before the request is sent, so they exist when setData runs.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.chart.LineChartView;
import com.caldelor.bank.app.perf.chart.PieChartView;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;
import com.caldelor.bank.app.perf.entity.MyPerformance;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.bank.app.perf.fragment.PerformanceStaffFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.xtab.XTabLayout;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class PerformanceStaffActivity extends BankBaseActivity {
  @BindView(R.id.viewpager)
  ViewPager viewPager;
  @BindView(R.id.tabLayout)
  XTabLayout tabLayout;

  @BindView(R.id.pieChart)
  PieChart pieChart;
  @BindView(R.id.lineChart)
  LineChart lineChart;

  private PieChartView pieChartView;
  private LineChartView lineChartView;

  /**
   * The employee id and role from the intent, copied into the query body as YGH and JSBH.
   */
  private String yghVal;
  private String roleVal;

  public static void start(Activity activity, String role, String id, String userName) {
    Intent starter = new Intent(activity, PerformanceStaffActivity.class);
    starter.putExtra("role", role);
    starter.putExtra("id", id);
    starter.putExtra("userName", userName);
    activity.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_performance_staff);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    // A missing userName extra puts the text null in front of the fixed suffix, because of string
    // concatenation.
    initBackTitle(getIntent().getStringExtra("userName") + "当年绩效详情", true);
    yghVal = getIntent().getStringExtra("id");
    roleVal = getIntent().getStringExtra("role");

    // Both helpers wrap charts bound by ButterKnife.bind, so binding must run first; setData uses
    // them directly.
    pieChartView = new PieChartView(pieChart);
    lineChartView = new LineChartView(activity, lineChart);

    doGetPerformanceDetailRequest();
  }

  /**
   * A null list leaves the screen with no pages or chart data. An empty list still builds an empty
   * pager and a pie of seven zero slices.
   */
  private void setData(List<MyPerformance> performanceList) {
    ArrayList<BaseFragment> fragments = new ArrayList<>();
    if (performanceList != null) {
      float dkhsJc = 0;
      float dzyhJc = 0;
      float hslJc = 0;
      float ftpJc = 0;
      float fdJc = 0;
      float dkJc = 0;
      float ckJc = 0;
      // header adds up the HJ totals and goes to the pie chart with the slices; for example, HJ
      // values of 1200 and 800 give 2000.
      float header = 0.0f;

      for (int i = 0; i < performanceList.size(); i++) {
        MyPerformance performance = performanceList.get(i);
        PerformanceStaffFragment fragment = createFragment(performance);
        fragments.add(fragment);

        dkhsJc += performance.DKHS_JC;
        dzyhJc += performance.DZYH_JC;
        hslJc += performance.HSL_JC;
        ftpJc += performance.FTP_JC;
        fdJc += performance.FD_JC;
        dkJc += performance.DK_JC;
        ckJc += performance.CK_JC;
        header += performance.HJ;
      }

      // The seven slices always come in this order. Each value is that component summed over all
      // entries; for example, DK_JC values of 300 and 500 give a 贷款计酬 slice of 800.
      List<PieEntry> entries = new ArrayList<>();
      entries.add(new PieEntry(dkhsJc, "贷款户数计酬"));
      entries.add(new PieEntry(dzyhJc, "电子银行计酬"));
      entries.add(new PieEntry(hslJc, "回收率计酬"));
      entries.add(new PieEntry(ftpJc, "FTP计酬"));
      entries.add(new PieEntry(fdJc, "分档计酬"));
      entries.add(new PieEntry(dkJc, "贷款计酬"));
      entries.add(new PieEntry(ckJc, "存款计酬"));
      pieChartView.setData(header, entries);
      lineChartView.setData(performanceList);

      ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
      // The page limit is set to the page count, which varies per response, so every fragment
      // stays alive.
      viewPager.setOffscreenPageLimit(fragments.size());
      viewPager.setAdapter(adapter);
      tabLayout.setupWithViewPager(viewPager);
    }

  }

  private PerformanceStaffFragment createFragment(MyPerformance performance) {
    PerformanceStaffFragment fragment = new PerformanceStaffFragment();
    // The tab title is NY from index 4 onward plus 月, so an NY of 202403 gives 03月. An NY shorter
    // than four characters throws StringIndexOutOfBoundsException, and a null NY throws
    // NullPointerException.
    fragment.setTitle(performance.NY.substring(4) + "月");
    Bundle bundle = new Bundle();
    // The whole entry travels as a Serializable under the key item.
    bundle.putSerializable("item", performance);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void doGetPerformanceDetailRequest() {
    // This dialog is dismissed on every branch of onResult and in onError, and once more in
    // onCompleted.
    showProgressDialog();
    PerformanceQueryBody body = new PerformanceQueryBody();
    body.YGH = yghVal;
    body.JSBH = roleVal;

    ObservableDecorator.decorate(RequestClient.get().getPerformanceDetailByYg(body)).subscribe(new ApiSubcriber<PerformanceListResult<MarketingLoanBalRank>>() {
      @Override
      public void onResult(PerformanceListResult<MarketingLoanBalRank> result) {
        if (result != null) {
          if (result.getCode() == 0) {
            PerformanceListData<MarketingLoanBalRank> data = result.getData();
            if (data != null) {
              if (data.isSuccess()) {
                // The raw List cast reinterprets the elements as MyPerformance with no runtime
                // check; each element's type is checked only when setData reads it.
                setData((List<MyPerformance>) (List) data.getData());
                dismissProgressDialog();
              } else {
                // isNone marks an empty result, reported with a toast. Other failures show a tip
                // dialog, with the text chosen by StringUtils.getString from the description and a
                // default.
                if (data.isNone()) {
                  dismissProgressDialog();
                  showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                } else {
                  dismissProgressDialog();
                  showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
                }
              }
            } else {
              dismissProgressDialog();
              showToast(MSG_ERROR);
            }
          } else {
            // A non-zero code means the outer response failed, so its own description is used.
            dismissProgressDialog();
            showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
          }
        } else {
          dismissProgressDialog();
          showToast(MSG_ERROR);
        }
      }

      @Override
      public void onError(Throwable e) {
        // The progress dialog is dismissed here, since onCompleted does not run after an error.
        e.printStackTrace();
        dismissProgressDialog();
        showToast(MSG_ERROR);
      }

      @Override
      public void onCompleted() {
        // This runs after a normal result, so dismissProgressDialog may be called twice for one
        // request.
        dismissProgressDialog();
      }
    });
  }
}
