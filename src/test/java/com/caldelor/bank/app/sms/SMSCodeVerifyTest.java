package com.caldelor.bank.app.sms;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SMS code of the phone change: request, count-down on the button, check of the typed code.
 */
@RunWith(RobolectricTestRunner.class)
public class SMSCodeVerifyTest {

    private final boolean[] ok = new boolean[1];
    private final String[] desc = new String[1];

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private void verify(SMSCodeVerify sms, String code) {
        sms.verify(code, (ret, text) -> {
            ok[0] = ret;
            desc[0] = text;
        });
    }

    @Test
    public void requestCountDownAndVerify() throws Exception {
        answer("doSendMsgCode", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'CODE':'628401'}}}");
        final TextView button = new TextView(host());
        button.setText("获取验证码");
        SMSCodeVerify sms = new SMSCodeVerify("13900000001", "s后发送", button);
        verify(sms, "628401");
        assertEquals("请先获取短信验证码", desc[0]);

        sms.request();
        waitFor(() -> button.getText().toString().endsWith("s后发送"));
        assertFalse(button.isEnabled());
        assertTrue(logged("doSendMsgCode").contains("\"PHONE\":\"13900000001\""));

        verify(sms, "000000");
        assertFalse(ok[0]);
        assertEquals("短信验证码不正确", desc[0]);
        verify(sms, "628401");
        assertTrue(ok[0]);

        sms.reset();
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        verify(sms, "628401");
        assertFalse(ok[0]);
    }

    @Test
    public void failedSendFreesTheButton() throws Exception {
        answer("doSendMsgCode", "{'code':0,'desc':'','data':{'code':1,'desc':'手机号未登记','data':null}}");
        final TextView button = new TextView(host());
        button.setText("获取验证码");
        int before = count("doSendMsgCode");
        new SMSCodeVerify("13900000001", "s后发送", button).request();
        waitFor(() -> count("doSendMsgCode") > before && button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        assertEquals("手机号未登记", toast());
    }
}
