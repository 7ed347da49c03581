package com.caldelor.bank.app.discover;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.AppUserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 发现 tab: asks for the service list, listens to events, and its rows open their screens. */
    @Test
    public void discoverTabRows() throws Exception {
        storeLogin();
        answer("getServiceInfo", "{'code':0,'desc':'','data':[{'LX_CODE':'fw','VAL_NAME':'金融小店','URL':'https://api.bank.example/xt/shop'},"
                + "{'LX_CODE':'fw','VAL_NAME':'预约服务','URL':'https://api.bank.example/xt/book'}]}");
        DiscoverFragment tab = new DiscoverFragment();
        Host host = host(tab);
        waitFor(() -> count("getServiceInfo") > 0);
        assertTrue(EventBus.getDefault().isRegistered(tab));

        click(host, R.id.functionLayout);
        assertEquals("FunctionAllActivity", started(host));
        click(host, R.id.shareLayout);
        waitFor(() -> toast().equals("功能建设中，敬请期待~"));
        click(host, R.id.scanLayout);
        assertEquals("ScannerActivity", started(host));
        click(host, R.id.serviceCodeLayout);
        assertEquals("ServiceCodeActivity", started(host));
        click(host, R.id.userCardLayout);
        follow(host, AppUserInfoActivity.class);
        waitFor(() -> logged("getEmp").contains("\"YGH\":\"100234\""));
        click(host, R.id.bindAcctLayout);
        assertEquals("BindAcctListActivity", started(host));
        click(host, R.id.changeUserLayout);
        assertEquals("ChangeUserActivity", started(host));
    }
}
