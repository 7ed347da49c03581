package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.app.main.control.FunctionManager;
import com.caldelor.data.SharedData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FunctionAllActivityTest {

    @Before
    public void setUp() throws Exception {
        answer("jx_doGetMenuCodeV2", "{'code':0,'desc':'','data':["
                + "{'MENU_CODE':'HNXW','MENU_NAME':'行内新闻','PARENT_ID':'RCBG','MENU_URL':'','ORDER_NUM':1},"
                + "{'MENU_CODE':'GGCX','MENU_NAME':'公告查询','PARENT_ID':'RCBG','MENU_URL':'','ORDER_NUM':2},"
                + "{'MENU_CODE':'MYSCJ','MENU_NAME':'我的收藏','PARENT_ID':'WDYX','MENU_URL':'','ORDER_NUM':3},"
                + "{'MENU_CODE':'jx_yxpm','MENU_NAME':'营销排名','PARENT_ID':'WDJX','MENU_URL':'https://api.bank.example/jx/yxpm.html?v=1','ORDER_NUM':4},"
                + "{'MENU_CODE':'jx_jgjc','MENU_NAME':'机构绩效','PARENT_ID':'WDJX','MENU_URL':'jx/jgjc','ORDER_NUM':5}]}");
        FunctionManager.get().setList(new ArrayList<>());
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 全部功能: the menus grouped by menu group; each tile opens its screen. */
    @Test
    public void groupedTilesOpenTheirScreens() throws Exception {
        storeLogin();
        Host host = host();
        FunctionAllActivity.start(host);
        final FunctionAllActivity screen = follow(host, FunctionAllActivity.class);
        waitFor(() -> texts(screen).contains("我的绩效") && texts(screen).contains("营销排名"));
        assertTrue(texts(screen).contains("日常办公"));
        assertTrue(texts(screen).contains("我的营销"));

        click(screen, "行内新闻");
        assertEquals("NewsListActivity", started(screen));
        click(screen, "我的收藏");
        assertEquals("MyMenuListActivity", started(screen));
        click(screen, "营销排名");
        assertEquals("JxWebViewActivity", started(screen));
    }

    /** Tiles with no screen, or a non-http menu address, say so; a lost login is reported. */
    @Test
    public void tilesWithoutScreenAndLostLogin() throws Exception {
        storeLogin();
        Host host = host();
        FunctionAllActivity.start(host);
        final FunctionAllActivity screen = follow(host, FunctionAllActivity.class);
        waitFor(() -> texts(screen).contains("公告查询"));
        click(screen, "公告查询");
        waitFor(() -> toast().equals("功能建设中，敬请期待~"));
        click(screen, "机构绩效");
        assertEquals("", started(screen));

        SharedData.get().clear();
        click(screen, "行内新闻");
        waitFor(() -> toast().equals("登录账户已失效，请退出重新登录~"));
        assertEquals("", started(screen));
    }
}
