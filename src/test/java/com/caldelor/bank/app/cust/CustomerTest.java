package com.caldelor.bank.app.cust;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.crm.BusinessCrmActivity;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.crm.MarketingRecordAddActivity;
import com.caldelor.bank.app.crm.MarketingRecordListActivity;
import com.caldelor.bank.app.crm.MarketingTaskAddActivity;
import com.caldelor.bank.app.crm.MarketingTaskInfoActivity;
import com.caldelor.bank.app.crm.MarketingTaskListActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.data.FileManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Customers (crm_khgl): find one by ID number and pick it, add one, view and edit a personal or
 * business customer, its members, its 360° view and its product marketing tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    private static final String CUSTOMER = "{'KHMC':'王丽','KHH':'320102198805061234','KHTYPE':'1','TEL':'13912345678',"
            + "'AREAADDRESS':'南京市玄武区','ID':'9001','KHFILEID':'9001','EDU_EXPERIENCE':'20','EDU_DEGREE':'4',"
            + "'MARRIAGE':'20','HEALTH':'1','FAMILYSTATUS':'1','FAMILY_SUPPORTNUM':'2','WORK_OCCUPATION':'1',"
            + "'WORK_CORP':'金陵商贸','WORK_HEADSHIP':'1','BUS_PROJECT':'批发','BUS_PURPOSE':'经营','BUS_ADDRESS':'南京市鼓楼区',"
            + "'TRADE':'1','INDUSTRYTYPE':'F51','BUS_SUBJECT':'1','BUS_MARKUP':'1','ISSTAFF':'2','ISMYBANKDORM':'2',"
            + "'ISREALTIVEMAN':'2','ISASSOCIATOR':'2','ISCREDIT':'2','JGM':'3201','JGMC':'玄武支行'}";
    private static final String BUSINESS = "{'KHMC':'金陵贸易有限公司','KHH':'91320100MA1X000000','KHTYPE':'2','ID':'9002',"
            + "'KHH_ZZM':'Z100','ENT_LISTINGCORPTYPE':'1','ENT_PRIVATE':'1','TRADE':'1','INDUSTRYTYPE':'F51','BUS_SUBJECT':'1',"
            + "'BUS_MARKUP':'1','ENT_ORGTYPE':'1','ENT_RCCURRENCY':'CNY','ENT_REGISTERCAPITAL':'500','AREAADDRESS':'南京市江宁区',"
            + "'ENT_TAXNO_GS':'G1','ENT_TAXNO_DS':'D1','ENT_PCCURRENCY':'CNY','ENT_PAICLUPCAPITAL':'300','ENT_AGRRELATE':'2',"
            + "'ENT_AGRLEVEL':'1','ENT_BUS_SCOPE':'贸易','ENT_BUS_PRODUCT':'钢材','TEL':'025-84000000','BUS_ADDRESS':'南京市江宁区',"
            + "'BUS_PROJECT':'钢材贸易','BUS_PURPOSE':'经营','ENT_EMPLOYEENUMBER':'35','ENT_SCOPE':'2','ENT_SETUP_DATE':'2010-05-01',"
            + "'ENT_FINANCEDEPT_TEL':'025-84000001','ENT_FINANCE_BELONG':'1','ISSTAFF':'2','ISMYBANKDORM':'2','ISREALTIVEMAN':'2',"
            + "'ISASSOCIATOR':'2','ENT_HASIERIGHT':'2','JGM':'3201','JGMC':'玄武支行'}";
    private static final String DICT = "[{'LX':'CERT_TYPE_GR','BH':'0','MC':'身份证'},{'LX':'CERT_TYPE_GR','BH':'1','MC':'户口簿'},"
            + "{'LX':'KH_INDUSTRYTYPE','BH':'F51','MC':'批发业'},{'LX':'KH_RELATION_SHIP_QY','BH':'0108','MC':'法定代表人'},"
            + "{'LX':'KH_RELATION_SHIP_QY','BH':'0109','MC':'股东'}]";

    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answerXt("AppKhjlKhinfoAction/Kh_GetInfo", CUSTOMER);
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", DICT);
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The customers tile, an ID number typed and searched: the customer's screen. */
    private <T extends Activity> T search(String khh, Class<T> type) throws Exception {
        openTile(home, "crm_khgl", "客户管理");
        CustomerSearchActivity search = follow(home, CustomerSearchActivity.class);
        setText(search, R.id.searchEdit, khh);
        click(search, R.id.searchText);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        return follow(search, type);
    }

    @Test
    public void findCustomerByIdNumberAndPickIt() throws Exception {
        CustomerSearchActivity.start(home, true);
        CustomerSearchActivity search = follow(home, CustomerSearchActivity.class);
        click(search, R.id.searchText);
        assertEquals("请输入证件号码", toast());

        setText(search, R.id.searchEdit, "320102198805061234");
        click(search, R.id.searchText);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertTrue(requests().contains("\"KHH\":\"320102198805061234\""));
        CustomerInfoActivity info = follow(search, CustomerInfoActivity.class);
        waitForText(info, "王丽");

        click(info, R.id.rightLl);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        Customer picked = (Customer) shadowOf(info).getResultIntent().getSerializableExtra("item");
        assertEquals("9001", picked.ID);
    }

    @Test
    public void findCustomerByScanningTheIdCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openTile(home, "crm_khgl", "客户管理");
        CustomerSearchActivity search = follow(home, CustomerSearchActivity.class);
        click(search, R.id.scanImage);
        Intent camera = shadowOf(search).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Files.write(Paths.get(camera.getStringExtra("outputFilePath") + ".json"),
                "{\"name\":\"王丽\",\"idNumber\":\"320102198805061234\"}".getBytes(StandardCharsets.UTF_8));
        result(search, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertTrue(requestsTo("AppKhjlKhinfoAction/Kh_GetInfo").contains("\"KHH\":\"320102198805061234\""));
        waitForText(follow(search, CustomerInfoActivity.class), "王丽");
    }

    @Test
    public void addCustomerThenGoOnToEditIt() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_JGM_GetList", "[{'JGM':'3201','JGMC':'玄武支行'},{'JGM':'3202','JGMC':'鼓楼支行'}]");
        answerOk("AppKhjlKhinfoAction/Kh_InsertInfo");
        openTile(home, "crm_khgl", "客户管理");
        CustomerSearchActivity search = follow(home, CustomerSearchActivity.class);
        click(search, R.id.rightLl);
        CustomerAddActivity add = follow(search, CustomerAddActivity.class);
        setText(add, R.id.khnameText, "李娜");
        click(add, R.id.certTypeText);
        assertEquals("请先选择客户类型", toast());

        click(add, R.id.typeText);
        pickWheel(0);
        waitFor(() -> field(add, "certTypeDictData") != null);
        click(add, R.id.certTypeText);
        pickWheel(1);
        setText(add, R.id.khidText, "320102199001011234");
        click(add, R.id.saveText);
        assertEquals("请选择受理机构", toast());

        click(add, R.id.jgmcText);
        OrganizationListActivity organs = follow(add, OrganizationListActivity.class);
        waitFor(() -> ((ListView) organs.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        clickRow(organs, R.id.listView, 1);
        returnResult(add, organs);
        assertTrue(texts(add).contains("鼓楼支行"));
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("添加成功"));
        assertTrue(requestsTo("AppKhjlKhinfoAction/Kh_InsertInfo").contains("\"KHTYPE\":\"1\",\"KHMC\":\"李娜\","
                + "\"KHH\":\"320102199001011234\",\"JGM\":\"3202\",\"JGMC\":\"鼓楼支行\",\"CERT_TYPE\":\"1\""));
        confirmDialog();
        assertEquals("CustomerEditActivity", started(add));
    }

    @Test
    public void editPersonalCustomer() throws Exception {
        CustomerInfoActivity info = search("320102198805061234", CustomerInfoActivity.class);
        waitForText(info, "金陵商贸");
        click(info, R.id.updateText);
        CustomerEditActivity edit = follow(info, CustomerEditActivity.class);
        setText(edit, R.id.TEL, "");
        click(edit, R.id.saveText);
        assertEquals("请输入联系电话", toast());

        answerOk("AppKhjlKhinfoAction/Kh_UpdateInfo");
        int loads = count("xt_AppKhjlKhinfoAction_Kh_GetInfo");
        setText(edit, R.id.TEL, "13800001111");
        setText(edit, R.id.WORK_CORP, "紫金科技");
        click(edit, R.id.saveText);
        waitFor(() -> dialog().contains("更新成功"));
        String sent = requestsTo("AppKhjlKhinfoAction/Kh_UpdateInfo");
        assertTrue(sent, sent.contains("\"ID\":\"9001\"") && sent.contains("\"TEL\":\"13800001111\"")
                && sent.contains("\"WORK_CORP\":\"紫金科技\"") && sent.contains("\"JGM\":\"3201\""));
        confirmDialog();
        assertTrue(edit.isFinishing());
        waitFor(() -> count("xt_AppKhjlKhinfoAction_Kh_GetInfo") > loads);
    }

    @Test
    public void editBusinessCustomer() throws Exception {
        answerXt("AppKhjlKhinfoAction/Kh_GetInfo", BUSINESS);
        BusinessInfoActivity info = search("91320100MA1X000000", BusinessInfoActivity.class);
        waitForText(info, "金陵贸易有限公司");
        waitFor(() -> !DictManager.get().matchValue2("KH_INDUSTRYTYPE", "F51").isEmpty());
        click(info, R.id.updateText);
        BusinessEditActivity edit = follow(info, BusinessEditActivity.class);
        assertTrue(texts(edit).contains("批发业"));
        setText(edit, R.id.ENT_EMPLOYEENUMBER, "");
        click(edit, R.id.updateText);
        assertEquals("请输入职工人数", toast());

        answerOk("AppKhjlKhinfoAction/Kh_UpdateInfo");
        setText(edit, R.id.ENT_EMPLOYEENUMBER, "42");
        setText(edit, R.id.TEL, "025-84001234");
        click(edit, R.id.updateText);
        waitFor(() -> dialog().contains("更新成功"));
        String sent = requestsTo("AppKhjlKhinfoAction/Kh_UpdateInfo");
        assertTrue(sent, sent.contains("\"ID\":\"9002\"") && sent.contains("\"TEL\":\"025-84001234\"")
                && sent.contains("\"ENT_EMPLOYEENUMBER\":\"42\"") && sent.contains("\"INDUSTRYTYPENAME\":\"批发业\""));
    }

    @Test
    public void businessMembersListAddAndDelete() throws Exception {
        answerXt("AppKhjlKhinfoAction/Kh_GetInfo", BUSINESS);
        answerXt("AppKhjlKhinfoAction/Kh_Relative_GetList", "[{'ID':'M1','RELATIVEKHMC':'张伟','RELATIVEKHH':'320102197501011111',"
                + "'RELATIONSHIP':'0108'},{'ID':'M2','RELATIVEKHMC':'刘洋','RELATIVEKHH':'320102198001012222','RELATIONSHIP':'0109'}]");
        BusinessInfoActivity info = search("91320100MA1X000000", BusinessInfoActivity.class);
        waitForText(info, "金陵贸易有限公司");
        waitFor(() -> DictManager.get().getDictData2("KH_RELATION_SHIP_QY").getNames().length == 2);
        click(info, R.id.relationBusinessLayout);
        MemberListActivity members = follow(info, MemberListActivity.class);
        ListView list = members.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).toString().contains("刘洋"));
        assertTrue(requestsTo("AppKhjlKhinfoAction/Kh_Relative_GetList").contains("\"KHID\":\"9002\""));

        answerOk("AppKhjlKhinfoAction/Kh_Relative_DeleteInfo", "AppKhjlKhinfoAction/Kh_Relative_InsertInfo");
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        confirmDialog();
        waitFor(() -> requestsTo("AppKhjlKhinfoAction/Kh_Relative_DeleteInfo").contains("\"ID\":\"M2\""));

        click(members, R.id.rightLl);
        MemberAddActivity add = follow(members, MemberAddActivity.class);
        click(add, R.id.khnameText);
        Customer person = new Gson().fromJson(CUSTOMER.replace('\'', '"'), Customer.class);
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", person));
        click(add, R.id.relationShipText);
        pickWheel(1);
        click(add, R.id.holdDateText);
        pickDate(2024, 3, 15);
        setText(add, R.id.engageTermText, "3年");
        setText(add, R.id.describeEdit, "实际控制人");
        setText(add, R.id.holdStockEdit, "30%");
        click(add, R.id.effStatusText);
        pickWheel(0);
        int loads = count("xt_AppKhjlKhinfoAction_Kh_Relative_GetList");
        click(add, R.id.saveText);
        waitFor(() -> dialog().contains("添加成功"));
        String sent = requestsTo("AppKhjlKhinfoAction/Kh_Relative_InsertInfo");
        assertTrue(sent, sent.contains("\"KHID\":\"9002\",\"RELATIVEKHID\":\"9001\",\"RELATIVEKHH\":\"320102198805061234\","
                + "\"RELATIVEKHMC\":\"王丽\",\"RELATIONSHIP\":\"0109\",\"DESCRIBE\":\"实际控制人\",\"EFFSTATUS\":\"1\","
                + "\"HOLDDATE\":\"2024-03-15\",\"HOLDSTOCK\":\"30%\",\"ENGAGETERM\":\"3年\""));
        confirmDialog();
        waitFor(() -> count("xt_AppKhjlKhinfoAction_Kh_Relative_GetList") > loads);
    }

    @Test
    public void customer360ViewAndItsMarketingTasks() throws Exception {
        answer("getCustomerFlagByCertid", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'SEX':'女','LOYALTY':'高','CHANNEL_LOVE':'手机银行'}}}");
        answerList("getMyProductMarketTask", "[{'ID':'T1','YX_RQ':'2026-12-01','HM':'王丽','LX_MC':'电话营销','IS_OK_MC':'营销中',"
                + "'KHH':'320102198805061234'},{'ID':'T2','YX_RQ':'2026-12-03','HM':'赵强','LX_MC':'上门营销','IS_OK_MC':'营销中',"
                + "'KHH':'320102197001011111'}]");
        CustomerInfoActivity info = search("320102198805061234", CustomerInfoActivity.class);
        waitForText(info, "王丽");
        click(info, R.id.moreText);
        CustomerCrmActivity crm = follow(info, CustomerCrmActivity.class);
        waitFor(() -> texts(crm).contains("忠诚度：高"));
        assertTrue(texts(crm).contains("客户名称：王丽"));
        assertTrue(requests().contains("\"certid\":\"320102198805061234\""));

        click(crm, R.id.rightLl);
        MarketingTaskListActivity tasks = follow(crm, MarketingTaskListActivity.class);
        ListView list = tasks.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).toString().contains("赵强"));

        clickRow(list, 1);
        MarketingTaskInfoActivity info2 = follow(tasks, MarketingTaskInfoActivity.class);
        assertTrue(texts(info2).contains("客户姓名：赵强"));
        click(info2, R.id.recordListText);
        follow(info2, MarketingRecordListActivity.class);

        answer("getParamList", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':[{'ID':'1','TEXT':'电话营销'},{'ID':'2','TEXT':'上门营销'}]}}");
        answer("doAddProductResult", "{'code':0,'desc':'','data':{'code':0,'desc':''}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the camera's file lies under the external storage the file provider shares
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileManager.get().getFileCachePath("x")).getParent());
        click(info2, R.id.recordAddText);
        MarketingRecordAddActivity record = follow(info2, MarketingRecordAddActivity.class);
        waitFor(() -> ((String[]) field(record, "yxfsConfigFilters")).length == 2);
        click(record, R.id.saveText);
        assertEquals("请输入营销情况", toast());
        click(record, R.id.yxfsText);
        pickWheel(1);
        setText(record, R.id.yxqkEdit, "客户有意向办理");
        click(record, R.id.saveText);
        assertEquals("请提交至少一张营销客户照片", toast());
        click(record, R.id.picImage1);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        idle();
        java.nio.file.Path photo = Paths.get((String) field(record, "cameraImagePath"));
        Files.createDirectories(photo.getParent());
        Files.write(photo, new byte[] {1, 2, 3});
        result(record, Activity.RESULT_OK, null);
        waitFor(() -> field(record, "imageId1") != null);
        click(record, R.id.saveText);
        waitFor(() -> dialog().contains("登记成功"));
        String sent = logged("doAddProductResult");
        assertTrue(sent, sent.contains("\"YXID\":\"T2\"") && sent.contains("\"YXFS\":\"2\"") && sent.contains("\"STATUS\":\"4\"")
                && sent.contains("\"YXQK\":\"客户有意向办理\"") && sent.contains("\"PICTURE1\":\"" + field(record, "imageId1") + "\""));
    }

    @Test
    public void marketingTasksShowAgainAfterAStatusPick() throws Exception {
        answer("getParamList", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':[{'ID':'3','TEXT':'营销中'},{'ID':'4','TEXT':'已完成'}]}}");
        answerList("getMyProductMarketTask", "[{'ID':'T1','YX_RQ':'2026-12-01','HM':'王丽','LX_MC':'电话营销','IS_OK_MC':'营销中',"
                + "'KHH':'320102198805061234'},{'ID':'T2','YX_RQ':'2026-12-03','HM':'赵强','LX_MC':'上门营销','IS_OK_MC':'营销中',"
                + "'KHH':'320102197001011111'}]");
        MarketingTaskListActivity.start(home);
        MarketingTaskListActivity tasks = follow(home, MarketingTaskListActivity.class);
        ListView list = tasks.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2 && ((String[]) field(tasks, "configFilters")).length == 2);

        final int loads = count("getMyProductMarketTask");
        click(tasks, R.id.filterText);
        pickWheel(0);
        waitFor(() -> count("getMyProductMarketTask") > loads);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).toString().contains("王丽"));
    }

    @Test
    public void addMarketingTaskSendsTheTypedFields() throws Exception {
        answer("getParamList", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':[{'ID':'1','TEXT':'电话营销'},{'ID':'2','TEXT':'上门营销'}]}}");
        answer("doAddProductTask", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':true}}");
        Customer customer = new Gson().fromJson(CUSTOMER.replace('\'', '"'), Customer.class);
        MarketingTaskAddActivity.start(home, customer);
        MarketingTaskAddActivity add = follow(home, MarketingTaskAddActivity.class);
        assertTrue(texts(add).contains("王丽"));
        click(add, R.id.saveText);
        assertEquals("请选择营销方式", toast());

        waitFor(() -> {
            org.robolectric.shadows.ShadowToast.reset();
            click(add, R.id.yxfsText);
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null;
        });
        pickWheel(0);
        setText(add, R.id.planEdit, "年末存款提升");
        setText(add, R.id.moneyEdit, "50000");
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        String sent = logged("doAddProductTask");
        assertTrue(sent, sent.contains("\"MARKET_PLAN\":\"年末存款提升\"") && sent.contains("\"SUM_MONEY\":\"50000\"")
                && sent.contains("\"ZJH\":\"320102198805061234\"") && sent.contains("\"YX_YGH\":\"100234\""));
    }

    @Test
    public void businessCustomerFiguresStayHiddenUntilTicked() throws Exception {
        answerXt("AppKhjlKhinfoAction/Kh_GetInfo", BUSINESS);
        answerXt("AppKhjlKhinfoAction/Kh_Data_GetInfo", "{'WH_LOAN_SX_BASE':'5000000','WH_LOAN_SDYE':'3200000','WH_CK_SDYE':'123456'}");
        BusinessInfoActivity info = search("91320100MA1X000000", BusinessInfoActivity.class);
        waitForText(info, "金陵贸易有限公司");
        click(info, R.id.moreText);
        BusinessCrmActivity crm = follow(info, BusinessCrmActivity.class);
        waitFor(() -> crm.findViewById(R.id.sxjeText) != null
                && "5000000".contentEquals(((android.widget.TextView) crm.findViewById(R.id.sxjeText)).getText()));
        assertFalse(texts(crm).contains("5000000"));
        ((android.widget.CheckBox) crm.findViewById(R.id.checkShowSXJE)).setChecked(true);
        assertTrue(texts(crm).contains("5000000"));
        assertFalse(texts(crm).contains("3200000"));
    }
}
