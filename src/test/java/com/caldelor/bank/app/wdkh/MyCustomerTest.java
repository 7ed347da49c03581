package com.caldelor.bank.app.wdkh;

import static com.caldelor.bank.app.cust.ModuleTestSupport.*;
import static org.junit.Assert.*;

import android.widget.GridView;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.ModuleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My customers (wdkh): the panel's tiles and the marketing customers list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCustomerTest {

    @Test
    public void panelThenMarketingCustomers() throws Exception {
        ModuleTestSupport.Host home = host();
        answer("getMyDepositMarket", "{'code':0,'desc':'','data':{'code':0,'desc':'','pageno':1,'totalPage':1,'data':["
                + "{'MC':'王丽','ZJH':'320102198805061234','SQRQ':'2026-12-01','STATUS_NAME':'营销中'},"
                + "{'MC':'赵强','ZJH':'320102197001011111','SQRQ':'2026-12-02','STATUS_NAME':'已认领'}]}}");
        MyCustomerPannelActivity.start(home);
        MyCustomerPannelActivity panel = follow(home, MyCustomerPannelActivity.class);
        GridView grid = panel.findViewById(R.id.gridView);
        assertTrue(rows(grid).contains("存款营销"));
        clickRow(grid, 1);
        MarketingCustomerListActivity list = follow(panel, MarketingCustomerListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(rows(rows).contains("赵强"));
    }
}
