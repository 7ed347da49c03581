package com.caldelor.bank.app.wdkh;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.cust.entity.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My customers (wdkh): the panel's tiles, the performance and marketing customers lists, and
 * claiming a marketing customer.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCustomerTest {

    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The wdkh tile's panel, its tile i tapped. */
    private <T extends Activity> T tile(int i, Class<T> type) throws Exception {
        openTile(home, "wdkh", "我的客户");
        MyCustomerPannelActivity panel = follow(home, MyCustomerPannelActivity.class);
        GridView grid = panel.findViewById(R.id.gridView);
        assertEquals("[我的客户, 存款营销, 贷款营销]", rows(grid).toString());
        clickRow(grid, i);
        return follow(panel, type);
    }

    @Test
    public void performanceCustomersOpenTheCustomerView() throws Exception {
        answerList("getMyCustomersList", "[{'ID':'C1','KHH':'320102198805061234','KHMC':'王丽','DQYE':'52000','BSR':'3','BSY':'-2','BNC':'5'},"
                + "{'ID':'C2','KHH':'320102197001011111','KHMC':'赵强','DQYE':'8000','BSR':'1','BSY':'1','BNC':'1'}]");
        PerformanceCustomerListActivity list = tile(0, PerformanceCustomerListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(rows(rows).toString().contains("下降2%"));
        assertTrue(logged("getMyCustomersList").contains("\"YGH\":\"100234\""));
        clickRow(rows, 1);
        CustomerCrmActivity crm = follow(list, CustomerCrmActivity.class);
        assertEquals("320102197001011111", crm.getIntent().getStringExtra("id"));
    }

    @Test
    public void claimMarketingCustomer() throws Exception {
        answerList("getMyDepositMarket", "[{'MC':'王丽','ZJH':'320102198805061234','SQRQ':'2026-12-01','STATUS_NAME':'营销中'},"
                + "{'MC':'赵强','ZJH':'320102197001011111','SQRQ':'2026-12-02','STATUS_NAME':'已认领'}]");
        answer("getCustomIfoByKhh", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'KHH':'320102199203031234'}}}");
        answer("doSaveDepositMarket", "{'code':0,'desc':'','data':{'code':0,'desc':''}}");
        MarketingCustomerListActivity list = tile(1, MarketingCustomerListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(rows(rows).toString().contains("赵强"));

        click(list, R.id.rightLl);
        MarketingCustomerAddActivity add = follow(list, MarketingCustomerAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请输入客户名称或选择客户", toast());
        click(add, R.id.selectText);
        Customer customer = new Customer();
        customer.KHMC = "孙悦";
        customer.KHH = "320102199203031234";
        customer.TEL = "1391234";
        customer.AREAADDRESS = "南京市建邺区";
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", customer));
        waitFor(() -> count("getCustomIfoByKhh") == 1);
        click(add, R.id.saveText);
        assertEquals("请输入正确的手机号码1", toast());

        setText(add, R.id.phoneEdit, "13912345678");
        setText(add, R.id.phoneEdit2, "13812345678");
        int loads = count("getMyDepositMarket");
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("认领成功"));
        String sent = logged("doSaveDepositMarket");
        assertTrue(sent, sent.contains("\"YGH\":\"100234\"") && sent.contains("\"TEL\":\"13912345678\",\"TEL2\":\"13812345678\","
                + "\"ADDRESS\":\"南京市建邺区\",\"MC\":\"孙悦\",\"ZJH\":\"320102199203031234\""));
        confirmDialog();
        waitFor(() -> count("getMyDepositMarket") > loads);
    }
}
