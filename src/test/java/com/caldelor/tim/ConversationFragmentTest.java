package com.caldelor.tim;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.caldelor.bank.R;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.entity.HomeMsgData;
import com.caldelor.bank.app.notice.NoticeListActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.CacheData;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's messages tab: the notice, announcement and to-do rows from the home messages the home
 * loads, and the screens they open. (A chat's conversation on the tab: ContactsTest.chatFromCard.)
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        faceImage(java.nio.file.Files.createTempDirectory("face").toFile());
        main = startApp();
        login(follow(main, com.caldelor.bank.app.login.LoginActivity.class), "100234");
        click(main, R.id.tabMessage);
        waitForText(main, "年终决算期间请按时提交各类报表");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The sample home messages (jx/doGetNewsInfoList) on the tab; a later load (610) refreshes it. */
    @Test
    public void showsHomeMessagesAndRefreshesOnEvent() throws Exception {
        assertTrue(texts(main), texts(main).contains("授信调查：王建国经营贷"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.systemMsgUnReadText).getVisibility());

        CacheData.homeMsgData = new Gson().fromJson(("{'ggxx':{'dbsl':0,'data':[{'CONTENT':'网点营业时间调整',"
                + "'INPUT_DATE':'2026-12-01 09:00:00'}]},'tzxx':{'dbsl':0,'data':[]},'dbxx':{'dbsl':0,'data':[]}}")
                .replace('\'', '"'), HomeMsgData.class);
        EventBus.getDefault().post(new NotifyEvent(610));
        waitForText(main, "网点营业时间调整");
        assertEquals(View.GONE, main.findViewById(R.id.systemMsgUnReadText).getVisibility());
    }

    @Test
    public void rowsOpenNoticesAndTasks() throws Exception {
        click(main, R.id.noticeMsgRLayout);
        assertEquals("20", follow(main, NoticeListActivity.class).getIntent().getStringExtra("lx"));
        click(main, R.id.taskMsgRLayout);
        assertEquals("CreditTaskSumListActivity", started(main));
    }
}
