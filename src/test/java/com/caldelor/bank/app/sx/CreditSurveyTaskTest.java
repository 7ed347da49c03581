package com.caldelor.bank.app.sx;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.sx.SxTestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.fragment.CreditItemFragment;
import com.caldelor.bank.app.sx.fragment.CreditMortgageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CreditSurveyTaskTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answerDicts();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Survey task from the inbox: pick the template (updateCreditModel), then the editable workbench. */
    @Test
    public void surveyTaskPicksTemplateAndOpensWorkbench() throws Exception {
        CreditApplyDetailActivity detail = openWorkbench();
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Research_UpdateModel").contains("\"DC_DCTYPE\":\"2\""));
        assertTrue(texts(detail).contains("李四"));
    }

    /** Workbench base info: 修改 → BaseInfoEditActivity posts 295 with the typed fields; the page reloads. */
    @Test
    public void editBaseInfoSavesAndRefreshes() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B1','BS_HYBH':'A01','BS_JYXM':'蔬菜种植','BS_SQJE':'50','VERSION':'2'}");
        answerOk("AppKhjlSxAction/Sx_Research_Base_UpdateInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.baseinfoMenu);
        waitForText(detail, "蔬菜种植");
        click(detail, "修改");
        final BaseInfoEditActivity edit = follow(detail, BaseInfoEditActivity.class);
        assertEquals("农业", ((TextView) edit.findViewById(R.id.jyhyText)).getText().toString());
        click(edit, R.id.jyhyText);
        pickWheel(1);
        setText(edit, R.id.zyxmEdit, "日用百货零售");
        setText(edit, R.id.sxjeEdit, "60");
        click(edit, R.id.cxsxText);
        pickWheel(1);
        answerXt("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B1','BS_HYBH':'F52','BS_JYXM':'日用百货零售','BS_SQJE':'60'}");
        click(edit, R.id.saveText);
        waitFor(edit::isFinishing);
        String saved = requestsTo("AppKhjlSxAction/Sx_Research_Base_UpdateInfo");
        assertTrue(saved, saved.contains("\"BS_HYBH\":\"F52\"") && saved.contains("\"BS_JYXM\":\"日用百货零售\"")
                && saved.contains("\"BS_SQJE\":\"60\"") && saved.contains("\"DC_ISCXSX\":\"1\"") && saved.contains("\"ID\":\"B1\""));
        waitForText(detail, "日用百货零售");
    }

    /** Guarantor page: 添加 → customer, type, relation → addCreditGuarantor, list reloads (279); assets likewise (4738). */
    @Test
    public void addGuarantorAndAssetLiab() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G1','KHMC':'王五','KHH':'K9','DB_TEL':'13900000009','DB_YJKRGX':2,'DB_TYPE':'1','VERSION':1},"
                + "{'ID':'G2','KHMC':'赵六','KHH':'K8','DB_TEL':'13900000008','DB_YJKRGX':3,'DB_TYPE':'2','VERSION':1}]");
        answerXt("AppKhjlSxAction/Sx_Zcfz_GetList", "[{'ID':'Z1','ZCFZ_TYPENAME':'房产','ZCFZ_NAME':'住房一套','ZCFZ_TOTALPRICE':'80'},"
                + "{'ID':'Z2','ZCFZ_TYPENAME':'银行借款','ZCFZ_NAME':'房贷','ZCFZ_TOTALPRICE':'30'}]");
        answerOk("AppKhjlSxAction/Sx_Dbfx_InsertInfo", "AppKhjlSxAction/Sx_Zcfz_InsertInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.guarantorMenu);
        waitForText(detail, "赵六");
        click(detail, "添加");
        final GuarantorEditActivity guarantor = follow(detail, GuarantorEditActivity.class);
        click(guarantor, R.id.saveText);
        assertEquals("请选择担保人", toast());
        click(guarantor, R.id.nameText);
        Customer customer = new Customer();
        customer.ID = "K7";
        customer.KHH = "320102197001017777";
        customer.KHMC = "孙七";
        customer.TEL = "13900000007";
        result(guarantor, Activity.RESULT_OK, new Intent().putExtra("item", customer));
        click(guarantor, R.id.dbtypeText);
        pickWheel(1);
        click(guarantor, R.id.relationText);
        pickWheel(1);
        answerXt("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G3','KHMC':'孙七','DB_YJKRGX':2,'DB_TYPE':'2'}]");
        click(guarantor, R.id.saveText);
        waitFor(guarantor::isFinishing);
        String saved = requestsTo("AppKhjlSxAction/Sx_Dbfx_InsertInfo");
        assertTrue(saved, saved.contains("\"KHMC\":\"孙七\"") && saved.contains("\"DB_TYPE\":\"2\"")
                && saved.contains("\"DB_YJKRGX\":\"2\"") && saved.contains("\"DB_TEL\":\"13900000007\"") && saved.contains("\"SEARIALNO\":\"S001\""));
        waitForText(detail, "孙七");

        click(detail, R.id.assetLiabMenu);
        waitForText(detail, "住房一套");
        click(detail, "添加");
        final CreditAssetLiabEditActivity asset = follow(detail, CreditAssetLiabEditActivity.class);
        click(asset, R.id.typeText);
        pickWheel(1);
        setText(asset, R.id.nameEdit, "经营贷款");
        setText(asset, R.id.totalEdit, "12.5");
        answerXt("AppKhjlSxAction/Sx_Zcfz_GetList", "[{'ID':'Z3','ZCFZ_TYPENAME':'银行借款','ZCFZ_NAME':'经营贷款','ZCFZ_TOTALPRICE':'12.5'}]");
        click(asset, R.id.saveText);
        waitFor(asset::isFinishing);
        saved = requestsTo("AppKhjlSxAction/Sx_Zcfz_InsertInfo");
        assertTrue(saved, saved.contains("\"ZCFZ_TYPE\":\"F1\"") && saved.contains("\"ZCFZ_NAME\":\"经营贷款\"") && saved.contains("\"ZCFZ_TOTALPRICE\":\"12.5\""));
        waitForText(detail, "经营贷款");
    }

    /** 授信项下: 添加 → product, fixed term with dates, amounts (total) → addCreditItem, list reloads (310); a row → 更新. */
    @Test
    public void addAndUpdateCreditItem() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Item_GetList", "[{'ID':'I1','PRODUCTID':'P1','PRODUCTNAME':'个人经营贷','SXED':'30','QX_TYPE':'1','VERSION':'2'},"
                + "{'ID':'I2','PRODUCTID':'P2','PRODUCTNAME':'农户贷','SXED':'10','QX_TYPE':'1','VERSION':'1'}]");
        answerXt("AppKhjlSxAction/Sx_Base_Product_GetList", "[{'ID':'P1','PRODUCTNAME':'个人经营贷'},{'ID':'P3','PRODUCTNAME':'创业贷'}]");
        answerOk("AppKhjlSxAction/Sx_Item_InsertInfo", "AppKhjlSxAction/Sx_Item_UpdateInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.resultMenu);
        waitForText(detail, "农户贷");
        click(detail, "添加");
        final CreditItemEditActivity add = follow(detail, CreditItemEditActivity.class);
        waitFor(() -> ((String[]) field(add, "productNames")).length == 2);
        click(add, R.id.okText);
        assertEquals("请选择授信产品", toast());
        click(add, R.id.productNameText);
        pickWheel(1);
        click(add, R.id.qxtypeText);
        pickWheel(1);
        click(add, R.id.okText);
        assertEquals("请输入期限开始日期", toast());
        click(add, R.id.qxstartText);
        pickDate(2027, 1, 1);
        click(add, R.id.qxendText);
        pickDate(2029, 12, 31);
        setText(add, R.id.dyedEdit, "20");
        setText(add, R.id.dbedEdit, "10");
        setText(add, R.id.xyedEdit, "5");
        assertEquals("35.0", ((TextView) add.findViewById(R.id.sxedText)).getText().toString());
        answerXt("AppKhjlSxAction/Sx_Item_GetList", "[{'ID':'I1','PRODUCTID':'P1','PRODUCTNAME':'个人经营贷','SXED':'30','QX_TYPE':'1','VERSION':'2'},"
                + "{'ID':'I3','PRODUCTID':'P3','PRODUCTNAME':'创业贷','SXED':'35.0','QX_TYPE':'2','VERSION':'1'}]");
        click(add, R.id.okText);
        waitFor(() -> dialog().contains("保存成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Item_InsertInfo");
        assertTrue(sent, sent.contains("\"PRODUCTID\":\"P3\"") && sent.contains("\"SXED\":\"35.0\"") && sent.contains("\"QX_TYPE\":\"2\"")
                && sent.contains("\"QX_BEGINDATE\":\"2027-01-01\"") && sent.contains("\"QX_ENDDATE\":\"2029-12-31\"") && sent.contains("\"SEARIALNO\":\"S001\""));
        confirmDialog();
        waitForText(detail, "创业贷");

        clickRow((ListView) page(detail, CreditItemFragment.class, R.id.listView), 0);
        CreditItemEditActivity edit = follow(detail, CreditItemEditActivity.class);
        setText(edit, R.id.dcyjEdit, "经营稳定");
        click(edit, R.id.okText);
        waitFor(() -> dialog().contains("更新成功"));
        sent = requestsTo("AppKhjlSxAction/Sx_Item_UpdateInfo");
        assertTrue(sent, sent.contains("\"ID\":\"I1\"") && sent.contains("\"VERSION\":\"2\"") && sent.contains("\"SX_OPINION\":\"经营稳定\""));
    }

    /** 审批意见 → 添加 → 提交 with a signature → submitCreditResearch; the workbench closes and the inbox reloads (292). */
    @Test
    public void submitSurveyOpinion() throws Exception {
        answerOk("AppKhjlSxAction/Sx_Research_ResultSubmit");
        ApproveOpinionActivity opinion = openApproveOpinion();
        click(opinion, R.id.okText);
        assertEquals("请签名确认", toast());
        click(opinion, R.id.qzLayout);
        sign(opinion);
        final int loads = count("xt_AppKhjlTaskAction_Task_GetListByType");
        click(opinion, R.id.okText);
        waitFor(() -> dialog().contains("提交成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Research_ResultSubmit");
        assertTrue(sent, sent.contains("\"STATUS\":\"1\"") && sent.contains("\"SEARIALNO\":\"S001\"")
                && sent.contains("\"DBXXID\":\"t2\"") && sent.contains("\"QMID\":\""));
        confirmDialog();
        waitFor(() -> count("xt_AppKhjlTaskAction_Task_GetListByType") > loads);
    }

    /** 移交 needs an opinion and the employee to hand over to → rejectCreditResearch with TASKTYPE SX_YJ. */
    @Test
    public void transferSurveyToEmployee() throws Exception {
        answerOk("AppKhjlSxAction/Sx_Research_ResultChange");
        ApproveOpinionActivity opinion = openApproveOpinion();
        click(opinion, R.id.typeText);
        pickWheel(3);
        click(opinion, R.id.okText);
        assertEquals("请输入审批意见", toast());
        setText(opinion, R.id.yjEdit, "需补充经营流水");
        click(opinion, R.id.qzLayout);
        sign(opinion);
        click(opinion, R.id.okText);
        assertEquals("请选择移交的员工", toast());
        click(opinion, R.id.dcxmText);
        CreditEmp emp = new CreditEmp();
        emp.YGH = "200002";
        emp.XM = "孔主查";
        result(opinion, Activity.RESULT_OK, new Intent().putExtra("item", emp));
        click(opinion, R.id.okText);
        waitFor(() -> dialog().contains("提交成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Research_ResultChange");
        assertTrue(sent, sent.contains("\"TASKTYPE\":\"SX_YJ\"") && sent.contains("\"DC_ZC_YGH2\":\"200002\"")
                && sent.contains("\"SPYJ\":\"需补充经营流水\"") && sent.contains("\"STATUS\":\"2\"") && sent.contains("\"QMID\":\""));
    }

    private static ApproveOpinionActivity openApproveOpinion() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Check_GetList", "[{'TASKNAME':'支行审查','XM':'刘一','JSMC':'审查员','BJSJ':'2026-12-10'},"
                + "{'TASKNAME':'支行审批','XM':'陈二','JSMC':'行长','BJSJ':'2026-12-11'}]");
        CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.approvedMenu);
        waitForText(detail, "陈二");
        click(detail, "添加");
        return follow(detail, ApproveOpinionActivity.class);
    }

    /** 影像资料 → 添加 → type (its dictionary fetched on the first tap), pick and upload a picture → addCreditImage; the page reloads (281). */
    @Test
    public void uploadCreditImage() throws Exception {
        answerXt("AppKhjlSxAction/Sx_File_GetList", "[{'ID':'F1','FILETYPE':'21','FILEPATH':'p1'},{'ID':'F2','FILETYPE':'24','FILEPATH':'p2'}]");
        answerOk("AppKhjlSxAction/Sx_File_InsertInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.imagedataMenu);
        waitForText(detail, "经营证明资料");
        click(detail, "添加");
        final CreditImageUploadActivity upload = follow(detail, CreditImageUploadActivity.class);
        click(upload, R.id.typeText);
        waitFor(() -> ((DictData) field(upload, "imageTypeData")).getNames().length == 2);
        click(upload, R.id.typeText);
        pickWheel(1);
        ListView list = upload.findViewById(R.id.listView);
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        idle();
        result(upload, Activity.RESULT_OK, uploaded("U7"));
        answerXt("AppKhjlSxAction/Sx_File_GetList", "[{'ID':'F1','FILETYPE':'21','FILEPATH':'p1'},{'ID':'F2','FILETYPE':'24','FILEPATH':'p2'},"
                + "{'ID':'F3','FILETYPE':'27','FILEPATH':'U7'}]");
        click(upload, R.id.okText);
        waitFor(upload::isFinishing);
        String sent = requestsTo("AppKhjlSxAction/Sx_File_InsertInfo");
        assertTrue(sent, sent.contains("\"SEARIALNO\":\"S001\"") && sent.contains("\"FILETYPE\":\"27\"") && sent.contains("\"FILEPATH\":\"U7\""));
        waitForText(detail, "实地调查影像");
    }

    /** 影像资料 → 添加 → two pictures, the first deleted (deleteCreditImage) → addCreditImage sends only the second. */
    @Test
    public void deletedCreditImageIsNotAdded() throws Exception {
        answerXt("AppKhjlSxAction/Sx_File_GetList", "[{'ID':'F1','FILETYPE':'21','FILEPATH':'p1'},{'ID':'F2','FILETYPE':'24','FILEPATH':'p2'}]");
        answerOk("AppKhjlSxAction/Sx_File_DeleteInfo", "AppKhjlSxAction/Sx_File_InsertInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.imagedataMenu);
        waitForText(detail, "经营证明资料");
        click(detail, "添加");
        final CreditImageUploadActivity upload = follow(detail, CreditImageUploadActivity.class);
        ListView list = upload.findViewById(R.id.listView);
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        idle();
        result(upload, Activity.RESULT_OK, uploaded("U7"));
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        idle();
        result(upload, Activity.RESULT_OK, uploaded("U8"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.deleteImage).performClick();
        idle();
        confirmDialog();
        waitFor(() -> "删除成功".equals(toast()));
        assertTrue(requestsTo("AppKhjlSxAction/Sx_File_DeleteInfo").contains("\"ID\":\"U7\""));
        click(upload, R.id.okText);
        waitFor(upload::isFinishing);
        String sent = requestsTo("AppKhjlSxAction/Sx_File_InsertInfo");
        assertTrue(sent, sent.contains("\"FILEPATH\":\"U8\"") && !sent.contains("U7"));
    }

    /** 征信 → 添加 for a company: its papers through the add-image button (album, upload) → addCreditApplyReporting; list reloads (306). */
    @Test
    public void addCompanyCreditReport() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Zx_GetList", "[{'ID':'R1','ZX_XM':'周八','ZX_KHTYPE':'1'},{'ID':'R2','ZX_XM':'郑十','ZX_KHTYPE':'1'}]");
        answerOk("AppKhjlSxAction/Sx_Zx_InsertInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.creditreportMenu);
        waitForText(detail, "郑十");
        click(detail, "添加");
        final CreditApplyReportingAddActivity add = follow(detail, CreditApplyReportingAddActivity.class);
        click(add, R.id.nameText);
        Customer company = new Customer();
        company.ID = "C5";
        company.KHH = "91320100MA1XYZ0001";
        company.KHMC = "城东商贸有限公司";
        company.KHTYPE = "2";
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", company));
        click(add, R.id.zxtypeText);
        pickWheel(1);
        click(add, R.id.saveText);
        assertEquals("请选择或拍摄上传客户证件照片", toast());
        click(add, R.id.addImage);
        clickInDialog("相册");
        result(add, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(signature()))));
        waitFor(() -> "照片上传成功".equals(toast()));
        answerXt("AppKhjlSxAction/Sx_Zx_GetList", "[{'ID':'R1','ZX_XM':'周八','ZX_KHTYPE':'1'},{'ID':'R2','ZX_XM':'郑十','ZX_KHTYPE':'1'},"
                + "{'ID':'R3','ZX_XM':'城东商贸有限公司','ZX_KHTYPE':'2'}]");
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("添加成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Zx_InsertInfo");
        assertTrue(sent, sent.contains("\"ZX_KHTYPE\":\"2\"") && sent.contains("\"ZX_TYPE\":\"03\"")
                && sent.contains("\"ZX_XM\":\"城东商贸有限公司\"") && sent.contains("\"ZX_CARDIMG\":\"") && !sent.contains("\"ZX_CARDIMG\":\"\""));
        confirmDialog();
        waitForText(detail, "城东商贸有限公司");
    }

    /** 抵押信息: a row opens its entry → 更新 sends its id and version → updateCreditMortgage; the page reloads (280). */
    @Test
    public void updateMortgage() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Dyfx_GetList", "[{'ID':'M1','KHID':'K9','KHMC':'王五','KHH':'K9','DY_TEL':'13900000009','DY_YJKRGX':1,'ITEMID':'I7',"
                + "'DY_DYWMC':'商铺一间','DY_PGJ':'100','DY_DYZ':'60','DY_ZT':'出租','VERSION':5},{'ID':'M2','KHMC':'郑十','DY_DYWMC':'住宅一套','DY_YJKRGX':2}]");
        answerOk("AppKhjlSxAction/Sx_Dyfx_UpdateInfo");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.mortgageMenu);
        waitForText(detail, "住宅一套");
        clickRow((ListView) page(detail, CreditMortgageFragment.class, R.id.listView), 0);
        final MortgageEditActivity edit = follow(detail, MortgageEditActivity.class);
        assertTrue(texts(edit).contains("更新"));
        setText(edit, R.id.ztEdit, "自用");
        answerXt("AppKhjlSxAction/Sx_Dyfx_GetList", "[{'ID':'M1','KHMC':'王五','DY_DYWMC':'商铺一间','DY_ZT':'自用','DY_YJKRGX':1},"
                + "{'ID':'M2','KHMC':'郑十','DY_DYWMC':'厂房一处','DY_YJKRGX':2}]");
        click(edit, R.id.saveText);
        waitFor(edit::isFinishing);
        String sent = requestsTo("AppKhjlSxAction/Sx_Dyfx_UpdateInfo");
        assertTrue(sent, sent.contains("\"ID\":\"M1\"") && sent.contains("\"VERSION\":5") && sent.contains("\"DY_ZT\":\"自用\"")
                && sent.contains("\"DY_YJKRGX\":\"1\"") && sent.contains("\"SEARIALNO\":\"S001\"") && sent.contains("\"ITEMID\":\"I7\""));
        waitForText(detail, "厂房一处");
    }
}
