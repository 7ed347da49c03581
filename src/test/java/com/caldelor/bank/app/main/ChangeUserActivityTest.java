package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;
import com.caldelor.data.SharedData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeUserActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 切换账号: empty fields get the screen's messages; a filled form rewrites the stored user. */
    @Test
    public void switchAccount() throws Exception {
        storeLogin();
        Host host = host();
        ChangeUserActivity.start(host);
        ChangeUserActivity screen = follow(host, ChangeUserActivity.class);
        click(screen, R.id.confirmText);
        waitFor(() -> toast().equals("请输入员工工号"));
        setText(screen, R.id.idEdit, "100888");
        click(screen, R.id.confirmText);
        waitFor(() -> toast().equals("请输入员工机构码"));

        setText(screen, R.id.jgmEdit, "3205");
        click(screen, R.id.confirmText);
        waitFor(() -> dialog().contains("切换成功"));
        assertEquals("100888", SharedData.get().getLoginUser().getUserId());
        assertEquals("3205", SharedData.get().getLoginUser().getUserInfo().JGM);
        confirmDialog();
        assertTrue(screen.isFinishing());
    }
}
