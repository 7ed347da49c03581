package com.caldelor.bank.app.Inclusive;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InclusiveJobsTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 普惠云产品需求 from the to-do inbox: the demand is shown, the handling result is saved. */
    @Test
    public void handleDemandFromInbox() throws Exception {
        storeLogin();
        Host host = host();
        answer("getCustomerRequire", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':{'ID':7,'CERTNAME':'刘洋','PHONE':'13900000000',"
                + "'DEMANDCONTENT':'申请经营贷款','PRODUCTNAME':'普惠e贷','REQUIRE_TYPE':'dkxq'}}}");
        final InclusiveCustomerRequireActivity demand = fromInbox(host, "DB_ELEC_PRODUCT",
                "{'ID':'db9','LX':'DB_ELEC_PRODUCT','TITLE':'刘洋产品需求','PRO_ID':'7'}", InclusiveCustomerRequireActivity.class);
        waitForText(demand, "申请经营贷款");
        click(demand, R.id.btnSubmit);
        assertEquals("请输入处理情况", toast());
        click(demand, R.id.tvSTATUS);
        pickWheel(1);
        setText(demand, R.id.etDEALRESULT, "已电话联系客户");
        click(demand, R.id.btnSubmit);
        waitFor(() -> logged("doSaveCustomRequireInfo").length() > 0);
        String sent = logged("doSaveCustomRequireInfo");
        assertTrue(sent, sent.contains("\"DEALRESULT\":\"已电话联系客户\"") && sent.contains("\"DB_ID\":\"db9\"") && sent.contains("\"STATUS\":\"2\""));
    }
}
