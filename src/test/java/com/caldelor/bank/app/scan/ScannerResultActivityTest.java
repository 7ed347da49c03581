package com.caldelor.bank.app.scan;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerResultActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The camera stand-in decodes nothing, so the scanned text is handed to the scanner's callback. */
    private ScannerResultActivity scan(String text) throws Exception {
        storeLogin();
        Host host = host();
        ScannerActivity.start(host, false);
        ScannerActivity scanner = follow(host, ScannerActivity.class);
        scanner.onScanQRCodeSuccess(text);
        assertTrue(scanner.isFinishing());
        return follow(scanner, ScannerResultActivity.class);
    }

    /** "uuid@..." logs the staff into the operations system. */
    @Test
    public void webLoginCode() throws Exception {
        answer("updateQrCode", "{'code':0,'desc':'','data':true}");
        final ScannerResultActivity result = scan("8f3a2c77@ops");
        waitFor(() -> dialog().contains("确定登录运营管理系统吗？"));
        confirmDialog();
        waitFor(() -> dialog().contains("运营管理系统登录成功"));
        assertTrue(requests().contains("\"funcId\":\"updateQrCode\""));
        assertTrue(requests().contains("8f3a2c77"));
        confirmDialog();
        assertTrue(result.isFinishing());
    }

    /** Base64 JSON {type:loginHdMachine} logs into the self-service platform with the staff's data. */
    @Test
    public void selfServiceLoginCode() throws Exception {
        String code = Base64.encodeToString("{\"type\":\"loginHdMachine\",\"data\":\"hd-5501\"}".getBytes(), Base64.NO_WRAP);
        scan(code);
        waitFor(() -> dialog().contains("确定登录客户自助服务平台吗？"));
        confirmDialog();
        waitFor(() -> dialog().contains("客户自助服务平台登录成功"));
        assertTrue(requests().contains("\"funcId\":\"doLoginToCustomSystem\""));
        assertTrue(requests().contains("hd-5501"));
    }

    /** Unreadable codes and server refusals get the screen's own messages. */
    @Test
    public void badCodeAndRefusal() throws Exception {
        scan("%%not-a-code%%");
        waitFor(() -> dialog().contains("扫描识别错误，请重试"));

        answer("updateQrCode", "{'code':2,'desc':'二维码已失效'}");
        scan("0000@ops");
        waitFor(() -> dialog().contains("确定登录运营管理系统吗？"));
        confirmDialog();
        waitFor(() -> toast().equals("二维码已失效"));
    }
}
