package com.caldelor.bank.app.discover;

import static com.caldelor.bank.app.main.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    /** 发现 tab: asks for the service list, listens to events, and its rows open their screens. */
    @Test
    public void discoverTabRows() throws Exception {
        login();
        answer("getServiceInfo", "{'code':0,'desc':'','data':[{'LX_CODE':'fw','VAL_NAME':'金融小店','URL':'https://api.bank.example/xt/shop'},"
                + "{'LX_CODE':'fw','VAL_NAME':'预约服务','URL':'https://api.bank.example/xt/book'}]}");
        Host host = host();
        DiscoverFragment tab = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> requests().contains("getServiceInfo"));
        assertTrue(EventBus.getDefault().isRegistered(tab));

        host.findViewById(R.id.functionLayout).performClick();
        idle();
        assertEquals("FunctionAllActivity", started(host));
        host.findViewById(R.id.shareLayout).performClick();
        idle();
        waitFor(() -> toast().equals("功能建设中，敬请期待~"));
        host.findViewById(R.id.scanLayout).performClick();
        idle();
        assertEquals("ScannerActivity", started(host));
        host.findViewById(R.id.serviceCodeLayout).performClick();
        idle();
        assertEquals("ServiceCodeActivity", started(host));
        host.findViewById(R.id.userCardLayout).performClick();
        idle();
        assertEquals("AppUserInfoActivity", started(host));
        host.findViewById(R.id.bindAcctLayout).performClick();
        idle();
        assertEquals("BindAcctListActivity", started(host));
        host.findViewById(R.id.changeUserLayout).performClick();
        idle();
        assertEquals("ChangeUserActivity", started(host));
    }
}
