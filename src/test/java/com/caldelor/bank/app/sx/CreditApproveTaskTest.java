package com.caldelor.bank.app.sx;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.sx.SxTestData.answerDicts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditApproveTaskTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answerDicts();
        answerXt("AppKhjlSxAction/Sx_GetInfo", "{'SEARIALNO':'S002','DC_KHMC':'王五','DC_SQSXJE':'30','VERSION':1}");
        answerXt("AppKhjlSxAction/Sx_Check_GetList", "[{'TASKNAME':'支行审查','XM':'刘一','JSMC':'审查员','BJSJ':'2026-12-10'},"
                + "{'TASKNAME':'支行审批','XM':'陈二','JSMC':'行长','BJSJ':'2026-12-11'}]");
        answerOk("AppKhjlSxAction/Sx_Check_Submit");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The inbox's approval task (SX_*_SP) with its past opinions. */
    private static CreditApproveActivity openApproval() throws Exception {
        final CreditApproveActivity approve = fromInbox(host(), "SX_XW_SP",
                "{'ID':'t1','LX':'SX_XW_SP','TITLE':'王五授信审批','PRO_ID':'S002'}", CreditApproveActivity.class);
        waitForText(approve, "陈二");
        return approve;
    }

    /** Approval task: past opinions → 审批 → result, opinion, signature (uploaded) → submitCreditApprove. */
    @Test
    public void approveWithOpinionAndSignature() throws Exception {
        CreditApproveActivity approve = openApproval();
        assertTrue(texts(approve).contains("支行审查"));

        click(approve, "审批");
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
        answerXt("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B1','BS_JYXM':'蔬菜种植'}");
        CreditApproveActivity approve = openApproval();
        ListView listView = approve.findViewById(R.id.listView);
        listView.getAdapter().getView(0, null, listView).performClick();
        final CreditApplyDetailActivity detail = follow(approve, CreditApplyDetailActivity.class);
        click(detail, R.id.baseinfoMenu);
        waitForText(detail, "蔬菜种植");
        assertTrue(!texts(detail).contains("修改"));
    }
}
