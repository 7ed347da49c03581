package com.caldelor.bank.app.sx;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.sx.SxTestData.answerDicts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditTaskSumListActivityTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answerDicts();
        answerXt("AppKhjlTaskAction/Task_GetTaskSum", "[{'LX':'SX_XW_DC','LXMC':'授信调查','WCLBS':2},"
                + "{'LX':'COST_SP','LXMC':'费控审批','WCLBS':120}]");
        answerXt("AppKhjlTaskAction/Task_GetListByType", "[{'ID':'t1','LX':'SX_XW_SP','TITLE':'王五授信审批','DUE_TIME':'2026-12-20','PRO_ID':'p1'},"
                + "{'ID':'t2','LX':'SX_XW_DC','TITLE':'李四授信调查','DUE_TIME':'2026-12-21','PRO_ID':'p2'},"
                + "{'ID':'t3','LX':'XX_NEW','TITLE':'新类型任务'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Tile dbrw → summary by type → the type's task list → each row opens its handler screen. */
    @Test
    public void inboxOpensTaskListAndHandlers() throws Exception {
        Host host = host();
        openTile(host, "dbrw", "待办任务");
        final CreditTaskSumListActivity sums = follow(host, CreditTaskSumListActivity.class);
        waitFor(() -> texts(sums).contains("费控审批"));
        assertTrue(texts(sums).contains("授信调查"));
        assertTrue(texts(sums).contains("99+"));

        clickRow(sums, R.id.listView, 0);
        final CreditTaskListActivity tasks = follow(sums, CreditTaskListActivity.class);
        waitFor(() -> texts(tasks).contains("李四授信调查"));
        assertTrue(texts(tasks).contains("授信待办任务列表"));
        assertTrue(requestsTo("AppKhjlTaskAction/Task_GetListByType").contains("\"LX\":\"SX_XW_DC\""));

        clickRow(tasks, R.id.listView, 0);
        assertEquals("CreditApproveActivity", started(tasks));
        clickRow(tasks, R.id.listView, 1);
        assertEquals("CreditTaskInfoActivity", started(tasks));
        clickRow(tasks, R.id.listView, 2);
        assertEquals("", started(tasks));
        assertEquals("此类型任务尚未上线app，敬请期待，可先移至PC端操作", toast());
    }

    /** The finished tab asks again with FINISH_FLAG 1; a failed summary shows the server's message. */
    @Test
    public void finishedFilterAndFailedSummary() throws Exception {
        Host host = host();
        openTile(host, "dbrw", "待办任务");
        final CreditTaskSumListActivity sums = follow(host, CreditTaskSumListActivity.class);
        waitFor(() -> texts(sums).contains("授信调查"));
        clickRow(sums, R.id.listView, 1);
        final CreditTaskListActivity tasks = follow(sums, CreditTaskListActivity.class);
        waitFor(() -> texts(tasks).contains("王五授信审批"));
        assertTrue(texts(tasks).contains("费控待办任务列表"));
        click(tasks, R.id.rbFinished);
        waitFor(() -> requestsTo("AppKhjlTaskAction/Task_GetListByType").contains("\"FINISH_FLAG\":1"));

        answer("xt_AppKhjlTaskAction_Task_GetTaskSum", "{'code':0,'desc':'','data':{'code':1,'msg':'任务查询失败'}}");
        openTile(host, "dbrw", "待办任务");
        follow(host, CreditTaskSumListActivity.class);
        waitFor(() -> "任务查询失败".equals(toast()));
    }
}
