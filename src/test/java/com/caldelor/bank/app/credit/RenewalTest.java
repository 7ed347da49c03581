package com.caldelor.bank.app.credit;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.login.LoginV8Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer renewals (KHQY): the applicants; a row waiting to sign opens its contracts (cancelling one
 * after the V8 login it needs), a row still applying opens the customer-info (its edits saved) and
 * emergency-contact steps that submit the renewal under the row's own serial number.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {

    private static final String WANG = "320102198805061230";
    private static final String ZHAO = "320102197001011110";

    private Host home;
    private CreditRenewalApplyListActivity applicants;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Opens the KHQY tile: one row waiting to sign (status 1) and one still applying (status 0). */
    private ListView applicants() throws Exception {
        answerList("getParamList", "[{'ID':'1','TEXT':'待续签'},{'ID':'2','TEXT':'已续签'}]");
        answerList("doQueryApplyAndSignInfo", "[{'ID':'R1','STATUS':1,'HM':'王丽','KHH':'" + WANG + "','CUSTOMERID':'C100',"
                + "'PRODUCT_NAME':'快易贷'},{'ID':'R2','STATUS':0,'HM':'赵强','KHH':'" + ZHAO + "','CUSTOMERID':'C200',"
                + "'PRODUCT_NAME':'税易贷','UID':'U77','BUSINESSSUM':'100000','SERIALNO_OLD':'BA2024030100000077'}]");
        openTile(home, "KHQY", "客户续签");
        applicants = follow(home, CreditRenewalApplyListActivity.class);
        ListView rows = applicants.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        return rows;
    }

    @Test
    public void applicantsContractsAndCancelAfterV8Login() throws Exception {
        answerList("doqueryValidContract", "[{'BCSerialNo':'BC1','CustomerName':'王丽','Remark1':'R-1','Remark2':'快易贷','BusinessSum':'50000'},"
                + "{'BCSerialNo':'BC2','CustomerName':'王丽','Remark1':'2060000005889','Remark2':'税易贷','BusinessSum':'80000'}]");
        answer("doCancelContractToCore", "{'code':0,'desc':'','data':{'code':0,'desc':'','msg':''}}");
        ListView rows = applicants();
        assertTrue(rows(rows).contains("赵强"));
        assertTrue(logged("doQueryApplyAndSignInfo").contains("\"ygh\":\"100234\",\"status\":\"1\",\"page\":1"));

        clickRow(rows, 0);
        CreditContractListActivity contracts = follow(applicants, CreditContractListActivity.class);
        ListView list = contracts.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(logged("doqueryValidContract").contains("\"certId\":\"" + WANG + "\""));
        assertEquals("a contract the core keeps shows no cancel", View.GONE, cancel(list, 1).getVisibility());
        cancel(list, 0).performClick();
        confirmDialog();
        LoginV8Activity login = follow(contracts, LoginV8Activity.class);
        setText(login, R.id.password, "pw-8");
        click(login, R.id.login);
        waitFor(login::isFinishing);

        int loads = count("doqueryValidContract");
        cancel(list, 0).performClick();
        confirmDialog();
        waitFor(() -> count("doqueryValidContract") == loads + 1);
        assertTrue(logged("doCancelContractToCore").contains("{\"bcserialno\":\"BC1\",\"customId\":\"C100\",\"xdxt_ORGID\":\"3201\","
                + "\"xdxt_LOGINID\":\"zm100234\",\"xdxt_PASSWORD\":\"pw-8\"}"));
    }

    private static View cancel(ListView list, int row) {
        return list.getAdapter().getView(row, null, list).findViewById(R.id.cancelText);
    }

    @Test
    public void confirmCustomerInfoThenEmergencyContactSubmitsRenewal() throws Exception {
        answer("doQueryCustomerInfo", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'WorkCorp':'城南五金','address':'南京市玄武区',"
                + "'phone':'13800001111'}}}");
        answer("doQueryEmergentContactInfo", "{'code':0,'desc':'','data':{'emergentName':'李红','emergentContact':'13911112222',"
                + "'emergentCertNo':'320102197001012222','emergentRelationShip':'配偶'}}");
        ListView rows = applicants();
        int loads = count("doQueryApplyAndSignInfo");
        clickRow(rows, 1);
        CreditCustomerConfirmActivity confirm = follow(applicants, CreditCustomerConfirmActivity.class);
        waitForText(confirm, "南京市玄武区");
        assertTrue(logged("doQueryCustomerInfo").contains(ZHAO));
        click(confirm, R.id.addressText);
        answerInput(confirm, "南京市鼓楼区");
        click(confirm, R.id.familyAmountText);
        answerInput(confirm, "4");
        answer("doOperateCustomerInfo", "{'code':0,'desc':'','data':true}");
        click(confirm, "下一步");
        waitFor(confirm::isFinishing);
        String saved = logged("doOperateCustomerInfo");
        assertTrue(saved, saved.contains("\"address\":\"南京市鼓楼区\"") && saved.contains("\"FamilyAmount\":\"4\""));

        CreditEmergentConfirmActivity emergent = follow(confirm, CreditEmergentConfirmActivity.class);
        TextView phone = emergent.findViewById(R.id.phoneEdit);
        waitFor(() -> "13911112222".equals(phone.getText().toString()));
        assertTrue(logged("doQueryEmergentContactInfo").contains("\"baSerialNo\":\"BA2024030100000077\""));
        phone.setText("139");
        click(emergent, R.id.submitText);
        assertEquals("请输入正确的应急联系人电话", toast());
        phone.setText("13933334444");
        click(emergent, R.id.submitText);
        waitFor(emergent::isFinishing);
        String sent = logged("doAddCreditInfo");
        assertTrue(sent, sent.contains("\"emergentContact\":\"13933334444\"") && sent.contains("\"emergentName\":\"李红\"")
                && sent.contains("\"serialno\":\"BA2024030100000077\"") && sent.contains("\"uid\":\"U77\""));
        waitFor(() -> count("doQueryApplyAndSignInfo") == loads + 1);
    }
}
