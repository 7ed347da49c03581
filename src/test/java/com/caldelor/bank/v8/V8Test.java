package com.caldelor.bank.v8;

import static com.caldelor.bank.app.cust.ModuleTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.ModuleTestSupport;
import com.caldelor.bank.v8.aip.AipApplyAddActivity;
import com.caldelor.bank.v8.aip.AipApplyListActivity;
import com.caldelor.bank.v8.amount.AmountApplyListActivity;
import com.caldelor.bank.v8.amount.WdAmountListActivity;
import com.caldelor.bank.v8.contract.DzContractListActivity;
import com.caldelor.bank.v8.contract.WdContractListActivity;
import com.caldelor.bank.v8.credit.ZhCreditListActivity;
import com.caldelor.bank.v8.loan.WdLoanOpenListActivity;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.data.SharedData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The V8 credit-system assistant (xxqy, lgyw): the panel, the V8 login a list asks for, a new
 * off-counter application, and sending a loan-opening product to the customer's app.
 */
@RunWith(RobolectricTestRunner.class)
public class V8Test {

    private ModuleTestSupport.Host home;

    @Before
    public void setUp() throws Exception {
        home = host();
    }

    @Test
    public void panelOpensEachList() throws Exception {
        V8PanelActivity.start(home);
        V8PanelActivity panel = follow(home, V8PanelActivity.class);
        GridView grid = panel.findViewById(R.id.gridView);
        Class<?>[] screens = {AmountApplyListActivity.class, WdAmountListActivity.class, DzContractListActivity.class,
                WdContractListActivity.class, WdLoanOpenListActivity.class, ZhCreditListActivity.class};
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            clickRow(grid, i);
            assertEquals(screens[i].getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void listAsksForV8LoginThenShowsApplications() throws Exception {
        answer("v8.aipServiceGetList", "{'code':1001,'desc':'请登录信贷系统'}");
        AipApplyListActivity.start(home);
        AipApplyListActivity list = follow(home, AipApplyListActivity.class);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        LoginV8Activity login = follow(list, LoginV8Activity.class);
        assertEquals("zm100234", ((EditText) login.findViewById(R.id.account)).getText().toString());
        ((EditText) login.findViewById(R.id.password)).setText("pw-8");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        assertTrue(requests().contains("\"userid\":\"zm100234\",\"password\":\"pw-8\""));
        assertEquals("pw-8", SharedData.get().getV8Password());

        answer("v8.aipServiceGetList", "{'code':0,'desc':'','data':{'start':0,'total':2,'data':["
                + "{'SERIALNO':'A1','CUSTOMERNAME':'王丽','CERTID':'320102198805061234','DUEBILLNO':'D1'},"
                + "{'SERIALNO':'A2','CUSTOMERNAME':'赵强','CERTID':'320102197001011111','DUEBILLNO':'D2'}]}}");
        AipApplyListActivity.start(home);
        AipApplyListActivity again = follow(home, AipApplyListActivity.class);
        ListView rows = again.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(rows(rows).contains("赵强"));
    }

    @Test
    public void newOffCounterApplication() throws Exception {
        AipApplyAddActivity.start(home);
        AipApplyAddActivity add = follow(home, AipApplyAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请输入客户名称和证件号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.nameEdit)).setText("王丽");
        ((EditText) add.findViewById(R.id.certEdit)).setText("320102198805061234");
        ((EditText) add.findViewById(R.id.duebillEdit)).setText("JJ2026001");
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        assertTrue(requests().contains("\"params\":{\"CUSTOMERNAME\":\"王丽\",\"CERTID\":\"320102198805061234\",\"DUEBILLNO\":\"JJ2026001\""));
    }

    @Test
    public void loanOpeningSearchAndSendToApp() throws Exception {
        answer("v8.sydServiceGetSignProductList", "{'code':0,'desc':'','data':{'data':["
                + "{'SERIALNO':'L1','CUSTOMERNAME':'王丽','CERTID':'320102198805061234','BUSINESSTYPENAME':'快易贷','BUSINESSSUM':50000,'STATUS':'1'},"
                + "{'SERIALNO':'L2','CUSTOMERNAME':'王强','CERTID':'320102197001011111','BUSINESSTYPENAME':'税易贷','BUSINESSSUM':80000,'STATUS':'1'}]}}");
        WdLoanOpenListActivity.start(home);
        WdLoanOpenListActivity screen = follow(home, WdLoanOpenListActivity.class);
        ((EditText) screen.findViewById(R.id.searchEdit)).setText("王");
        click(screen, R.id.searchText);
        ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).contains("税易贷"));
        assertTrue(requests().contains("\"CUSTOMERNAME\""));

        clickRow(list, 1);
        tapDialog("确定");
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests().contains("sydServiceSendProductToApp") && requests().contains("\"SERIALNO\":\"L2\""));
    }
}
