package com.caldelor.bank.app.main;

import static com.caldelor.bank.app.main.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.data.SharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeUserActivityTest {

    /** 切换账号: empty fields get the screen's messages; a filled form rewrites the stored user. */
    @Test
    public void switchAccount() throws Exception {
        login();
        Host host = host();
        ChangeUserActivity.start(host);
        ChangeUserActivity screen = follow(host, ChangeUserActivity.class);
        screen.findViewById(R.id.confirmText).performClick();
        waitFor(() -> toast().equals("请输入员工工号"));
        ((EditText) screen.findViewById(R.id.idEdit)).setText("100888");
        screen.findViewById(R.id.confirmText).performClick();
        waitFor(() -> toast().equals("请输入员工机构码"));

        ((EditText) screen.findViewById(R.id.jgmEdit)).setText("3205");
        screen.findViewById(R.id.confirmText).performClick();
        waitFor(() -> dialog().contains("切换成功"));
        assertEquals("100888", SharedData.get().getLoginUser().getUserId());
        assertEquals("3205", SharedData.get().getLoginUser().getUserInfo().JGM);
        confirmDialog();
        assertTrue(screen.isFinishing());
    }
}
