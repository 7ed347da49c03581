package com.caldelor.bank.app.cust;

import static com.caldelor.bank.app.cust.ModuleTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.BusinessCrmActivity;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.crm.MarketingRecordListActivity;
import com.caldelor.bank.app.crm.MarketingTaskAddActivity;
import com.caldelor.bank.app.crm.MarketingTaskInfoActivity;
import com.caldelor.bank.app.crm.MarketingTaskListActivity;
import com.caldelor.bank.app.cust.entity.Customer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Customers (crm_khgl): find one by ID number and pick it, its 360° view, and its product
 * marketing tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    private static final String CUSTOMER = "{'KHMC':'王丽','KHH':'320102198805061234','KHTYPE':'1','TEL':'13912345678',"
            + "'AREAADDRESS':'南京市玄武区','ID':'9001','KHFILEID':'9001'}";

    private ModuleTestSupport.Host home;

    @Before
    public void setUp() throws Exception {
        home = host();
        answer("xt_AppKhjlKhinfoAction_Kh_GetInfo", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':" + CUSTOMER + "}}");
    }

    @Test
    public void findCustomerByIdNumberAndPickIt() throws Exception {
        CustomerSearchActivity.start(home, true);
        CustomerSearchActivity search = follow(home, CustomerSearchActivity.class);
        click(search, R.id.searchText);
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.searchEdit)).setText("320102198805061234");
        click(search, R.id.searchText);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertTrue(requests().contains("\"KHH\":\"320102198805061234\""));
        CustomerInfoActivity info = follow(search, CustomerInfoActivity.class);
        waitFor(() -> texts(info).contains("王丽"));

        click(info, R.id.rightLl);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        Customer picked = (Customer) shadowOf(info).getResultIntent().getSerializableExtra("item");
        assertEquals("9001", picked.ID);
    }

    @Test
    public void customer360ViewAndItsMarketingTasks() throws Exception {
        answer("getCustomerFlagByCertid", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'SEX':'女','LOYALTY':'高','CHANNEL_LOVE':'手机银行'}}}");
        answer("getMyProductMarketTask", "{'code':0,'desc':'','data':{'code':0,'desc':'','pageno':1,'totalPage':1,'data':["
                + "{'ID':'T1','YX_RQ':'2026-12-01','HM':'王丽','LX_MC':'电话营销','IS_OK_MC':'营销中','KHH':'320102198805061234'},"
                + "{'ID':'T2','YX_RQ':'2026-12-03','HM':'赵强','LX_MC':'上门营销','IS_OK_MC':'营销中','KHH':'320102197001011111'}]}}");
        CustomerCrmActivity.start(home, "320102198805061234");
        CustomerCrmActivity crm = follow(home, CustomerCrmActivity.class);
        waitFor(() -> texts(crm).contains("忠诚度：高"));
        assertTrue(texts(crm).contains("客户名称：王丽"));
        assertTrue(requests().contains("\"certid\":\"320102198805061234\""));

        click(crm, R.id.rightLl);
        MarketingTaskListActivity tasks = follow(crm, MarketingTaskListActivity.class);
        ListView list = tasks.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).contains("赵强"));

        clickRow(list, 1);
        MarketingTaskInfoActivity info = follow(tasks, MarketingTaskInfoActivity.class);
        assertTrue(texts(info).contains("客户姓名：赵强"));
        click(info, R.id.recordListText);
        follow(info, MarketingRecordListActivity.class);
    }

    @Test
    public void addMarketingTaskSendsTheTypedFields() throws Exception {
        answer("getParamList", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':[{'ID':'1','TEXT':'电话营销'},{'ID':'2','TEXT':'上门营销'}]}}");
        answer("doAddProductTask", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':true}}");
        Customer customer = new com.google.gson.Gson().fromJson(CUSTOMER.replace('\'', '"'), Customer.class);
        MarketingTaskAddActivity.start(home, customer);
        MarketingTaskAddActivity add = follow(home, MarketingTaskAddActivity.class);
        assertEquals("王丽", ((EditText) add.findViewById(R.id.nameEdit)).getText().toString());
        click(add, R.id.saveText);
        assertEquals("请选择营销方式", ShadowToast.getTextOfLatestToast());

        waitFor(() -> {
            ShadowToast.reset();
            click(add, R.id.yxfsText);
            return ShadowToast.getTextOfLatestToast() == null;
        });
        tapDialog("确定");
        ((EditText) add.findViewById(R.id.planEdit)).setText("年末存款提升");
        ((EditText) add.findViewById(R.id.moneyEdit)).setText("50000");
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        String log = requests();
        assertTrue(log.contains("doAddProductTask"));
        assertTrue(log.contains("\"MARKET_PLAN\":\"年末存款提升\"") && log.contains("\"SUM_MONEY\":\"50000\"")
                && log.contains("\"ZJH\":\"320102198805061234\"") && log.contains("\"YX_YGH\":\"100234\""));
    }

    @Test
    public void businessCustomerFiguresStayHiddenUntilTicked() throws Exception {
        answer("xt_AppKhjlKhinfoAction_Kh_GetInfo", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':"
                + "{'KHMC':'金陵贸易有限公司','KHH':'91320100MA1X000000','KHTYPE':'2','ID':'9002'}}}");
        answer("xt_AppKhjlKhinfoAction_Kh_Data_GetInfo", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':"
                + "{'WH_LOAN_SX_BASE':'5000000','WH_LOAN_SDYE':'3200000','WH_CK_SDYE':'123456'}}}");
        BusinessCrmActivity.start(home, "91320100MA1X000000");
        BusinessCrmActivity crm = follow(home, BusinessCrmActivity.class);
        waitFor(() -> crm.findViewById(R.id.sxjeText) != null
                && "5000000".contentEquals(((android.widget.TextView) crm.findViewById(R.id.sxjeText)).getText()));
        assertFalse(texts(crm).contains("5000000"));
        ((android.widget.CheckBox) crm.findViewById(R.id.checkShowSXJE)).setChecked(true);
        assertTrue(texts(crm).contains("5000000"));
        assertFalse(texts(crm).contains("3200000"));
    }
}
