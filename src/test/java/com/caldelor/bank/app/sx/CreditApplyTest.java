package com.caldelor.bank.app.sx;

import static com.caldelor.bank.app.sx.SxTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.entity.Credit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditApplyTest {

    @Before
    public void setUp() throws Exception {
        login();
        answerSx("AppKhjlSxAction/Sx_Apply_GetList", "[{'SEARIALNO':'S101','DC_KHMC':'周八','DC_KHH':'K101','DC_KHTYPE':'1','DC_SQSXJE':'20'},"
                + "{'SEARIALNO':'S102','DC_KHMC':'吴九','DC_KHH':'K102','DC_KHTYPE':'1','DC_SQSXJE':'40'}]");
        answerOk("AppKhjlSxAction/Sx_Apply_InsertInfo", "AppKhjlSxAction/Sx_Apply_SubmitInfo", "AppKhjlSxAction/Sx_Dyfx_InsertInfo");
    }

    /** Tile sysq: my applications → 添加 → customer, type, branch → addCreditApply; the list reloads; a row opens the hub. */
    @Test
    public void addApplicationFromList() throws Exception {
        Host host = host();
        openTile(host, "sysq", "授信申请");
        final MyCreditApplyListActivity list = follow(host, MyCreditApplyListActivity.class);
        waitFor(() -> texts(list).contains("吴九"));
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Apply_GetList").contains("\"SQSOURCE\":\"0\""));

        tap(list, "添加");
        final CreditApplyAddActivity add = follow(list, CreditApplyAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请选择授信客户", toast());
        click(add, R.id.nameText);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Customer customer = new Customer();
        customer.ID = "K7";
        customer.KHH = "320102197001017777";
        customer.KHMC = "孙七";
        customer.KHTYPE = "1";
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("item", customer));
        click(add, R.id.typeText);
        pickWheel(0);
        click(add, R.id.jgmcText);
        Intent org = shadowOf(add).getNextStartedActivityForResult().intent;
        OrganizationItem branch = new OrganizationItem();
        branch.JGM = "3201";
        branch.JGMC = "城东支行";
        shadowOf(add).receiveResult(org, Activity.RESULT_OK, new Intent().putExtra("item", branch));
        answerSx("AppKhjlSxAction/Sx_Apply_GetList", "[{'SEARIALNO':'S103','DC_KHMC':'孙七','DC_KHH':'K7'},"
                + "{'SEARIALNO':'S101','DC_KHMC':'周八','DC_KHH':'K101'},{'SEARIALNO':'S102','DC_KHMC':'吴九','DC_KHH':'K102'}]");
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("授信申请已添加成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Apply_InsertInfo");
        assertTrue(sent, sent.contains("\"KHMC\":\"孙七\"") && sent.contains("\"KHTYPE\":\"1\"")
                && sent.contains("\"JGM\":\"3201\"") && sent.contains("\"KHID\":\"K7\""));
        confirmDialog();
        waitFor(() -> texts(list).contains("孙七"));

        clickRow(list, R.id.listView, 1);
        assertEquals("CreditApplyInfoActivity", started(list));
    }

    /** Hub: mortgages (list → add), credit reports, guarantors, and submit for survey with a signature. */
    @Test
    public void hubListsAndSubmit() throws Exception {
        answerSx("AppKhjlSxAction/Sx_Dyfx_GetList", "[{'ID':'M1','KHMC':'周八','DY_DYWMC':'商铺一间','DY_YJKRGX':1},"
                + "{'ID':'M2','KHMC':'郑十','DY_DYWMC':'住宅一套','DY_YJKRGX':2}]");
        answerSx("AppKhjlSxAction/Sx_Zx_GetList", "[{'ID':'R1','ZX_XM':'周八','ZX_TYPE':'1'},{'ID':'R2','ZX_XM':'郑十','ZX_TYPE':'1'}]");
        answerSx("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G1','KHMC':'王五','DB_YJKRGX':2},{'ID':'G2','KHMC':'赵六','DB_YJKRGX':3}]");
        answerSx("AppKhjlSxAction/Sx_Item_GetList", "[{'ID':'I1','PRODUCTID':'P1','PRODUCTNAME':'个人经营贷'}]");
        answerSx("AppKhjlSxAction/Sx_Apply_CheckInfo", "{'DC_SXJGM':'3201','DC_SXJGMC':'城东支行','SQ_CSJL':'1',"
                + "'DC_ZC':[{'YGH':'200001','XM':'钱主查'},{'YGH':'200002','XM':'孔主查'}]}");
        Credit credit = new Credit();
        credit.SEARIALNO = "S101";
        credit.DC_KHH = "K101";
        credit.DC_KHTYPE = "1";
        Host host = host();
        CreditApplyInfoActivity.start(host, credit);
        final CreditApplyInfoActivity hub = follow(host, CreditApplyInfoActivity.class);

        click(hub, R.id.mortgageText);
        final MortgageListActivity mortgages = follow(hub, MortgageListActivity.class);
        waitFor(() -> texts(mortgages).contains("住宅一套"));
        tap(mortgages, "添加");
        final MortgageEditActivity mortgage = follow(mortgages, MortgageEditActivity.class);
        click(mortgage, R.id.nameText);
        Intent pick = shadowOf(mortgage).getNextStartedActivityForResult().intent;
        Customer customer = new Customer();
        customer.ID = "K10";
        customer.KHH = "K10";
        customer.KHMC = "郑十";
        customer.TEL = "13900000010";
        shadowOf(mortgage).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("item", customer));
        click(mortgage, R.id.relationText);
        pickWheel(1);
        setText(mortgage, R.id.dymcEdit, "厂房一处");
        setText(mortgage, R.id.pgjEdit, "200");
        setText(mortgage, R.id.dyzEdit, "120");
        setText(mortgage, R.id.ztEdit, "自用");
        answerSx("AppKhjlSxAction/Sx_Dyfx_GetList", "[{'ID':'M3','KHMC':'郑十','DY_DYWMC':'厂房一处','DY_YJKRGX':2}]");
        click(mortgage, R.id.saveText);
        waitFor(() -> mortgage.isFinishing());
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Dyfx_InsertInfo").contains("\"DY_DYWMC\":\"厂房一处\""));
        waitFor(() -> texts(mortgages).contains("厂房一处"));

        click(hub, R.id.creditReportText);
        final CreditApplyReportingListActivity reports = follow(hub, CreditApplyReportingListActivity.class);
        waitFor(() -> texts(reports).contains("郑十"));
        tap(reports, "添加");
        assertEquals("CreditApplyReportingAddActivity", started(reports));

        click(hub, R.id.guarantorText);
        final GuarantorListActivity guarantors = follow(hub, GuarantorListActivity.class);
        waitFor(() -> texts(guarantors).contains("赵六"));
        clickRow(guarantors, R.id.listView, 0);
        GuarantorEditActivity guarantor = follow(guarantors, GuarantorEditActivity.class);
        assertTrue(texts(guarantor).contains("王五") && texts(guarantor).contains("配偶") && texts(guarantor).contains("更新"));

        click(hub, R.id.submitText);
        final CreditApplyAuditActivity audit = follow(hub, CreditApplyAuditActivity.class);
        waitFor(() -> texts(audit).contains("城东支行"));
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
        answerSx("AppKhjlSxAction/Sx_Apply_GetList", "[{'SEARIALNO':'S301','DC_KHMC':'周八','DC_KHH':'K101','SQ_SLZT':'1',"
                + "'DC_TEL':'13900000101','DC_ADDRESS':'城东路1号','SQ_JYXM':'餐饮','SQ_JYNX':5,'SQ_YT':'装修','DC_SQSXJE':'20',"
                + "'SQ_PRODUCTID':'P1','SQ_PRODUCTNAME':'个人经营贷','SQ_DBFS':'D1','SQ_ISDJK':'0','VERSION':2},"
                + "{'SEARIALNO':'S302','DC_KHMC':'吴九','DC_KHH':'K102','SQ_SLZT':'2'}]");
        answerOk("AppKhjlSxAction/Sx_Apply_UpdateInfo");
        Host host = host();
        openTile(host, "qyyx", "全员营销");
        final MyCreditApplyListActivity list = follow(host, MyCreditApplyListActivity.class);
        waitFor(() -> texts(list).contains("吴九"));
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Apply_GetList").contains("\"SQSOURCE\":\"2\""));
        tap(list, "添加");
        assertEquals("MyCreditApplyEditActivity", started(list));

        clickRow(list, R.id.listView, 0);
        final MyCreditApplyEditActivity edit = follow(list, MyCreditApplyEditActivity.class);
        setText(edit, R.id.jyxmEdit, "餐饮连锁");
        setText(edit, R.id.sqedEdit, "30");
        click(edit, R.id.saveText);
        confirmDialog();
        waitFor(() -> requestsTo("AppKhjlSxAction/Sx_Apply_UpdateInfo").contains("\"SQ_JYXM\":\"餐饮连锁\""));
        String sent = requestsTo("AppKhjlSxAction/Sx_Apply_UpdateInfo");
        assertTrue(sent, sent.contains("\"SEARIALNO\":\"S301\"") && sent.contains("\"DC_SQSXJE\":\"30\""));
    }
}
