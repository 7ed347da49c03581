package com.caldelor.bank.app.sx;

import static com.caldelor.bank.app.sx.SxTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditApproveTaskTest {

    @Before
    public void setUp() throws Exception {
        login();
        answerSx("AppKhjlSxAction/Sx_GetInfo", "{'SEARIALNO':'S002','DC_KHMC':'王五','DC_SQSXJE':'30','VERSION':1}");
        answerSx("AppKhjlSxAction/Sx_Check_GetList", "[{'TASKNAME':'支行审查','XM':'刘一','JSMC':'审查员','BJSJ':'2026-12-10'},"
                + "{'TASKNAME':'支行审批','XM':'陈二','JSMC':'行长','BJSJ':'2026-12-11'}]");
        answerOk("AppKhjlSxAction/Sx_Check_Submit");
    }

    /** Approval task: past opinions → 审批 → result, opinion, signature (uploaded) → submitCreditApprove. */
    @Test
    public void approveWithOpinionAndSignature() throws Exception {
        Host host = host();
        CreditTask task = new CreditTask();
        task.ID = "t1";
        task.LX = "SX_XW_SP";
        task.PRO_ID = "S002";
        CreditApproveActivity.start(host, task);
        final CreditApproveActivity approve = follow(host, CreditApproveActivity.class);
        waitFor(() -> texts(approve).contains("陈二"));
        assertTrue(texts(approve).contains("支行审查"));

        tap(approve, "审批");
        final CreditApproveEditActivity edit = follow(approve, CreditApproveEditActivity.class);
        click(edit, R.id.okText);
        assertEquals("请选择审批结果", toast());
        click(edit, R.id.resultText);
        pickWheel(0);
        setText(edit, R.id.yjEdit, "同意授信30万元");
        click(edit, R.id.okText);
        assertEquals("请签名确认", toast());
        click(edit, R.id.qzLayout);
        sign(edit);
        click(edit, R.id.okText);
        waitFor(() -> requestsTo("AppKhjlSxAction/Sx_Check_Submit").contains("\"SPYJ\":\"同意授信30万元\""));
        String sent = requestsTo("AppKhjlSxAction/Sx_Check_Submit");
        assertTrue(sent, sent.contains("\"STATUS\":\"1\"") && sent.contains("\"SEARIALNO\":\"S002\"")
                && sent.contains("\"DBXXID\":\"t1\"") && sent.contains("\"QMID\":\""));
    }

    /** The header opens the workbench read-only: no 修改 on its pages. */
    @Test
    public void headerOpensReadOnlyWorkbench() throws Exception {
        answerSx("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B1','BS_JYXM':'蔬菜种植'}");
        Host host = host();
        CreditTask task = new CreditTask();
        task.LX = "SX_XW_SP";
        task.PRO_ID = "S002";
        CreditApproveActivity.start(host, task);
        final CreditApproveActivity approve = follow(host, CreditApproveActivity.class);
        waitFor(() -> texts(approve).contains("陈二"));
        android.widget.ListView listView = approve.findViewById(R.id.listView);
        listView.getAdapter().getView(0, null, listView).performClick();
        final CreditApplyDetailActivity detail = follow(approve, CreditApplyDetailActivity.class);
        click(detail, R.id.baseinfoMenu);
        waitFor(() -> texts(detail).contains("蔬菜种植"));
        assertTrue(!texts(detail).contains("修改"));
    }
}
