package com.caldelor.bank.app.marketing;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.net.ApiSubcriber;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * App marketing statistics: credit granting (appsxxx), credit use (appyxxx), manager ranking (appyxpm)
 * and credit application lookup (appsxcx).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingStatisticsTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private static String rows(String list) {
        return "{'code':0,'desc':'','data':" + list + "}";
    }

    @Test
    public void creditGrantingTotalsAndCharts() throws Exception {
        answer("getDevelopmentTotal", rows("[{'LX':'DQRQ','RQ':'20250203','ZSM_NUM':120},{'LX':'SRRQ','ZSM_NUM':115},{'LX':'SYRQ','ZSM_NUM':100},{'LX':'NCRQ','ZSM_NUM':60}]"));
        answer("getDevelopmentForMonth", rows("[{'NY':'202501','NYM':'1月','YXHS':3},{'NY':'202502','NYM':'2月','YXHS':5}]"));
        Host home = host();
        CreditLoadTotalActivity.start(home);
        CreditLoadTotalActivity total = follow(home);
        waitForText(total, "120");
        java.util.List<String> shown = texts(total.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("比上日：  5") || shown.contains("比上日：5"));
        CombinedChart chart = total.findViewById(R.id.combinedChart1);
        waitFor(() -> chart.getData() != null);
        assertEquals(2, chart.getData().getBarData().getDataSets().get(0).getValues().size());
    }

    /** A month list the service leaves out is no error; the totals stay on screen. */
    @Test
    public void creditGrantingTotalsWithoutMonthlyList() throws Exception {
        answer("getDevelopmentTotal", rows("[{'LX':'DQRQ','RQ':'20250203','ZSM_NUM':120},{'LX':'SRRQ','ZSM_NUM':115},{'LX':'SYRQ','ZSM_NUM':100},{'LX':'NCRQ','ZSM_NUM':60}]"));
        Host home = host();
        CreditLoadTotalActivity.start(home);
        CreditLoadTotalActivity total = follow(home);
        waitForText(total, "120");
        waitFor(() -> count("getDevelopmentForMonth") == 1);
        Thread.sleep(300);
        idle();
        assertNotEquals(ApiSubcriber.MSG_ERROR, toast());
        assertTrue(texts(total).contains("120"));
    }

    @Test
    public void creditUseSummaryTableAndCharts() throws Exception {
        answer("getComParamListByLx", rows("[{'VAL_CODE':'P1','VAL_NAME':'信用贷'},{'VAL_CODE':'P2','VAL_NAME':'抵押贷'}]"));
        answer("getProductCollectByRQ", rows("[{'PRODUCT':'P1','PRODUCT_NAME':'信用贷','DQYE':300,'DQHS':3},{'PRODUCT':'P2','PRODUCT_NAME':'抵押贷','DQYE':700,'DQHS':7}]"));
        answer("getMonthProductCollectByLx", rows("[{'NY':'202501','NYM':'1月','DQHS':4,'DQYE':800},{'NY':'202502','NYM':'2月','DQHS':10,'DQYE':1000}]"));
        Host home = host();
        CreditFundTotalActivity.start(home);
        CreditFundTotalActivity fund = follow(home);
        waitFor(() -> fund.getSupportFragmentManager().getFragments().size() == 3);
        View summary = fund.getSupportFragmentManager().getFragments().get(0).getView();
        ListView left = summary.findViewById(R.id.contentListViewLeft);
        waitFor(() -> left.getCount() >= 2);
        assertTrue(texts(left.getAdapter().getView(1, null, left)).contains("抵押贷"));
        waitFor(() -> ((PieChart) summary.findViewById(R.id.yePieChart)).getData() != null);
        assertEquals(2, ((PieChart) summary.findViewById(R.id.hsPieChart)).getData().getDataSet().getValues().size());
        waitFor(() -> ((CombinedChart) summary.findViewById(R.id.combinedChart)).getData() != null);
        assertTrue(texts(fund).contains("抵押贷"));
    }

    /** A month list the service leaves out is no error; the credit use summary stays. */
    @Test
    public void creditUseSummaryWithoutMonthlyList() throws Exception {
        answer("getComParamListByLx", rows("[{'VAL_CODE':'P1','VAL_NAME':'信用贷'},{'VAL_CODE':'P2','VAL_NAME':'抵押贷'}]"));
        answer("getProductCollectByRQ", rows("[{'PRODUCT':'P1','PRODUCT_NAME':'信用贷','DQYE':300,'DQHS':3},{'PRODUCT':'P2','PRODUCT_NAME':'抵押贷','DQYE':700,'DQHS':7}]"));
        Host home = host();
        CreditFundTotalActivity.start(home);
        CreditFundTotalActivity fund = follow(home);
        waitFor(() -> fund.getSupportFragmentManager().getFragments().size() == 3);
        View summary = fund.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> ((PieChart) summary.findViewById(R.id.yePieChart)).getData() != null);
        waitFor(() -> count("getMonthProductCollectByLx") >= 1);
        Thread.sleep(300);
        idle();
        assertNotEquals(ApiSubcriber.MSG_ERROR, toast());
        assertEquals(2, ((PieChart) summary.findViewById(R.id.hsPieChart)).getData().getDataSet().getValues().size());
    }

    @Test
    public void managerRankingWithBusinessTypeFilter() throws Exception {
        answer("getManagerMarketSort", rows("[{'XM':'张伟','JGMC':'城东支行','SL':30},{'XM':'刘洋','JGMC':'城西支行','SL':20}]"));
        Host home = host();
        CreditMarketingActivity ranking = startFrom(home, CreditMarketingActivity.class);
        View city = ranking.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> ((BarChart) city.findViewById(R.id.barChart)).getData() != null);
        assertEquals(2, ((ListView) city.findViewById(R.id.listView)).getCount());
        click(ranking, R.id.rightLl);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), "贷款余额");
        waitFor(() -> logged("getManagerMarketSort").contains("DKYE"));
        assertEquals("贷款余额排名", ((TextView) city.findViewById(R.id.businessTypeText)).getText().toString());
    }

    @Test
    public void creditApplicationLookupByIdCardScan() throws Exception {
        File image = new File(dataDir(), "idcard.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Files.write(new File(image.getPath() + ".json").toPath(), "{\"name\":\"钱七\",\"idNumber\":\"11010519491231002X\"}".getBytes("UTF-8"));
        System.setProperty("stub.ocr.image", image.getPath());
        answer("getCustomApplyInfo", rows("{'code':0,'desc':'','data':[{'KHMC':'钱七','KHH':'11010519491231002X','PRODUCT_NAME':'信用贷'},{'KHMC':'钱七','KHH':'11010519491231002X','PRODUCT_NAME':'抵押贷'}]}"));
        Host home = host();
        CreditSearchActivity search = startFrom(home, CreditSearchActivity.class);
        click(search, R.id.rightLl);
        returnResult(search, follow(search, com.baidu.ocr.ui.camera.CameraActivity.class));
        ListView list = search.findViewById(R.id.listView);
        waitFor(() -> list.getCount() == 2);
        assertTrue(logged("getCustomApplyInfo").contains("11010519491231002X"));
    }

    private static <T extends Activity> T startFrom(Host home, Class<T> type) throws Exception {
        home.startActivity(new Intent(home, type));
        return follow(home, type);
    }
}
