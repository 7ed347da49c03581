package com.caldelor.bank.app.cost;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.cost.ScreenViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostInvoiceOCRInfo;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditEmp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CostJobsTest {
    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answerXt("AppKhjlCostAction/Cost_GetList", "[{'ID':11,'CODE':'FK202612001','COST_NAME':'差旅费','COST_JE':'300.00','STATUS':1},"
                + "{'ID':12,'CODE':'FK202612002','COST_NAME':'办公用品','COST_JE':'80.00','STATUS':3}]");
        answerXt("AppKhjlCostAction/Cost_GetInfo", "{'ID':11,'CODE':'FK202612001','COST_NAME':'差旅费','COST_JE':'300.00','COST_JEDX':'叁佰元整',"
                + "'COST_TYPE':'20','COST_TYPENAME':'办公费用','COST_WAY':1,'COST_ZB_YGH':'100234','COST_XB_XM':'李强','COST_XB_YGH':'100301',"
                + "'COST_FILE':'c1,c2','STATUS':1}");
        answerXt("AppKhjlCostAction/Cost_InvoiceInfo", "[{'ID':1,'INVOICE_NAME':'车票','INVOICE_JE':'200.00','STATUS':'1'},"
                + "{'ID':2,'INVOICE_NAME':'住宿','INVOICE_JE':'100.00','STATUS':'1'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** FKBX → my claims → claim 11 (status 1: editable), once its info and two invoices are shown. */
    private CostApplyDetailActivity openDetail() throws Exception {
        final CostListActivity list = openList();
        clickRow(list, R.id.listView, 0);
        final CostApplyDetailActivity detail = follow(list, CostApplyDetailActivity.class);
        waitFor(() -> texts(detail).contains("FK202612001") && "2".equals(text(detail, R.id.tvSUM_PAGE)));
        return detail;
    }

    private CostListActivity openList() throws Exception {
        openTile(home, "FKBX", "费用报销");
        final CostListActivity list = follow(home, CostListActivity.class);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        return list;
    }

    /** FKBX → my claims → claim detail with its two invoices → its approval process. */
    @Test
    public void claimsDetailAndApprovalProcess() throws Exception {
        answerXt("AppKhjlCostAction/Cost_GetProcess", "[{'TASKNAME':'部门审批','XM':'李强'},{'TASKNAME':'财务审批','XM':'王芳'}]");
        CostApplyDetailActivity detail = openDetail();
        assertTrue(texts(detail).contains("300.00"));
        assertEquals("提交审批", text(detail, R.id.btnSubmit));

        click(detail, R.id.tvSTATUS);
        final CostApprovalProcessActivity process = follow(detail, CostApprovalProcessActivity.class);
        waitFor(() -> ((ListView) process.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        assertTrue(requestsTo("AppKhjlCostAction/Cost_GetProcess").contains("\"ID\":\"11\""));
    }

    /**
     * The detail's files and invoices: a file opens the picture preview, an invoice previews them page by page;
     * the delete icon removes one and the list reloads.
     */
    @Test
    public void invoicePreviewAndDelete() throws Exception {
        answerOk("AppKhjlCostAction/Cost_Invoice_DeleteInfo");
        CostApplyDetailActivity detail = openDetail();
        click(row(detail.findViewById(R.id.recyclerViewFile), 1), "图片2");
        assertEquals("ImagePreviewActivity", started(detail));
        RecyclerView invoices = detail.findViewById(R.id.recyclerViewInvoice);
        click(row(invoices, 1), "住宿");
        CostInvoicePreviewActivity preview = follow(detail, CostInvoicePreviewActivity.class);
        assertTrue(texts(preview), texts(preview).contains("图片预览（2/2)") && texts(preview).contains("住宿"));

        final int loads = count("xt_AppKhjlCostAction_Cost_InvoiceInfo");
        row(invoices, 1).findViewById(R.id.deleteImage).performClick();
        waitFor(() -> count("xt_AppKhjlCostAction_Cost_InvoiceInfo") > loads);
        assertTrue(requestsTo("AppKhjlCostAction/Cost_Invoice_DeleteInfo").contains("\"ID\":\"2\""));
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
        waitForText(upload, "伍拾陆元伍角");
        assertTrue(texts(upload).contains("完全识别"));
        setText(upload, R.id.etINVOICE_NAME, "餐费");
        final int loads = count("xt_AppKhjlCostAction_Cost_InvoiceInfo");
        click(upload, R.id.okText);
        waitFor(upload::isFinishing);
        String saved = requestsTo("AppKhjlCostAction/Cost_Invoice_InsertInfo");
        assertTrue(saved, saved.contains("\"INVOICE_NAME\":\"餐费\"") && saved.contains("\"INVOICE_JE\":\"56.50\"")
                && saved.contains("\"INVOICE_FILE_IMGID\":\"img9\"") && saved.contains("\"ID\":\"11\""));
        waitFor(() -> count("xt_AppKhjlCostAction_Cost_InvoiceInfo") > loads);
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
        assertTrue(sent, sent.contains("\"QMID\":\"" + field(approve, "signId") + "\"") && sent.contains("\"CHECKSTATUS\":\"1\"")
                && sent.contains("\"CHECKDESC\":\"同意\"") && sent.contains("\"ID\":\"11\""));
    }

    /** 费控审批 from the to-do inbox: the opinions, then the claim detail that can approve. */
    @Test
    public void approveFromInbox() throws Exception {
        answerXt("AppKhjlCostAction/Cost_Check_GetList", "[{'TASK_NAME':'发起','XM':'张敏','STATUS':1},{'TASK_NAME':'部门审批','XM':'李强','STATUS':1}]");
        final CostApprovalOpinionsActivity opinions = fromInbox(home, "COST_SP",
                "{'ID':'t7','LX':'COST_SP','TITLE':'张敏差旅费报销','PRO_ID':'11','FINISH_FLAG':0}", CostApprovalOpinionsActivity.class);
        waitFor(() -> ((ListView) opinions.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        assertTrue(requestsTo("AppKhjlCostAction/Cost_Check_GetList").contains("\"COST_ID\":\"11\""));
        click(opinions, R.id.btnApprove);
        Intent next = shadowOf(opinions).getNextStartedActivity();
        assertEquals(CostApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCanApprove", false));
        assertEquals("t7", next.getStringExtra("id"));
    }

    /** 申请: type, name, amount, co-handler and a picture are saved; the new claim goes on to its invoices. */
    @Test
    public void createClaim() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'COST_TYPE','BH':'20','MC':'办公费用'}]");
        answerXt("AppKhjlCostAction/Cost_Apply_InsertInfo", "{'COST_ID':'13','DBXXID':'d13'}");
        final CostListActivity list = openList();
        waitFor(() -> DictManager.get().getDictData2("COST_TYPE").getNames() != null);
        click(list, R.id.rightLl);
        final CostAddActivity add = follow(list, CostAddActivity.class);
        assertEquals("下一步（上传发票）", text(add, R.id.btnSave));
        click(add, R.id.tvCOST_TYPE);
        pickWheel(0);
        setText(add, R.id.etCOST_NAME, "打印纸");
        setText(add, R.id.etCOST_JE, "120");
        click(add, R.id.tvCOST_XB_XM);
        CreditEmp emp = new CreditEmp();
        emp.YGH = "100301";
        emp.XM = "李强";
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", emp));
        add.onActivityResult(4028, Activity.RESULT_OK, uploaded("c1"));
        click(add, R.id.btnSave);
        waitFor(add::isFinishing);
        String sent = requestsTo("AppKhjlCostAction/Cost_Apply_InsertInfo");
        assertTrue(sent, sent.contains("\"COST_TYPE\":\"20\"") && sent.contains("\"COST_NAME\":\"打印纸\"") && sent.contains("\"COST_JE\":\"120\"")
                && sent.contains("\"COST_XB_YGH\":\"100301\"") && sent.contains("c1"));
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(CostInvoiceUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13", next.getStringExtra("costId"));
        assertTrue(next.getBooleanExtra("isNew", false));
    }

    /** 申请: an amount typed from its decimal point leaves the uppercase amount empty until it is a number. */
    @Test
    public void amountTypedFromItsPoint() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'COST_TYPE','BH':'20','MC':'办公费用'}]");
        final CostListActivity list = openList();
        waitFor(() -> DictManager.get().getDictData2("COST_TYPE").getNames() != null);
        click(list, R.id.rightLl);
        final CostAddActivity add = follow(list, CostAddActivity.class);
        setText(add, R.id.etCOST_JE, ".");
        assertEquals("", text(add, R.id.tvCOST_JEDX));
        setText(add, R.id.etCOST_JE, ".5");
        assertEquals("伍角整", text(add, R.id.tvCOST_JEDX));
    }

    /**
     * 修改 from the claim detail: the organisation and then a co-handler of it are picked (not oneself), the
     * typed name and amount are saved with the claim's id, and the detail reloads (530).
     */
    @Test
    public void editClaimWithPickers() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_JGM_GetList", "[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]");
        answerXt("AppKhjlCostAction/Com_Emp_GetList", "[{'YGH':'100234','XM':'张敏'},{'YGH':'100302','XM':'王芳'}]");
        answerOk("AppKhjlCostAction/Cost_Apply_UpdateInfo");
        CostApplyDetailActivity detail = openDetail();
        click(detail, R.id.tvBaseInfoModify);
        final CostAddActivity edit = follow(detail, CostAddActivity.class);
        assertEquals("修改", text(edit, R.id.btnSave));
        assertEquals("差旅费", text(edit, R.id.etCOST_NAME));

        click(edit, R.id.tvJGMC);
        final CostOrganizationListActivity orgs = follow(edit, CostOrganizationListActivity.class);
        waitForText(orgs, "城西支行");
        click(orgs, "城西支行");
        returnResult(edit, orgs);
        assertEquals("城西支行", text(edit, R.id.tvJGMC));

        click(edit, R.id.tvCOST_XB_XM);
        final CostEmployeeListActivity staff = follow(edit, CostEmployeeListActivity.class);
        waitForText(staff, "王芳");
        assertTrue(requestsTo("AppKhjlCostAction/Com_Emp_GetList").contains("\"JGM\":\"3202\""));
        click(staff, "张敏");
        assertEquals("协办人不能选择自己哦！", toast());
        click(staff, "王芳");
        returnResult(edit, staff);

        setText(edit, R.id.etCOST_NAME, "高铁票");
        setText(edit, R.id.etCOST_JE, "350");
        final int loads = count("xt_AppKhjlCostAction_Cost_GetInfo");
        click(edit, R.id.btnSave);
        waitFor(edit::isFinishing);
        String sent = requestsTo("AppKhjlCostAction/Cost_Apply_UpdateInfo");
        assertTrue(sent, sent.contains("\"ID\":\"11\"") && sent.contains("\"COST_NAME\":\"高铁票\"") && sent.contains("\"COST_JE\":\"350\"")
                && sent.contains("\"COST_JEDX\":\"" + text(edit, R.id.tvCOST_JEDX) + "\"") && sent.contains("\"COST_XB_YGH\":\"100302\"")
                && sent.contains("\"COST_XB_XM\":\"王芳\"") && sent.contains("\"COST_TYPE\":\"20\"")
                && sent.contains("\"COST_FILE\":\"c1,c2\""));
        waitFor(() -> count("xt_AppKhjlCostAction_Cost_GetInfo") > loads);
    }

    /** A claim larger than its invoices can't go to approval. */
    @Test
    public void claimAboveInvoicesIsStopped() throws Exception {
        answerXt("AppKhjlCostAction/Cost_InvoiceInfo", "[{'ID':1,'INVOICE_NAME':'车票','INVOICE_JE':'200.00','STATUS':'1'},"
                + "{'ID':2,'INVOICE_NAME':'住宿','INVOICE_JE':'99.50','STATUS':'1'}]");
        CostApplyDetailActivity detail = openDetail();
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
