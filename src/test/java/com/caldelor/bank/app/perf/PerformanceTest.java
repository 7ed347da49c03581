package com.caldelor.bank.app.perf;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.caldelor.bank.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Performance (jx_*): my performance and its date pickers, organisation pay, staff pay by role,
 * and the marketing rankings panel.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private static String data(String object) {
        return "{'code':0,'desc':'','data':{'code':0,'desc':'','data':" + object + "}}";
    }

    @Test
    public void myPerformanceChartsAndMonths() throws Exception {
        answerList("getMonthMyPerformanceByYg", "[{'NY':'202501','HJ_S':1200},{'NY':'202502','HJ_S':1500}]");
        answer("getMyPerformanceByYg", data("{'NY':'2025','HJ_S':2700,'DK_JC_S':1000,'CK_JC_S':700,'FTP_JC_S':1000}"));
        Host home = host();
        MyPerformancePanelActivity.start(home);
        MyPerformancePanelActivity panel = follow(home);
        clickItem(panel.findViewById(R.id.gridView), "我的绩效");
        MyPerformanceActivity my = follow(panel);
        waitFor(() -> texts(my).contains("02月"));
        assertTrue(texts(my).contains("01月"));
        PieChart pie = my.findViewById(R.id.pieChart);
        waitFor(() -> pie.getData() != null);
        assertEquals(7, pie.getData().getDataSet().getValues().size());
        LineChart line = my.findViewById(R.id.lineChart);
        assertEquals(1500f, ((LineDataSet) line.getLineData().getDataSets().get(0)).getValues().get(1).getY(), 0f);
    }

    @Test
    public void loanAndProductFiguresFollowThePickedDate() throws Exception {
        answer("getDayLoanInfoByYg", data("{'RQ':'20250203','DQYE':'1234.5'}"));
        answerList("getDayProductInfoByYg", "[{'LX':'A','QNSL':'12'},{'LX':'B','QNSL':'30'}]");
        Host home = host();
        MyPerformanceLoanActivity.start(home);
        MyPerformanceLoanActivity loan = follow(home);
        waitForText(loan, "1234.5");
        click(loan, R.id.middleTv);
        pickDate(2025, 2, 3);
        waitFor(() -> logged("getDayLoanInfoByYg").contains("2025-02-03"));

        answerList("getParamList", "[{'ID':'A','TEXT':'手机银行'},{'ID':'B','TEXT':'网上银行'}]");
        openTile(home, "jx_dzcp", "电子产品");
        MyPerformanceProductActivity product = follow(home);
        waitFor(() -> rows(product.findViewById(R.id.listView)).contains("网上银行"));
        assertTrue(rows(product.findViewById(R.id.listView)).contains("手机银行"));
        click(product, R.id.middleTv);
        pickDate(2025, 3, 4);
        waitFor(() -> logged("getDayProductInfoByYg").contains("2025-03-04"));
    }

    @Test
    public void organisationPayAnalysis() throws Exception {
        answerList("getPerformanceTotalOfYear", "[{'HJ':3000,'DKHS_JC':1000,'CK_JC':2000}]");
        answerList("getOrganPerformanceOfYear", "[{'JGMM':'001','JGMMC':'城东支行','HJ':1800,'DK_JC':800,'CK_JC':1000},{'JGMM':'002','JGMMC':'城西支行','HJ':1200,'DK_JC':200,'CK_JC':1000}]");
        Host home = host();
        PerformanceTotalAllActivity.start(home);
        PerformanceTotalAllActivity all = follow(home);
        PieChart pie = all.findViewById(R.id.pieChart);
        waitFor(() -> pie.getData() != null);
        click(all, R.id.detailText);
        PerformanceTotalOrganActivity organ = follow(all);
        waitForText(organ, "城西支行");
        click(organ, "城西支行");
        PerformanceTotalActivity total = follow(organ);
        waitForText(total, "城西支行当年计酬汇总");
        assertTrue(texts(total).contains("计酬总额：1200.0万元"));
    }

    @Test
    public void staffPayByRoleQueriesThePickedDate() throws Exception {
        // this list's pageno is the next page to ask for
        answer("getYearPerformanceForJS", "{'code':0,'desc':'','data':{'code':0,'desc':'','pageno':2,'totalPage':1,'data':[{'YGH':'100234','XM':'张伟','JGMC':'城东支行','HJ':900},{'YGH':'100235','XM':'刘洋','JGMC':'城西支行','HJ':800}]}}");
        answerList("getPerformanceDetailByYg", "[{'NY':'202501','HJ':500,'HJ_S':500},{'NY':'202502','HJ':400,'HJ_S':400}]");
        Host home = host();
        PerformanceStaffPanelActivity.start(home);
        PerformanceStaffPanelActivity panel = follow(home);
        clickItem(panel.findViewById(R.id.gridView), "客户经理");
        PerformanceStaffListActivity list = follow(panel);
        waitForText(list, "刘洋");
        click(list, R.id.dateText);
        pickDate(2025, 1, 31);
        waitFor(() -> logged("getYearPerformanceForJS").contains("2025-01-31"));
        waitForText(list, "刘洋");
        assertEquals(1, texts(list.getWindow().getDecorView()).stream().filter("刘洋"::equals).count());
        click(list, "刘洋");
        PerformanceStaffActivity staff = follow(list);
        waitForText(staff, "02月");
        assertTrue(logged("getPerformanceDetailByYg").contains("100235"));
    }

    @Test
    public void marketingRankings() throws Exception {
        answerList("getDayProductMarketRank", "[]");
        answerList("getDayLoanSort", "[{'XM':'张伟','YGH':'100234','JGMC':'城东支行','DQYE':'35','BNC':'20'},{'XM':'刘洋','YGH':'100235','JGMC':'城西支行','DQYE':'28','BNC':'12'}]");
        answerList("getCreditManagerInfo", "[{'XM':'张伟','JGMC':'城东支行','ZBS':9,'THBS':1,'FJBS':2,'CGBS':6},{'XM':'刘洋','JGMC':'城西支行','ZBS':5,'THBS':0,'FJBS':1,'CGBS':4}]");
        Host home = host();
        MarketingRankPanelActivity.start(home);
        MarketingRankPanelActivity panel = follow(home);
        waitFor(() -> !logged("getDayProductMarketRank").isEmpty());

        clickItem(panel.findViewById(R.id.gridView), "贷款户数前十名");
        PerformanceMarketingActivity top = follow(panel);
        BarChart bar = top.findViewById(R.id.barChart);
        waitFor(() -> bar.getData() != null && bar.getData().getDataSets().get(0).getValues().size() == 2);
        waitForText(top, "刘洋");

        clickItem(panel.findViewById(R.id.gridView), "存款户数排名");
        MarketingDepositBalRankActivity deposit = follow(panel);
        waitForText(deposit, "刘洋");

        clickItem(panel.findViewById(R.id.gridView), "授信排名");
        MarketingCreditInfoListActivity credit = follow(panel);
        waitForText(credit, "张伟");
        java.util.List<String> shown = texts(credit.getWindow().getDecorView());
        int row = shown.indexOf("张伟");
        // 营销笔数, 退回, 否决, 成功 after 平均授信用时 and 授信金额
        assertEquals(java.util.Arrays.asList("9", "1", "2", "6"), shown.subList(row + 4, row + 8));
    }

    @Test
    public void creditRankingShowsOnlyTheNewRangeRows() throws Exception {
        answerList("getCreditManagerInfo", "[{'XM':'张伟','JGMC':'城东支行','ZBS':9,'THBS':1,'FJBS':2,'CGBS':6}]");
        Host home = host();
        MarketingRankPanelActivity.start(home);
        MarketingRankPanelActivity panel = follow(home);
        clickItem(panel.findViewById(R.id.gridView), "授信排名");
        MarketingCreditInfoListActivity credit = follow(panel);
        waitForText(credit, "张伟");

        answerList("getCreditManagerInfo", "[{'XM':'刘洋','JGMC':'城西支行','ZBS':5,'THBS':0,'FJBS':1,'CGBS':4}]");
        click(credit, R.id.startDateText);
        pickDate(2025, 1, 1);
        click(credit, R.id.endDateText);
        pickDate(2025, 1, 31);
        waitFor(() -> logged("getCreditManagerInfo").contains("2025-01-31"));
        waitForText(credit, "刘洋");
        assertFalse(texts(credit.getWindow().getDecorView()).contains("张伟"));
    }
}
