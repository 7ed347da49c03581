package com.caldelor.bank.app.credit;

import static com.caldelor.bank.app.cust.ModuleTestSupport.*;
import static org.junit.Assert.*;

import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.bank.app.credit.entity.CreditRenewalApply;
import com.caldelor.bank.app.cust.ModuleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Customer renewals (KHQY): the emergency contact step that submits the renewal.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {

    @Test
    public void emergencyContactThenSubmitRenewal() throws Exception {
        ModuleTestSupport.Host home = host();
        answer("doQueryEmergentContactInfo", "{'code':0,'desc':'','data':{'emergentName':'李红','emergentContact':'13911112222',"
                + "'emergentCertNo':'320102197001012222','emergentRelationShip':'配偶'}}");
        CreditRenewalApply apply = new CreditRenewalApply();
        apply.SERIALNO_OLD = "BA2019050600000040";
        apply.UID = "U77";
        apply.BUSINESSSUM = "100000";
        CreditEmergentConfirmActivity.start(home, apply);
        CreditEmergentConfirmActivity screen = follow(home, CreditEmergentConfirmActivity.class);
        EditText phone = screen.findViewById(R.id.phoneEdit);
        waitFor(() -> "13911112222".equals(phone.getText().toString()));
        assertTrue(requests().contains("\"baSerialNo\":\"BA2019050600000040\""));

        phone.setText("139");
        click(screen, R.id.submitText);
        assertEquals("请输入正确的应急联系人电话", ShadowToast.getTextOfLatestToast());
        phone.setText("13933334444");
        click(screen, R.id.submitText);
        waitFor(screen::isFinishing);
        String log = requests();
        assertTrue(log.contains("doAddCreditInfo") && log.contains("\"emergentContact\":\"13933334444\"")
                && log.contains("\"emergentName\":\"李红\"") && log.contains("\"serialno\":\"BA2019050600000040\""));
    }
}
