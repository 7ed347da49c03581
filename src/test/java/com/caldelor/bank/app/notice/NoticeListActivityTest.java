package com.caldelor.bank.app.notice;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answer("jx_doQueryNoticePage", "{'code':0,'desc':'','data':["
                + "{'ID':'n1','TITLE':'系统升级通知','CONTENT':'周六晚系统升级','INPUT_DATE':'2026-12-01','IS_READ':0,'IS_AUTH':'1'},"
                + "{'ID':'n2','TITLE':'年终考核安排','CONTENT':'考核安排见附件','INPUT_DATE':'2026-12-02','IS_READ':1}]}");
        answer("jx_doQueryAttachList", "{'code':0,'desc':'','data':["
                + "{'FILE_ID':'f1','FILE_NAME':'升级说明.pdf','FILE_SIZE':'12KB'},"
                + "{'FILE_ID':'f2','FILE_NAME':'操作手册.docx','FILE_SIZE':'30KB'}]}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Messages tab row "通知公告" → list → detail (marked read, attachments) → attachment preview. */
    @Test
    public void readNoticeFromListAndOpenAttachment() throws Exception {
        Host host = host();
        NoticeListActivity.start(host, "20");
        final NoticeListActivity list = follow(host, NoticeListActivity.class);
        waitFor(() -> texts(list).contains("[未读] 系统升级通知"));
        assertTrue(texts(list).contains("年终考核安排"));
        assertTrue(texts(list).contains("通知公告"));
        assertTrue(logged("jx_doQueryNoticePage").contains("\"lx\":\"20\""));

        clickRow(list, R.id.listView, 0);
        final NoticeDetailActivity detail = follow(list, NoticeDetailActivity.class);
        waitFor(() -> texts(detail).contains("升级说明.pdf") && requests().contains("jx_doSaveNoticeInfo"));
        assertTrue(texts(detail).contains("操作手册.docx"));
        assertTrue(texts(detail).contains("周六晚系统升级"));
        // the read mark (event 609) reaches the list
        waitFor(() -> texts(list).contains("系统升级通知"));

        NoScrollListView attachments = detail.findViewById(R.id.attachmentListView);
        attachments.getAdapter().getView(0, null, attachments).performClick();
        assertEquals("DocumentPreviewActivity", started(detail));
    }

    /** A notice already read sends no read mark; one with a detail page lists no attachments. */
    @Test
    public void readNoticeSendsNothingMore() throws Exception {
        Host host = host();
        com.caldelor.bank.app.notice.entity.Notice notice = new com.caldelor.bank.app.notice.entity.Notice();
        notice.ID = "n3";
        notice.TITLE = "已读消息";
        notice.IS_READ = 1;
        notice.DETAILURL = "https://api.bank.example/notice/n3.html";
        NoticeDetailActivity.start(host, notice);
        NoticeDetailActivity detail = follow(host, NoticeDetailActivity.class);
        waitFor(() -> texts(detail).contains("已读消息"));
        Thread.sleep(300);
        assertFalse(requests().contains("jx_doSaveNoticeInfo"));
        assertFalse(requests().contains("jx_doQueryAttachList"));
    }
}
