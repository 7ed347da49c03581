package com.caldelor.bank.app.cost;

import static com.caldelor.bank.app.cost.InspCostTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostInvoiceOCRInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CostJobsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = start();
        answerXt("AppKhjlCostAction/Cost_GetList", "[{'ID':11,'CODE':'FK202612001','COST_NAME':'差旅费','COST_JE':'300.00','STATUS':1},"
                + "{'ID':12,'CODE':'FK202612002','COST_NAME':'办公用品','COST_JE':'80.00','STATUS':3}]");
        answerXt("AppKhjlCostAction/Cost_GetInfo", "{'ID':11,'CODE':'FK202612001','COST_NAME':'差旅费','COST_JE':'300.00','COST_TYPE':'20','COST_ZB_YGH':'100234','STATUS':1}");
        answerXt("AppKhjlCostAction/Cost_InvoiceInfo", "[{'ID':1,'INVOICE_NAME':'车票','INVOICE_JE':'200.00','STATUS':'1'},"
                + "{'ID':2,'INVOICE_NAME':'住宿','INVOICE_JE':'100.00','STATUS':'1'}]");
    }

    /** Opens claim 11 as the FKBX tile's list does. */
    private CostApplyDetailActivity openDetail() throws Exception {
        CostListActivity.start(host);   // what FunctionItemAdapter does for "FKBX"
        final CostListActivity list = follow(host, CostListActivity.class);
        waitFor(() -> rows(list, R.id.listView) == 2);
        clickRow(list, R.id.listView, 0);
        final CostApplyDetailActivity detail = follow(list, CostApplyDetailActivity.class);
        waitFor(() -> texts(detail).contains("FK202612001") && "2".equals(((android.widget.TextView) detail.findViewById(R.id.tvSUM_PAGE)).getText().toString()));
        return detail;
    }

    /** FKBX → my claims → claim detail with its two invoices → its approval process. */
    @Test
    public void claimsDetailAndApprovalProcess() throws Exception {
        answerXt("AppKhjlCostAction/Cost_GetProcess", "[{'TASKNAME':'部门审批','XM':'李强'},{'TASKNAME':'财务审批','XM':'王芳'}]");
        CostApplyDetailActivity detail = openDetail();
        assertTrue(texts(detail).contains("300.00"));
        assertEquals("提交审批", ((android.widget.TextView) detail.findViewById(R.id.btnSubmit)).getText().toString());

        click(detail, R.id.tvSTATUS);
        final CostApprovalProcessActivity process = follow(detail, CostApprovalProcessActivity.class);
        waitFor(() -> ((ListView) process.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        assertTrue(requestsTo("AppKhjlCostAction/Cost_GetProcess").contains("\"ID\":\"11\""));
    }

    /** 添加发票: the picture is read by the server, the fields are saved with the claim, the detail reloads (531). */
    @Test
    public void invoiceUploadWithOCR() throws Exception {
        answerXt("AppKhjlCostAction/doGetOcrWords", "{'Invoice_BUYER_NAME':'某某银行','Invoice_SBH':'91320100','Invoice_DM':'032001','Invoice_HM':'0088',"
                + "'Invoice_Date':'2026-12-01','Invoice_JE':'56.50','Invoice_Words':'伍拾陆元伍角'}");
        answerXt("AppKhjlCostAction/Cost_Invoice_InsertInfo", "null");
        CostApplyDetailActivity detail = openDetail();
        click(detail, R.id.tvAddInvoice);
        final CostInvoiceUploadActivity upload = follow(detail, CostInvoiceUploadActivity.class);
        click(upload, R.id.tvInvoiceUpload);
        result(upload, Activity.RESULT_OK, uploaded("img9"));
        waitFor(() -> texts(upload).contains("伍拾陆元伍角"));
        assertTrue(texts(upload).contains("完全识别"));
        setText(upload, R.id.etINVOICE_NAME, "餐费");
        click(upload, R.id.okText);
        waitFor(() -> upload.isFinishing());
        String saved = requestsTo("AppKhjlCostAction/Cost_Invoice_InsertInfo");
        assertTrue(saved, saved.contains("\"INVOICE_NAME\":\"餐费\"") && saved.contains("\"INVOICE_JE\":\"56.50\"")
                && saved.contains("\"INVOICE_FILE_IMGID\":\"img9\"") && saved.contains("\"ID\":\"11\""));
        waitFor(() -> requestsTo("AppKhjlCostAction/Cost_InvoiceInfo").split("\n").length >= 2);
    }

    /** Submit for approval: result, opinion and the uploaded signature reach the stand-in. */
    @Test
    public void submitWithSignature() throws Exception {
        CostApplyDetailActivity detail = openDetail();
        click(detail, R.id.btnSubmit);
        final CostApproveActivity approve = follow(detail, CostApproveActivity.class);
        click(approve, R.id.qzLayout);
        result(approve, Activity.RESULT_OK, new Intent().putExtra("path", signature()));
        waitFor(() -> field(approve, "signId") != null);
        click(approve, R.id.okText);
        waitFor(() -> requestsTo("AppKhjlCostAction/Cost_Check_Submit").length() > 0);
        String sent = requestsTo("AppKhjlCostAction/Cost_Check_Submit");
        assertTrue(sent, sent.contains("\"QMID\":\"" + field(approve, "signId") + "\"") && sent.contains("\"CHECKSTATUS\":\"1\"") && sent.contains("\"CHECKDESC\":\"同意\"") && sent.contains("\"ID\":\"11\""));
    }

    /** 费控审批 from the to-do inbox: the opinions, then the claim detail that can approve. */
    @Test
    public void approveFromInbox() throws Exception {
        answerXt("AppKhjlCostAction/Cost_Check_GetList", "[{'TASK_NAME':'发起','XM':'张敏','STATUS':1},{'TASK_NAME':'部门审批','XM':'李强','STATUS':1}]");
        final CostApprovalOpinionsActivity opinions = fromInbox(host, "COST_SP",
                "{'ID':'t7','LX':'COST_SP','TITLE':'张敏差旅费报销','PRO_ID':'11','FINISH_FLAG':0}", CostApprovalOpinionsActivity.class);
        waitFor(() -> ((ListView) opinions.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        assertTrue(requestsTo("AppKhjlCostAction/Cost_Check_GetList").contains("\"COST_ID\":\"11\""));
        click(opinions, R.id.btnApprove);
        Intent next = org.robolectric.Shadows.shadowOf(opinions).getNextStartedActivity();
        assertEquals(CostApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCanApprove", false));
        assertEquals("t7", next.getStringExtra("id"));
    }

    /** 申请: type, name, amount, co-handler and a picture are saved; the new claim goes on to its invoices. */
    @Test
    public void createClaim() throws Exception {
        answer("xt_AppKhjlKhinfoAction_Com_Sjzd_GetList", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':[{'LX':'COST_TYPE','BH':'20','MC':'办公费用'}]}}");
        answerXt("AppKhjlCostAction/Cost_Apply_InsertInfo", "{'COST_ID':'13','DBXXID':'d13'}");
        CostListActivity.start(host);
        final CostListActivity list = follow(host, CostListActivity.class);
        waitFor(() -> rows(list, R.id.listView) == 2 && com.caldelor.bank.app.sx.common.DictManager.get().getDictData2("COST_TYPE").getNames() != null);
        click(list, R.id.rightLl);
        final CostAddActivity add = follow(list, CostAddActivity.class);
        click(add, R.id.tvCOST_TYPE);
        pickWheel(0);
        setText(add, R.id.etCOST_NAME, "打印纸");
        setText(add, R.id.etCOST_JE, "120");
        click(add, R.id.tvCOST_XB_XM);
        com.caldelor.bank.app.sx.entity.CreditEmp emp = new com.caldelor.bank.app.sx.entity.CreditEmp();
        emp.YGH = "100301";
        emp.XM = "李强";
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", emp));
        add.onActivityResult(4028, Activity.RESULT_OK, uploaded("c1"));
        click(add, R.id.btnSave);
        waitFor(() -> add.isFinishing());
        String sent = requestsTo("AppKhjlCostAction/Cost_Apply_InsertInfo");
        assertTrue(sent, sent.contains("\"COST_TYPE\":\"20\"") && sent.contains("\"COST_NAME\":\"打印纸\"") && sent.contains("\"COST_JE\":\"120\"")
                && sent.contains("\"COST_XB_YGH\":\"100301\"") && sent.contains("c1"));
        Intent next = org.robolectric.Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals(CostInvoiceUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13", next.getStringExtra("costId"));
        assertTrue(next.getBooleanExtra("isNew", false));
    }

    /** A claim larger than its invoices can't go to approval. */
    @Test
    public void claimAboveInvoicesIsStopped() throws Exception {
        answerXt("AppKhjlCostAction/Cost_InvoiceInfo", "[{'ID':1,'INVOICE_NAME':'车票','INVOICE_JE':'200.00','STATUS':'1'},"
                + "{'ID':2,'INVOICE_NAME':'住宿','INVOICE_JE':'99.50','STATUS':'1'}]");
        CostListActivity.start(host);
        final CostListActivity list = follow(host, CostListActivity.class);
        waitFor(() -> rows(list, R.id.listView) == 2);
        clickRow(list, R.id.listView, 0);
        final CostApplyDetailActivity detail = follow(list, CostApplyDetailActivity.class);
        waitFor(() -> "2".equals(((android.widget.TextView) detail.findViewById(R.id.tvSUM_PAGE)).getText().toString()));
        click(detail, R.id.btnSubmit);
        assertEquals("报销总金额不得大于实际发票总金额，请仔细核对", toast());
    }

    /** Recognition status: all read, one group missing, several, nothing. */
    @Test
    public void recognitionStatus() {
        CostInvoiceOCRInfo info = new CostInvoiceOCRInfo();
        info.setInvoice_BUYER_NAME("b");
        info.setInvoice_SBH("s");
        info.setInvoice_DM("d");
        info.setInvoice_HM("h");
        info.setInvoice_Date("2026-12-01");
        info.setInvoice_JE("1");
        assertEquals("1", CostInvoiceUploadActivity.getRecognizedStatus(info));
        info.setInvoice_JE("");
        assertEquals("7", CostInvoiceUploadActivity.getRecognizedStatus(info));
        info.setInvoice_HM(null);
        assertEquals("2", CostInvoiceUploadActivity.getRecognizedStatus(info));
        assertEquals("5", CostInvoiceUploadActivity.getRecognizedStatus(new CostInvoiceOCRInfo()));
        assertEquals("5", CostInvoiceUploadActivity.getRecognizedStatus(null));
    }
}
