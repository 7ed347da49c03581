package com.caldelor.bank.app.mymenu;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldelor.data.SharedData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMenuListActivityTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 我的收藏: stored favourites are shown and open; "添加" picks more, and the choice is kept. */
    @Test
    public void showAddAndRemoveFavourites() throws Exception {
        storeLogin();
        SharedData.get().saveMyMenu("[{\"MENU_CODE\":\"HNXW\",\"MENU_NAME\":\"行内新闻\"},{\"MENU_CODE\":\"FKBX\",\"MENU_NAME\":\"费用报销\"}]");
        answer("getMenuCode", "{'code':0,'desc':'','data':["
                + "{'MENU_CODE':'HNXW','MENU_NAME':'行内新闻'},{'MENU_CODE':'FKBX','MENU_NAME':'费用报销'},"
                + "{'MENU_CODE':'WGYX','MENU_NAME':'网格营销'}]}");
        Host host = host();
        MyMenuListActivity.start(host);
        final MyMenuListActivity list = follow(host, MyMenuListActivity.class);
        assertTrue(texts(list).contains("行内新闻"));
        assertTrue(texts(list).contains("费用报销"));
        click(list, "添加");
        final MyMenuAddListActivity add = follow(list, MyMenuAddListActivity.class);
        waitFor(() -> texts(add).contains("网格营销"));
        click(add, "网格营销");
        click(add, "费用报销");
        click(add, "保存");
        assertTrue(add.isFinishing());
        String saved = SharedData.get().getMyMenu();
        assertTrue(saved.contains("WGYX") && saved.contains("HNXW"));
        assertFalse(saved.contains("FKBX"));
        assertEquals("保存成功", toast());
    }

    /** Codes with no screen get the screen's notice. */
    @Test
    public void unknownFavourite() throws Exception {
        storeLogin();
        SharedData.get().saveMyMenu("[{\"MENU_CODE\":\"ZZZ\",\"MENU_NAME\":\"旧功能\"}]");
        Host host = host();
        MyMenuListActivity.start(host);
        MyMenuListActivity list = follow(host, MyMenuListActivity.class);
        click(list, "旧功能");
        waitFor(() -> toast().equals("功能维护中，请耐心等待~"));
    }
}
