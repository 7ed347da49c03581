package com.caldelor.tim;

import static com.caldelor.bank.app.common.SharedTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.SharedTestSupport.Host;
import com.caldelor.bank.app.main.entity.HomeMsgData;
import com.caldelor.bank.app.notice.NoticeListActivity;
import com.caldelor.bank.app.sx.CreditTaskSumListActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.CacheData;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's messages tab: the notice, announcement and to-do rows from the home messages, and the
 * screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    private static HomeMsgData messages(String notice, int unread) {
        return new Gson().fromJson(("{'ggxx':{'dbsl':" + unread + ",'data':[{'CONTENT':'" + notice + "','INPUT_DATE':'2026-12-01 09:00:00'}]},"
                + "'tzxx':{'dbsl':0,'data':[]},"
                + "'dbxx':{'dbsl':2,'data':[{'TITLE':'授信调查待办','START_TIME':'2026-12-02 10:00:00'}]}}").replace('\'', '"'), HomeMsgData.class);
    }

    @Test
    public void showsHomeMessagesAndRefreshesOnEvent() throws Exception {
        login();
        CacheData.homeMsgData = messages("系统升级通知", 1);
        final Host home = host(new ConversationFragment());
        waitFor(() -> texts(home).contains("系统升级通知"));
        assertTrue(texts(home).contains("授信调查待办"));
        assertTrue(texts(home).contains("行内工作事务通告"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.systemMsgUnReadText).getVisibility());

        CacheData.homeMsgData = messages("网点营业时间调整", 0);
        EventBus.getDefault().post(new NotifyEvent(610));
        waitFor(() -> texts(home).contains("网点营业时间调整"));
        assertEquals(View.GONE, home.findViewById(R.id.systemMsgUnReadText).getVisibility());
    }

    @Test
    public void rowsOpenNoticesAndTasks() throws Exception {
        login();
        CacheData.homeMsgData = messages("系统升级通知", 1);
        Host home = host(new ConversationFragment());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(home.findViewById(R.id.noticeMsgRLayout).performClick());
        Intent notices = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("20", notices.getStringExtra("lx"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.taskMsgRLayout).performClick();
        assertEquals(CreditTaskSumListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
