package com.caldelor.bank.app.report;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.caldelor.bank.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Daily reports: deposits (cunkrb), loans (daikrb), and the cash position with its charts (toucxx).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Row i of a list, built by its adapter (its click listeners are those the adapter set). */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private static String rows(String list) {
        return "{'code':0,'desc':'','data':" + list + "}";
    }

    @Test
    public void depositReportForThePickedDate() throws Exception {
        answer("report.getDayFundInfo", rows("[{'JGMC':'城东支行','LX':0,'TYPE':1,'RQ':'20250203','QNWC_BL':'50%','DQWC_BL':'60%'},{'JGMC':'城西支行','LX':0,'TYPE':3,'RQ':'20250203','QNWC_BL':'40%','DQWC_BL':'30%'}]"));
        Host home = host();
        FundDailyReportListActivity.start(home);
        FundDailyReportListActivity report = follow(home);
        ListView left = report.findViewById(R.id.contentListViewLeft);
        // the two branches under the 总计 row the screen adds
        waitFor(() -> left.getCount() == 3);
        assertEquals("总计", texts(row(left, 0)).get(0));
        assertEquals("城西支行", texts(row(left, 2)).get(0));
        assertEquals(3, ((ListView) report.findViewById(R.id.contentListViewRight)).getCount());
        click(report, R.id.rightLl);
        pickDate(2025, 2, 3);
        waitFor(() -> logged("report.getDayFundInfo").contains("20250203"));
    }

    @Test
    public void loanReport() throws Exception {
        answer("report.getDayLoanInfo", rows("[{'JGMC':'城东支行','LX':0,'TYPE':1,'DQYE':'100','QNWC_BL':'50%','DQWC_BL':'60%'},{'JGMC':'城西支行','LX':2,'TYPE':0,'DQYE':'80','QNWC_BL':'40%','DQWC_BL':'30%'}]"));
        Host home = host();
        LoanDailyReportListActivity.start(home);
        LoanDailyReportListActivity report = follow(home);
        ListView left = report.findViewById(R.id.contentListViewLeft);
        waitFor(() -> left.getCount() == 3);
        assertEquals("城东支行", texts(row(left, 1)).get(0));
    }

    @Test
    public void cashReportTableAndCharts() throws Exception {
        Host home = host();
        CashReportListActivity.start(home);
        CashReportListActivity report = follow(home);
        // no report for the day yet: the screen offers a retry
        waitForText(report, "抱歉，暂无当天头寸表数据~");
        answer("report.getPosition", rows("[{'RQ':'20250203','LX':'CK_HJ','LX_NAME':'存款合计','DQYE':'300'},"
                + "{'RQ':'20250203','LX':'CK_CX','LX_NAME':'其中：储蓄存款','DQYE':'200'},{'RQ':'20250203','LX':'CK_DG','LX_NAME':'其中：对公存款','DQYE':'100'},"
                + "{'RQ':'20250203','LX':'DK_HJ','LX_NAME':'贷款合计','DQYE':'150'},{'RQ':'20250203','LX':'DK_GR','LX_NAME':'其中：个人贷款','DQYE':'150'},"
                + "{'RQ':'20250203','LX':'BLDK_YE','LX_NAME':'不良贷款合计','DQYE':'9'},{'RQ':'20250203','LX':'BLDK_GR','LX_NAME':'其中：个人不良','DQYE':'9'}]"));
        answer("report.getPostionForTrendByMonth", rows("[{'LX':'CK_HJ','MONTH_CODE':1,'MONTH_NAME':'1月','BN_YE':280,'QN_YE':250},{'LX':'CK_HJ','MONTH_CODE':2,'MONTH_NAME':'2月','BN_YE':300,'QN_YE':260}]"));
        click(report, "抱歉，暂无当天头寸表数据~");
        ListView left = report.findViewById(R.id.contentListViewLeft);
        waitFor(() -> left.getCount() == 7);
        assertEquals("储蓄存款", texts(row(left, 1)).get(0));

        View deposits = report.getSupportFragmentManager().getFragments().get(0).getView();
        PieChart pie = deposits.findViewById(R.id.pieChart);
        assertTrue(pie.getData().getDataSet().getValues().size() >= 2);
        RadioGroup group = deposits.findViewById(R.id.chartGroup);
        group.check(group.getChildAt(0).getId());
        waitFor(() -> ((LineChart) deposits.findViewById(R.id.lineChart)).getData() != null);
        assertTrue(logged("report.getPostionForTrendByMonth").contains("CK_HJ"));
        assertEquals(2, ((BarChart) deposits.findViewById(R.id.barChart)).getData().getDataSets().get(0).getValues().size());
    }

    @Test
    public void cashReportWithoutBadLoanRowsShowsItsCharts() throws Exception {
        answer("report.getPosition", rows("[{'RQ':'20250203','LX':'CK_HJ','LX_NAME':'存款合计','DQYE':'300'},"
                + "{'RQ':'20250203','LX':'CK_CX','LX_NAME':'其中：储蓄存款','DQYE':'300'},"
                + "{'RQ':'20250203','LX':'DK_HJ','LX_NAME':'贷款合计','DQYE':'150'},{'RQ':'20250203','LX':'DK_GR','LX_NAME':'其中：个人贷款','DQYE':'150'}]"));
        Host home = host();
        CashReportListActivity.start(home);
        CashReportListActivity report = follow(home);
        ListView left = report.findViewById(R.id.contentListViewLeft);
        waitFor(() -> left.getCount() == 4);
        View deposits = report.getSupportFragmentManager().getFragments().get(0).getView();
        PieChart pie = deposits.findViewById(R.id.pieChart);
        assertEquals(1, pie.getData().getDataSet().getValues().size());
        // the 不良 page has no rows and shows no charts
        assertEquals(3, report.getSupportFragmentManager().getFragments().size());
    }
}
