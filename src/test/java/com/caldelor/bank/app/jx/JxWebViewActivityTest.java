package com.caldelor.bank.app.jx;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.bank.web.WebPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JxWebViewActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** A web menu tile (http MENU_URL) opens the page with the menu code and the staff's params. */
    @Test
    public void webMenuOpensWithStaffParams() throws Exception {
        storeLogin();
        AppInfo info = new AppInfo("jx_yxpm", "营销排名");
        info.MENU_URL = "https://api.bank.example/jx/yxpm.html?v=1";
        Host host = host();
        JxWebViewActivity.start(host, info);
        JxWebViewActivity screen = follow(host, JxWebViewActivity.class);
        TBSWebView webView = screen.findViewById(R.id.x5WebView);
        assertEquals("https://api.bank.example/jx/yxpm.html?v=1&MENU_CODE=jx_yxpm&TOKEN=&XM=张敏&YGH=100234&JGM=3201",
                webView.getUrl());
        assertTrue(texts(screen).contains("营销排名"));
    }

    /** The home banner opens its detail page in the web page screen. */
    @Test
    public void bannerOpensWebPage() throws Exception {
        Host host = host();
        WebPageActivity.start(host, "", "https://api.bank.example/banner/1.html");
        WebPageActivity screen = follow(host, WebPageActivity.class);
        TBSWebView webView = screen.findViewById(R.id.x5WebView);
        assertEquals("https://api.bank.example/banner/1.html", webView.getUrl());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
