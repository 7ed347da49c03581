package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCodeActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private static final String CODE_URL = "https://api.bank.example/xt/financialservice/dist/index.html#/?id=100234&lx=2";

    /** 普惠金融码: the staff's QR code is drawn, tapping it opens the shop page, share saves the picture. */
    @Test
    public void showCodeOpenShopAndSave() throws Exception {
        storeLogin();
        Host host = host();
        ServiceCodeActivity.start(host);
        final ServiceCodeActivity screen = follow(host, ServiceCodeActivity.class);
        assertTrue(texts(screen).contains("张敏 100234"));
        final ImageView code = screen.findViewById(R.id.imageView);
        waitFor(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        code.performClick();
        ServiceCodeWebActivity web = follow(screen, ServiceCodeWebActivity.class);
        assertEquals(CODE_URL, ((TBSWebView) web.findViewById(R.id.x5WebView)).getUrl());
        assertTrue(texts(web).contains("张敏的金融小店"));

        click(screen, R.id.rightLl);
        waitFor(() -> screen.isFinishing());
        assertEquals("二维码已保存到相册，请前往分享", toast());
    }
}
