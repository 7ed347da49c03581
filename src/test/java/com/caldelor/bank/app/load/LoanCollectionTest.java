package com.caldelor.bank.app.load;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Loan maturity (dkcs) and overdue-interest (app_lx_yqcs) collection: list, detail, record, history.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanCollectionTest {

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

    @Test
    public void loanMaturityListRecordAndHistory() throws Exception {
        answerList("getLoanMaturityList", "[{'CUSTNAME':'张三','ZH':'6221001','CERTNO':'110101199001011234','DKJE':'50000','DKYE':'20000','DQRQ':'20250301','YQTS':'0'},"
                + "{'CUSTNAME':'李四','ZH':'6221002','DKJE':'80000','DKYE':'10000','DQRQ':'20250302','YQTS':'3'}]");
        answerList("getLoanMaturityRecordList", "[{'CUSTNAME':'张三','HK_DATE':'20250301','LR_DATE':'20250220','CSFS':'1'},{'CUSTNAME':'张三','HK_DATE':'20250305','LR_DATE':'20250221','CSFS':'1'}]");
        Host home = host();
        LoanMaturityListActivity.start(home);
        LoanMaturityListActivity list = follow(home);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getCount() == 2);
        assertTrue(logged("getLoanMaturityList").contains("\"IS_OVERDUE\":\"0\""));
        ListView listView = list.findViewById(R.id.listView);

        // detail, then its history
        row(listView, 0).performClick();
        LoanMaturityInfoActivity info = follow(list);
        waitForText(info, "张三");
        click(info, R.id.rightLl);
        LoanMaturityRecordListActivity history = follow(info);
        waitFor(() -> ((ListView) history.findViewById(R.id.listView)).getCount() == 2);
        assertTrue(logged("getLoanMaturityRecordList").contains("6221001"));

        // record a visit by phone
        row(listView, 0).findViewById(R.id.loanMaturityRecordText).performClick();
        LoanMaturityRecordActivity record = follow(list);
        click(record, R.id.hklyText);
        answerInput(record, "工资");
        click(record, R.id.jtjyqkText);
        answerInput(record, "经营正常");
        click(record, R.id.rightLl);
        waitFor(() -> !logged("insertLoanMaturityRecord").isEmpty());
        String sent = logged("insertLoanMaturityRecord");
        assertTrue(sent, sent.contains("工资") && sent.contains("经营正常") && sent.contains("6221001"));
    }

    @Test
    public void loanMaturityRecordNeedsRepaymentSource() throws Exception {
        answerList("getLoanMaturityList", "[{'CUSTNAME':'张三','ZH':'6221001'},{'CUSTNAME':'李四','ZH':'6221002'}]");
        Host home = host();
        LoanMaturityListActivity.start(home);
        LoanMaturityListActivity list = follow(home);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getCount() == 2);
        row(list.findViewById(R.id.listView), 1).findViewById(R.id.loanMaturityRecordText).performClick();
        LoanMaturityRecordActivity record = follow(list);
        click(record, R.id.rightLl);
        assertEquals("请输入还款来源", toast());
        assertEquals("", logged("insertLoanMaturityRecord"));
    }

    @Test
    public void overdueRatesListRecordAndHistory() throws Exception {
        answerList("getOverdueRatesList", "[{'CUSTNAME':'王五','ZH':'6222001','DKJE':'30000','DKYE':'1000','YJLX':'120','DQRQ':'20250101'},{'CUSTNAME':'赵六','ZH':'6222002','YJLX':'80'}]");
        answerList("getOverdueRatesRecordList", "[{'CUSTNAME':'王五','HK_LY':'工资'},{'CUSTNAME':'王五','HK_LY':'经营收入'}]");
        Host home = host();
        OverdueRatesListActivity.start(home);
        OverdueRatesListActivity list = follow(home);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getCount() == 2);
        ListView listView = list.findViewById(R.id.listView);

        row(listView, 0).performClick();
        OverdueRatesInfoActivity info = follow(list);
        waitForText(info, "王五");
        click(info, R.id.rightLl);
        OverdueRatesRecordListActivity history = follow(info);
        waitFor(() -> ((ListView) history.findViewById(R.id.listView)).getCount() == 2);
        row(history.findViewById(R.id.listView), 1).performClick();
        follow(history);

        row(listView, 0).findViewById(R.id.loanMaturityRecordText).performClick();
        OverdueRatesRecordActivity record = follow(list);
        click(record, R.id.hklyText);
        answerInput(record, "工资");
        click(record, R.id.rightLl);
        waitFor(() -> !logged("insertRecordInfo").isEmpty());
        assertTrue(logged("insertRecordInfo").contains("6222001"));
    }
}
