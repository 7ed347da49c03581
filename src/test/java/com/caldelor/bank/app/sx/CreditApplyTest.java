package com.caldelor.bank.app.sx;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.sx.SxTestData.answerDicts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditApplyTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answerDicts();
        answerXt("AppKhjlSxAction/Sx_Apply_GetList", "[{'SEARIALNO':'S101','DC_KHMC':'周八','DC_KHH':'K101','DC_KHTYPE':'1','DC_SQSXJE':'20'},"
                + "{'SEARIALNO':'S102','DC_KHMC':'吴九','DC_KHH':'K102','DC_KHTYPE':'1','DC_SQSXJE':'40'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private static Customer customer(String id, String name, String phone) {
        Customer customer = new Customer();
        customer.ID = id;
        customer.KHH = "3201021970010" + id;
        customer.KHMC = name;
        customer.KHTYPE = "1";
        customer.TEL = phone;
        return customer;
    }

    /** Taps the screen's branch field and answers with 城东支行 (3201) from the branch list. */
    private static void pickBranch(Activity screen) {
        click(screen, R.id.jgmcText);
        OrganizationItem branch = new OrganizationItem();
        branch.JGM = "3201";
        branch.JGMC = "城东支行";
        result(screen, Activity.RESULT_OK, new Intent().putExtra("item", branch));
    }

    /** Tile sysq → my applications (dictionaries preloaded) → the first row → the application hub. */
    private static CreditApplyInfoActivity openHub() throws Exception {
        Host host = host();
        openTile(host, "sysq", "授信申请");
        final MyCreditApplyListActivity list = follow(host, MyCreditApplyListActivity.class);
        waitFor(() -> texts(list).contains("吴九") && DictManager.get().getDictData2("SQ_DBFS").getNames().length == 2);
        clickRow(list, R.id.listView, 0);
        return follow(list, CreditApplyInfoActivity.class);
    }

    /** Tile sysq: my applications → 添加 → customer, type, branch → addCreditApply; the list reloads; a row opens the hub. */
    @Test
    public void addApplicationFromList() throws Exception {
        answerOk("AppKhjlSxAction/Sx_Apply_InsertInfo");
        Host host = host();
        openTile(host, "sysq", "授信申请");
        final MyCreditApplyListActivity list = follow(host, MyCreditApplyListActivity.class);
        waitForText(list, "吴九");
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Apply_GetList").contains("\"SQSOURCE\":\"0\""));

        click(list, "添加");
        final CreditApplyAddActivity add = follow(list, CreditApplyAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请选择授信客户", toast());
        click(add, R.id.nameText);
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", customer("7777", "孙七", null)));
        click(add, R.id.typeText);
        pickWheel(0);
        pickBranch(add);
        answerXt("AppKhjlSxAction/Sx_Apply_GetList", "[{'SEARIALNO':'S103','DC_KHMC':'孙七','DC_KHH':'K7'},"
                + "{'SEARIALNO':'S101','DC_KHMC':'周八','DC_KHH':'K101'},{'SEARIALNO':'S102','DC_KHMC':'吴九','DC_KHH':'K102'}]");
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("授信申请已添加成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Apply_InsertInfo");
        assertTrue(sent, sent.contains("\"KHMC\":\"孙七\"") && sent.contains("\"KHTYPE\":\"1\"")
                && sent.contains("\"JGM\":\"3201\"") && sent.contains("\"KHID\":\"7777\""));
        confirmDialog();
        waitForText(list, "孙七");

        clickRow(list, R.id.listView, 1);
        assertEquals("CreditApplyInfoActivity", started(list));
    }

    /** Hub 申请信息: guarantee mode and marketer (employee picker) → updateCreditApply; the list reloads (305). */
    @Test
    public void hubEditsApplication() throws Exception {
        answerXt("AppKhjlSxAction/Sx_GetInfo", "{'SEARIALNO':'S101','DC_KHMC':'周八','DC_SQJGM':'3201','DC_SQJGMC':'城东支行',"
                + "'SQ_JYXM':'餐饮','SQ_JYNX':5,'SQ_YT':'装修','DC_SQSXJE':'20','SQ_PRODUCTID':'P1','SQ_PRODUCTNAME':'个人经营贷',"
                + "'SQ_DBFS':'D1','SQ_ISDJK':'2','SQ_YXXM':'钱营销','SQ_YXYGH':'300009','VERSION':4}");
        answerXt("AppKhjlSxAction/Sx_Base_Product_GetList", "[{'ID':'P1','PRODUCTNAME':'个人经营贷'},{'ID':'P3','PRODUCTNAME':'创业贷'}]");
        answerXt("AppKhjlKhinfoAction/Com_Emp_GetList", "[{'YGH':'300001','XM':'冯营销','JGMC':'城东支行'},{'YGH':'300002','XM':'陈营销','JGMC':'城东支行'}]");
        answerOk("AppKhjlSxAction/Sx_Apply_UpdateInfo");
        CreditApplyInfoActivity hub = openHub();
        click(hub, R.id.applyInfoText);
        final CreditApplyEditActivity edit = follow(hub, CreditApplyEditActivity.class);
        waitForText(edit, "钱营销");
        assertTrue(texts(edit).contains("信用"));
        click(edit, R.id.dkfsText);
        pickWheel(1);
        click(edit, R.id.yxrText);
        final CreditEmpListActivity emps = follow(edit, CreditEmpListActivity.class);
        waitForText(emps, "陈营销");
        clickRow(emps, R.id.listView, 1);
        returnResult(edit, emps);
        setText(edit, R.id.jyxmEdit, "");
        click(edit, R.id.saveText);
        assertEquals("请输入客户经营项目", toast());
        setText(edit, R.id.jyxmEdit, "餐饮连锁");
        click(edit, R.id.saveText);
        waitFor(() -> dialog().contains("更新成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Apply_UpdateInfo");
        assertTrue(sent, sent.contains("\"SQ_DBFS\":\"D2\"") && sent.contains("\"SQ_YXYGH\":\"300002\"") && sent.contains("\"SQ_YXXM\":\"陈营销\"")
                && sent.contains("\"SQ_JYXM\":\"餐饮连锁\"") && sent.contains("\"SEARIALNO\":\"S101\"") && sent.contains("\"VERSION\":4"));
        final int loads = count("xt_AppKhjlSxAction_Sx_Apply_GetList");
        confirmDialog();
        waitFor(() -> count("xt_AppKhjlSxAction_Sx_Apply_GetList") > loads);
    }

    /** Hub 数据审查: list → 添加 (pick a customer) → addCreditApplyDataAudit, list reloads (308) → a row's detail. */
    @Test
    public void hubDataAudits() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Whsj_GetList", "[{'KHMC':'周八','KHH':'K101','WHSJSHJL':'1','OP_DATE':'2026-12-01',"
                + "'JSON_RESULT':'{\\'KHMC\\':\\'周八\\',\\'KHH\\':\\'K101\\',\\'ResultDesc\\':\\'无不良记录\\'}'},"
                + "{'KHMC':'郑十','KHH':'K110','WHSJSHJL':'2','OP_DATE':'2026-12-02'}]");
        answerOk("AppKhjlSxAction/Sx_Whsj_InsertInfo");
        CreditApplyInfoActivity hub = openHub();
        click(hub, R.id.dataAuditText);
        final CreditApplyDataAuditListActivity audits = follow(hub, CreditApplyDataAuditListActivity.class);
        waitForText(audits, "郑十");
        click(audits, "添加");
        final CreditApplyDataAuditAddActivity add = follow(audits, CreditApplyDataAuditAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请选择客户", toast());
        click(add, R.id.nameText);
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", customer("5555", "王五", null)));
        answerXt("AppKhjlSxAction/Sx_Whsj_GetList", "[{'KHMC':'周八','KHH':'K101','WHSJSHJL':'1',"
                + "'JSON_RESULT':'{\\'KHMC\\':\\'周八\\',\\'KHH\\':\\'K101\\',\\'ResultDesc\\':\\'无不良记录\\'}'},"
                + "{'KHMC':'郑十','KHH':'K110','WHSJSHJL':'2'},{'KHMC':'王五','KHH':'32010219700105555'}]");
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("客户数据审查申请成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Whsj_InsertInfo");
        assertTrue(sent, sent.contains("\"KHID\":\"5555\"") && sent.contains("\"KHMC\":\"王五\"") && sent.contains("\"SEARIALNO\":\"S101\""));
        confirmDialog();
        waitForText(audits, "王五");
        clickRow(audits, R.id.listView, 0);
        assertTrue(texts(follow(audits, CreditApplyDataAuditDetailActivity.class)).contains("无不良记录"));
    }

    /** Hub 影像资料: grouped by type; a picture's delete asks first → deleteCreditImage, list reloads (281); 添加 opens the upload. */
    @Test
    public void hubImagesDeleteAndAdd() throws Exception {
        answerXt("AppKhjlSxAction/Sx_File_GetList", "[{'ID':'F1','FILETYPE':'21','FILEPATH':'p1','OP_DATE':'2026-12-01'},"
                + "{'ID':'F2','FILETYPE':'24','FILEPATH':'p2','OP_DATE':'2026-12-02'}]");
        answerOk("AppKhjlSxAction/Sx_File_DeleteInfo");
        CreditApplyInfoActivity hub = openHub();
        click(hub, R.id.imageDataText);
        final CreditApplyImageActivity images = follow(hub, CreditApplyImageActivity.class);
        waitForText(images, "经营证明资料");
        ListView list = images.findViewById(R.id.expandListView);
        list.getAdapter().getView(1, null, list).findViewById(R.id.deleteImage).performClick();
        idle();
        assertTrue(dialog().contains("确认删除该资料信息吗？"));
        answerXt("AppKhjlSxAction/Sx_File_GetList", "[{'ID':'F2','FILETYPE':'24','FILEPATH':'p2','OP_DATE':'2026-12-02'}]");
        confirmDialog();
        waitFor(() -> !texts(images.getWindow().getDecorView()).contains("证件"));
        assertTrue(requestsTo("AppKhjlSxAction/Sx_File_DeleteInfo").contains("\"ID\":\"F1\""));
        click(images, "添加");
        assertEquals("CreditImageUploadActivity", started(images));
    }

    /** Hub 征信: a report's 信考复核 → three signatures → the authorisation page uploaded and submitted; list reloads (307); 添加 opens the add. */
    @Test
    public void hubSignsCreditReport() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Zx_GetList", "[{'ID':'R1','ZX_XM':'周八','ZX_KHTYPE':'1','ZX_ISSP':'0'},"
                + "{'ID':'R2','ZX_XM':'郑十','ZX_KHTYPE':'1','ZX_ISSP':'1'}]");
        answerXt("AppKhjlSxAction/Sx_Zx_GetInfo", "{'ID':'R1','ZX_XM':'周八','ZX_CARD_ID':'320102197501012222','ZX_TYPE':'02','ZX_ISSP':'0'}");
        answerOk("AppKhjlSxAction/Sx_Zx_SignInfo", "AppKhjlSxAction/Sx_Zx_SubmitCheck");
        CreditApplyInfoActivity hub = openHub();
        click(hub, R.id.creditReportText);
        final CreditApplyReportingListActivity reports = follow(hub, CreditApplyReportingListActivity.class);
        waitForText(reports, "郑十");
        ListView list = reports.findViewById(R.id.listView);
        list.getAdapter().getView(0, null, list).findViewById(R.id.inspectText).performClick();
        final CreditApplyReportingSignActivity signing = follow(reports, CreditApplyReportingSignActivity.class);
        waitForText(signing, "身份证号码：320102197501012222");
        click(signing, R.id.saveText);
        assertEquals("请完成确认签名后提交征信查询", toast());
        click(signing, R.id.khSignText);
        sign(signing);
        click(signing, R.id.fqrSignText);
        sign(signing);
        click(signing, R.id.fhrSignText);
        sign(signing);
        final int loads = count("xt_AppKhjlSxAction_Sx_Zx_GetList");
        click(signing, R.id.saveText);
        waitFor(() -> dialog().contains("提交成功"));
        String signs = requestsTo("AppKhjlSxAction/Sx_Zx_SignInfo");
        assertTrue(signs, signs.contains("\"TYPE\":\"KH\"") && signs.contains("\"TYPE\":\"OP\"") && signs.contains("\"TYPE\":\"CK\"")
                && signs.contains("\"TYPE\":\"SQS\""));
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Zx_SubmitCheck").contains("\"ID\":\"R1\""));
        confirmDialog();
        waitFor(() -> count("xt_AppKhjlSxAction_Sx_Zx_GetList") > loads);
        click(reports, "添加");
        assertEquals("CreditApplyReportingAddActivity", started(reports));
    }

    /** Hub: mortgages (list → add, reloads on 280), guarantors (a row → 删除, reloads on 279), and submit for survey with a signature. */
    @Test
    public void hubListsAndSubmit() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Dyfx_GetList", "[{'ID':'M1','KHMC':'周八','DY_DYWMC':'商铺一间','DY_YJKRGX':1},"
                + "{'ID':'M2','KHMC':'郑十','DY_DYWMC':'住宅一套','DY_YJKRGX':2}]");
        answerXt("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G1','KHMC':'王五','DB_YJKRGX':2},{'ID':'G2','KHMC':'赵六','DB_YJKRGX':3}]");
        answerXt("AppKhjlSxAction/Sx_Item_GetList", "[{'ID':'I1','PRODUCTID':'P1','PRODUCTNAME':'个人经营贷'},{'ID':'I2','PRODUCTID':'P3','PRODUCTNAME':'创业贷'}]");
        answerXt("AppKhjlSxAction/Sx_Apply_CheckInfo", "{'DC_SXJGM':'3201','DC_SXJGMC':'城东支行','SQ_CSJL':'1',"
                + "'DC_ZC':[{'YGH':'200001','XM':'钱主查'},{'YGH':'200002','XM':'孔主查'}]}");
        answerOk("AppKhjlSxAction/Sx_Dyfx_InsertInfo", "AppKhjlSxAction/Sx_Dbfx_DeleteInfo", "AppKhjlSxAction/Sx_Apply_SubmitInfo");
        CreditApplyInfoActivity hub = openHub();

        click(hub, R.id.mortgageText);
        final MortgageListActivity mortgages = follow(hub, MortgageListActivity.class);
        waitForText(mortgages, "住宅一套");
        click(mortgages, "添加");
        final MortgageEditActivity mortgage = follow(mortgages, MortgageEditActivity.class);
        click(mortgage, R.id.nameText);
        result(mortgage, Activity.RESULT_OK, new Intent().putExtra("item", customer("1010", "郑十", "13900000010")));
        click(mortgage, R.id.relationText);
        pickWheel(1);
        waitFor(() -> ((String[]) field(mortgage, "creditItemNames")).length == 2);
        click(mortgage, R.id.productText);
        pickWheel(1);
        setText(mortgage, R.id.dymcEdit, "厂房一处");
        setText(mortgage, R.id.pgjEdit, "200");
        setText(mortgage, R.id.dyzEdit, "120");
        setText(mortgage, R.id.ztEdit, "自用");
        answerXt("AppKhjlSxAction/Sx_Dyfx_GetList", "[{'ID':'M3','KHMC':'郑十','DY_DYWMC':'厂房一处','DY_YJKRGX':2}]");
        click(mortgage, R.id.saveText);
        waitFor(mortgage::isFinishing);
        String added = requestsTo("AppKhjlSxAction/Sx_Dyfx_InsertInfo");
        assertTrue(added, added.contains("\"DY_DYWMC\":\"厂房一处\"") && added.contains("\"ITEMID\":\"I2\""));
        waitForText(mortgages, "厂房一处");

        click(hub, R.id.guarantorText);
        final GuarantorListActivity guarantors = follow(hub, GuarantorListActivity.class);
        waitForText(guarantors, "赵六");
        clickRow(guarantors, R.id.listView, 0);
        GuarantorEditActivity guarantor = follow(guarantors, GuarantorEditActivity.class);
        assertTrue(texts(guarantor).contains("王五") && texts(guarantor).contains("配偶") && texts(guarantor).contains("更新"));
        answerXt("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G2','KHMC':'赵六','DB_YJKRGX':3}]");
        click(guarantor, R.id.deleteText);
        confirmDialog();
        waitFor(guarantor::isFinishing);
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Dbfx_DeleteInfo").contains("\"ID\":\"G1\""));
        waitFor(() -> !texts(guarantors).contains("王五"));

        click(hub, R.id.submitText);
        final CreditApplyAuditActivity audit = follow(hub, CreditApplyAuditActivity.class);
        waitForText(audit, "城东支行");
        click(audit, R.id.saveText);
        assertEquals("请选择主查人", toast());
        click(audit, R.id.zcrText);
        pickWheel(1);
        click(audit, R.id.qzText);
        sign(audit);
        click(audit, R.id.saveText);
        waitFor(() -> requestsTo("AppKhjlSxAction/Sx_Apply_SubmitInfo").contains("\"DC_ZC_XM\":\"孔主查\""));
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Apply_SubmitInfo").contains("\"SEARIALNO\":\"S101\""));
    }

    /** Tile qyyx (all-staff marketing): a row opens MyCreditApplyEditActivity; 更新 sends the changed fields. */
    @Test
    public void allStaffMarketingUpdate() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Apply_GetList", "[{'SEARIALNO':'S301','DC_KHMC':'周八','DC_KHH':'K101','SQ_SLZT':'1',"
                + "'DC_TEL':'13900000101','DC_ADDRESS':'城东路1号','SQ_JYXM':'餐饮','SQ_JYNX':5,'SQ_YT':'装修','DC_SQSXJE':'20',"
                + "'SQ_PRODUCTID':'P1','SQ_PRODUCTNAME':'个人经营贷','SQ_DBFS':'D1','SQ_ISDJK':'0','SQ_YXXM':'郑营销','SQ_YXYGH':'400009','VERSION':2},"
                + "{'SEARIALNO':'S302','DC_KHMC':'吴九','DC_KHH':'K102','SQ_SLZT':'2'}]");
        answerOk("AppKhjlSxAction/Sx_Apply_UpdateInfo");
        Host host = host();
        openTile(host, "qyyx", "全员营销");
        final MyCreditApplyListActivity list = follow(host, MyCreditApplyListActivity.class);
        waitForText(list, "吴九");
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Apply_GetList").contains("\"SQSOURCE\":\"2\""));
        click(list, "添加");
        assertEquals("MyCreditApplyEditActivity", started(list));

        clickRow(list, R.id.listView, 0);
        final MyCreditApplyEditActivity edit = follow(list, MyCreditApplyEditActivity.class);
        setText(edit, R.id.jyxmEdit, "餐饮连锁");
        setText(edit, R.id.sqedEdit, "30");
        click(edit, R.id.saveText);
        confirmDialog();
        waitFor(() -> requestsTo("AppKhjlSxAction/Sx_Apply_UpdateInfo").contains("\"SQ_JYXM\":\"餐饮连锁\""));
        String sent = requestsTo("AppKhjlSxAction/Sx_Apply_UpdateInfo");
        assertTrue(sent, sent.contains("\"SEARIALNO\":\"S301\"") && sent.contains("\"DC_SQSXJE\":\"30\"")
                && sent.contains("\"SQ_YXYGH\":\"400009\"") && sent.contains("\"SQ_YXXM\":\"郑营销\""));
    }

    /** Tile qyyx → 添加: customer, form, branch and its account manager → addMyCreditApply sends the branch and manager. */
    @Test
    public void allStaffMarketingAddSendsBranchAndManager() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Base_Product_GetList", "[{'ID':'P1','PRODUCTNAME':'个人经营贷'}]");
        answerXt("AppKhjlKhinfoAction/Com_Emp_GetList", "[{'YGH':'300001','XM':'冯经理','JGMC':'城东支行'}]");
        answerOk("AppKhjlSxAction/Sx_Apply_Qyyx_InsertInfo");
        Host host = host();
        openTile(host, "qyyx", "全员营销");
        final MyCreditApplyListActivity list = follow(host, MyCreditApplyListActivity.class);
        waitFor(() -> texts(list).contains("吴九") && DictManager.get().getDictData2("SQ_DBFS").getNames().length == 2);
        click(list, "添加");
        final MyCreditApplyEditActivity add = follow(list, MyCreditApplyEditActivity.class);
        waitFor(() -> count("xt_AppKhjlSxAction_Sx_Base_Product_GetList") > 0);
        click(add, R.id.nameText);
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", customer("7777", "孙七", "13900000107")));
        setText(add, R.id.idAddrText, "城东路7号");
        setText(add, R.id.jyxmEdit, "餐饮");
        setText(add, R.id.jynxEdit, "3");
        setText(add, R.id.sqytEdit, "装修");
        setText(add, R.id.sqedEdit, "20");
        click(add, R.id.productNameText);
        pickWheel(0);
        click(add, R.id.dkfsText);
        pickWheel(0);
        click(add, R.id.djkText);
        pickWheel(1);
        pickBranch(add);
        click(add, R.id.khjlText);
        final CreditEmpListActivity emps = follow(add, CreditEmpListActivity.class);
        waitForText(emps, "冯经理");
        clickRow(emps, R.id.listView, 0);
        returnResult(add, emps);
        click(add, R.id.saveText);
        confirmDialog();
        waitFor(() -> dialog().contains("授信申请已添加成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Apply_Qyyx_InsertInfo");
        assertTrue(sent, sent.contains("\"DC_SQJGM\":\"3201\"") && sent.contains("\"DC_SQJGMC\":\"城东支行\"")
                && sent.contains("\"SQ_SLYGH\":\"300001\"") && sent.contains("\"SQ_SLXM\":\"冯经理\""));
    }
}
