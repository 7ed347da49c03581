package com.caldelor.bank.app.deposit;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Deposit-customer claims (khrl): the list, then confirming one customer's account opening.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositCustomerListActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    @Test
    public void listAndConfirmOpening() throws Exception {
        storeLogin();
        answerList("getDepositCustomersList", "[{'ID':'7','KHH':'C001','KHMC':'钱七','YGH':'100234','SJRQ':'20250301','STATUSNAME':'待认领'},"
                + "{'ID':'8','KHH':'C002','KHMC':'孙八','YGH':'100234','SJRQ':'20250302','STATUSNAME':'待认领'}]");
        answer("doSaveDepositManagerInfo", "{'code':0,'desc':'','data':{'code':0,'desc':''}}");
        Host home = host();
        DepositCustomerListActivity.start(home);
        DepositCustomerListActivity list = follow(home);
        ListView listView = list.findViewById(R.id.listView);
        waitFor(() -> listView.getCount() == 2);
        assertTrue(logged("getDepositCustomersList").contains("\"PAGE\":1"));

        clickRow(listView, 1);
        assertTrue(dialog().contains("确认客户孙八已开户？"));
        confirmDialog();
        waitFor(() -> !logged("doSaveDepositManagerInfo").isEmpty());
        String sent = logged("doSaveDepositManagerInfo");
        assertTrue(sent, sent.contains("\"ID\":\"8\"") && sent.contains("\"STATUS\":\"1\"") && sent.contains("\"OPERATE_YGH\""));
        waitFor(() -> logged("getDepositCustomersList").split("\n").length == 2);
    }
}
