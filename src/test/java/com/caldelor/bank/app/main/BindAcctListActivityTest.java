package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindAcctListActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 绑定账号: the accounts bound to the staff (getBindUsers answers them as a JSON string). */
    @Test
    public void listsBoundAccounts() throws Exception {
        storeLogin();
        answer("apps.getApps", "{'code':0,'desc':'','data':'[{\\'YGH\\':\\'100234\\',\\'XM\\':\\'张敏\\'},{\\'YGH\\':\\'200234\\',\\'XM\\':\\'张敏(印章)\\'}]'}");
        Host host = host();
        BindAcctListActivity.start(host);
        final BindAcctListActivity screen = follow(host, BindAcctListActivity.class);
        waitFor(() -> texts(screen).contains("张敏(印章)"));
        assertTrue(texts(screen).contains("张敏"));
        assertTrue(texts(screen).contains("绑定账号"));
    }
}
