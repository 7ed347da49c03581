package com.caldelor.bank.app.common;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.EmpItem;
import com.caldelor.bank.app.credit.CreditCustomerConfirmActivity;
import com.caldelor.bank.app.cust.BusinessEditActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.credit.entity.CreditRenewalApply;
import com.caldelor.bank.app.load.LoanMaturityRecordInfoActivity;
import com.caldelor.bank.app.load.entity.LoanMaturityRecord;
import com.caldelor.bank.app.rec.RecordVideoInfoActivity;
import com.caldelor.bank.app.rec.entity.RecordData;
import com.caldelor.bank.app.sx.ApproveOpinionActivity;
import com.caldelor.bank.app.sx.CreditApplyAddActivity;
import com.caldelor.bank.app.sx.CreditApplyReportingAddActivity;
import com.caldelor.bank.app.sx.CreditEmpListActivity;
import com.caldelor.bank.app.sx.entity.Credit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pickers and capture screens, each opened from a screen that uses it, its result handed back
 * to that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPickersTest {

    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answerXt("AppKhjlKhinfoAction/Com_JGM_GetList", "[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private static ListView loaded(android.app.Activity screen, int rows) throws Exception {
        final ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** A new credit application's 受理机构: all organisations listed, the one tapped shown on the application. */
    @Test
    public void pickOrganisation() throws Exception {
        CreditApplyAddActivity.start(home);
        CreditApplyAddActivity add = follow(home, CreditApplyAddActivity.class);
        click(add, R.id.jgmcText);
        OrganizationListActivity screen = follow(add, OrganizationListActivity.class);
        assertTrue(rows(loaded(screen, 2)).contains("城西支行"));
        assertTrue(requestsTo("AppKhjlKhinfoAction/Com_JGM_GetList").contains("\"TYPE\":\"ALL\""));
        clickRow(screen, R.id.listView, 1);
        returnResult(add, screen);
        assertTrue(texts(add), texts(add).contains("城西支行"));
    }

    /** The survey approval's 调查官: an organisation, then one of its staff, shown on the approval. */
    @Test
    public void pickOrganisationThenEmployee() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_Emp_GetList", "[{'YGH':'100301','XM':'李强','JGM':'3201','JGMC':'城东支行'}]");
        ApproveOpinionActivity.start(home, new Credit(), "T1");
        ApproveOpinionActivity opinion = follow(home, ApproveOpinionActivity.class);
        click(opinion, R.id.dcxmText);
        OrganizationListActivity screen = follow(opinion, OrganizationListActivity.class);
        clickRow(loaded(screen, 2), 0);
        CreditEmpListActivity emps = follow(screen, CreditEmpListActivity.class);
        clickRow(loaded(emps, 1), 0);
        assertTrue(requestsTo("AppKhjlKhinfoAction/Com_Emp_GetList").contains("\"JGM\":\"3201\""));
        returnResult(screen, emps);
        assertTrue(screen.isFinishing());
        returnResult(opinion, screen);
        assertEquals("李强", ((android.widget.TextView) opinion.findViewById(R.id.dcxmText)).getText().toString());
    }

    /** Nothing in the app opens the employee list yet; it returns the employee tapped. */
    @Test
    public void pickEmployee() throws Exception {
        answer("getEmpList", "{'code':0,'desc':'','data':{'code':0,'desc':'',"
                + "'data':[{'YGH':'100301','XM':'李强','JGMC':'城东支行','JSMC':'客户经理'}]}}");
        EmpListActivity.start(home, "3201", 5);
        EmpListActivity screen = follow(home, EmpListActivity.class);
        assertTrue(rows(loaded(screen, 1)).contains("城东支行  客户经理"));
        clickRow(screen, R.id.listView, 0);
        EmpItem item = (EmpItem) shadowOf(screen).getResultIntent().getSerializableExtra("item");
        assertEquals("100301", item.YGH);
    }

    /** The renewal's customer confirmation: 联系地址 typed (blank refused), 所属行业 searched and picked. */
    @Test
    public void typeTextAndPickIndustry() throws Exception {
        answer("doQueryCustomerInfo", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'WorkCorp':'城南五金',"
                + "'address':'人民路1号','phone':'13800001111'}}}");
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'KH_INDUSTRYTYPE','BH':'A','MC':'农、林、牧、渔业'},"
                + "{'LX':'KH_INDUSTRYTYPE','BH':'C','MC':'制造业'}]");
        CreditRenewalApply apply = new CreditRenewalApply();
        apply.HM = "王丽";
        apply.KHH = "320102198805061234";
        CreditCustomerConfirmActivity.start(home, apply);
        CreditCustomerConfirmActivity confirm = follow(home, CreditCustomerConfirmActivity.class);
        waitForText(confirm, "人民路1号");

        click(confirm, R.id.addressText);
        InputActivity input = follow(confirm, InputActivity.class);
        EditText edit = input.findViewById(R.id.contentEdit);
        assertEquals("人民路1号", edit.getText().toString());
        assertTrue(texts(input).contains("联系地址"));
        edit.setText("  ");
        click(input, R.id.rightLl);
        assertEquals("请输入联系地址", toast());
        assertFalse(input.isFinishing());
        edit.setText("人民路8号 ");
        click(input, R.id.rightLl);
        returnResult(confirm, input);
        assertTrue(texts(confirm), texts(confirm).contains("人民路8号"));

        click(confirm, R.id.industryText);
        IndustryListActivity industries = follow(confirm, IndustryListActivity.class);
        loaded(industries, 2);
        setText(industries, R.id.searchEdit, "制造");
        clickRow(loaded(industries, 1), 0);
        returnResult(confirm, industries);
        assertTrue(texts(confirm), texts(confirm).contains("制造业"));
    }

    /** A business customer's 行业类型 on the edit screen. */
    @Test
    public void pickIndustryTypeForBusiness() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'KH_INDUSTRYTYPE','BH':'A','MC':'农、林、牧、渔业'},"
                + "{'LX':'KH_INDUSTRYTYPE','BH':'C','MC':'制造业'}]");
        Customer customer = new Customer();
        customer.KHMC = "金陵贸易有限公司";
        customer.KHTYPE = "2";
        BusinessEditActivity.start(home, customer);
        BusinessEditActivity edit = follow(home, BusinessEditActivity.class);
        click(edit, R.id.INDUSTRYTYPE);
        IndustryTypePickerActivity picker = follow(edit, IndustryTypePickerActivity.class);
        clickRow(loaded(picker, 2), 0);
        returnResult(edit, picker);
        assertEquals("农、林、牧、渔业", ((android.widget.TextView) edit.findViewById(R.id.INDUSTRYTYPE)).getText().toString());
    }

    /** A recorded interview's 预览 plays the video from the recording server. */
    @Test
    public void playVideo() throws Exception {
        RecordData record = new RecordData();
        record.ID = "R9";
        record.MC = "面签录像";
        RecordVideoInfoActivity.start(home, record);
        RecordVideoInfoActivity info = follow(home, RecordVideoInfoActivity.class);
        click(info, R.id.previewText);
        VideoPlayerActivity player = follow(info, VideoPlayerActivity.class);
        assertTrue(texts(player).contains("面签录像"));
        assertTrue(player.getIntent().getStringExtra("url"), player.getIntent().getStringExtra("url").endsWith("R9.mp4"));
    }

    /** A home-visit collection record's second photo opens the preview at that photo. */
    @Test
    public void previewImages() throws Exception {
        LoanMaturityRecord record = new LoanMaturityRecord();
        record.CUSTNAME = "张三";
        record.CSFS = "上门催收";
        record.IMG1 = "f1";
        record.IMG2 = "f2";
        record.IMG3 = "f3";
        LoanMaturityRecordInfoActivity.start(home, record);
        LoanMaturityRecordInfoActivity info = follow(home, LoanMaturityRecordInfoActivity.class);
        click(info, R.id.picImage2);
        assertTrue(texts(follow(info, ImagePreviewActivity.class)).contains("图片预览（2/3)"));
    }

    /** A credit report's face photo: the liveness capture's image is uploaded by the report screen. */
    @Test
    public void captureFaceForCreditReport() throws Exception {
        faceImage(java.nio.file.Files.createTempDirectory("face").toFile());
        CreditApplyReportingAddActivity.start(home, new Credit());
        CreditApplyReportingAddActivity report = follow(home, CreditApplyReportingAddActivity.class);
        click(report, R.id.khtypeText);
        pickWheel(0);
        click(report, R.id.picImage3);
        confirmDialog();
        int uploads = count("File_uploadImage");
        returnResult(report, follow(report, FaceLivenessCollectActivity.class));
        waitFor(() -> "照片上传成功".equals(toast()));
        assertEquals(uploads + 1, count("File_uploadImage"));
        assertTrue(logged("File_uploadImage").contains("\"fileName\":\"face_"));
        assertNotNull(field(report, "mFaceImageId"));
    }
}
