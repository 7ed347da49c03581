package com.caldelor.bank.app.wgyx;

import static com.caldelor.bank.app.cust.ModuleTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.ModuleTestSupport;
import com.caldelor.bank.app.cust.entity.Customer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Grid marketing (WGYX, crm_yyrw, YXDJ): browse tasks, register a task, locate a visit.
 */
@RunWith(RobolectricTestRunner.class)
public class WgyxTest {

    private ModuleTestSupport.Host home;

    @Before
    public void setUp() throws Exception {
        home = host();
        answer("xt_AppKhjlMarketAction_doingMarketPlanList", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':["
                + "{'ID':'P1','TEXT':'年末存款攻坚'},{'ID':'P2','TEXT':'手机银行推广'}]}}");
        answer("xt_AppKhjlMarketAction_statusList", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':["
                + "{'ID':'0','TEXT':'未营销'},{'ID':'1','TEXT':'已营销'}]}}");
    }

    @Test
    public void searchTasksAndOpenOne() throws Exception {
        answer("xt_AppKhjlMarketAction_marketTaskList", "{'code':0,'desc':'','data':{'code':0,'msg':'','pageTotal':1,'data':["
                + "{'ID':11,'KHMC':'王丽','PLANNAME':'年末存款攻坚','STATUS':0,'INPUT_DATE':'2026-12-01'},"
                + "{'ID':12,'KHMC':'王强','PLANNAME':'手机银行推广','STATUS':1,'INPUT_DATE':'2026-12-02'}]}}");
        WGYXListActivity.start(home);
        WGYXListActivity screen = follow(home, WGYXListActivity.class);
        ((EditText) screen.findViewById(R.id.searchEdit)).setText("王");
        click(screen, R.id.searchText);
        ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).contains("王强  手机银行推广"));
        assertTrue(requests().contains("\"KHMC\":\"王\""));

        clickRow(list, 1);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(WGYXTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("WGYX_TASK_ID"));
    }

    @Test
    public void registerMarketingTask() throws Exception {
        answer("xt_AppKhjlMarketAction_addMarketInfo", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':'31'}}");
        WGYXTaskAddActivity.start(home, new Customer());
        WGYXTaskAddActivity add = follow(home, WGYXTaskAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());

        click(add, R.id.customerText);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSearchActivity.class.getName(), pick.getComponent().getClassName());
        Customer customer = new Customer();
        customer.KHMC = "王丽";
        customer.KHH = "320102198805061234";
        customer.KHFILEID = "9001";
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("item", customer));

        waitFor(() -> {
            ShadowToast.reset();
            click(add, R.id.planText);
            return ShadowToast.getTextOfLatestToast() == null;
        });
        tapDialog("确定");
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        assertTrue(requests().contains("\"KHID\":\"9001\",\"PLANID\":\"P1\""));
    }

    @Test
    public void locateTheVisit() throws Exception {
        System.setProperty("stub.location.lat", "32.04");
        System.setProperty("stub.location.lng", "118.78");
        System.setProperty("stub.location.addr", "南京市玄武区中山路1号");
        WGYXMapActivity.start(home, 7);
        WGYXMapActivity map = follow(home, WGYXMapActivity.class);
        assertTrue(texts(map).contains("南京市玄武区中山路1号"));
        click(map, R.id.rightLl);
        Intent data = shadowOf(map).getResultIntent();
        assertEquals("32.04", data.getStringExtra("latitude"));
        assertEquals("118.78", data.getStringExtra("longitude"));
        assertEquals("南京市玄武区中山路1号", data.getStringExtra("address"));
    }
}
