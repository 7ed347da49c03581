package com.caldelor.bank.app.deposit;

import static com.caldelor.bank.app.perf.RecPerfTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.caldelor.bank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deposit-customer claims (khrl): the list, then confirming one customer's account opening.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositCustomerListActivityTest {

    @Test
    public void listAndConfirmOpening() throws Exception {
        login();
        answerList("getDepositCustomersList", "[{'ID':'7','KHH':'C001','KHMC':'钱七','YGH':'100234','SJRQ':'20250301','STATUSNAME':'待认领'},"
                + "{'ID':'8','KHH':'C002','KHMC':'孙八','YGH':'100234','SJRQ':'20250302','STATUSNAME':'待认领'}]");
        answer("doSaveDepositManagerInfo", "{'code':0,'desc':'','data':{'code':0,'desc':''}}");
        Host home = host();
        DepositCustomerListActivity.start(home);
        DepositCustomerListActivity list = follow(home);
        ListView listView = list.findViewById(R.id.listView);
        waitFor(() -> listView.getCount() == 2);
        assertTrue(requestsTo("getDepositCustomersList").contains("\"PAGE\":1"));

        listView.performItemClick(row(listView, 1), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确认客户孙八已开户？"));
        dialog.findViewById(R.id.promptPositiveButton).performClick();
        waitFor(() -> !requestsTo("doSaveDepositManagerInfo").isEmpty());
        String sent = requestsTo("doSaveDepositManagerInfo");
        assertTrue(sent, sent.contains("\"ID\":\"8\"") && sent.contains("\"STATUS\":\"1\"") && sent.contains("\"OPERATE_YGH\""));
        waitFor(() -> requestsTo("getDepositCustomersList").split("\n").length == 2);
    }
}
