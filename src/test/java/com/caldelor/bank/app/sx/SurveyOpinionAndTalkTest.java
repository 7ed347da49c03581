package com.caldelor.bank.app.sx;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.sx.SxTestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.record.RecordAudioDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyOpinionAndTalkTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answerDicts();
        answerXt("AppKhjlKhinfoAction/Com_Emp_GetList", "[{'YGH':'300001','XM':'冯协查','JGMC':'城东支行'},{'YGH':'300002','XM':'陈协查','JGMC':'城东支行'}]");
        answerOk("AppKhjlSxAction/Sx_Research_ResultUpdate", "AppKhjlSxAction/Sx_Sxmt_UpdateInfo");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Workbench 调查意见: 编辑 → co-investigator from the employee picker, amount type, opinion → saved and shown;
     *  编辑授信结论 → amounts add up to the total, 固定 with its dates, 协查人 from the picker → saved, and the page
     *  shows the new opinion (293). */
    @Test
    public void editSurveyOpinionAndCreditResult() throws Exception {
        final CreditApplyDetailActivity detail = openWorkbench();
        waitFor(() -> DictManager.get().getDictData2("SX_EDTYPE").getNames().length == 2);
        click(detail, R.id.surveyOpinionMenu);
        assertTrue(texts(detail).contains("经营稳定"));

        click(detail, "编辑");
        final SurveyOpinionEditActivity edit = follow(detail, SurveyOpinionEditActivity.class);
        click(edit, R.id.xcxmText);
        final CreditEmpListActivity emps = follow(edit, CreditEmpListActivity.class);
        waitForText(emps, "陈协查");
        assertTrue(requestsTo("AppKhjlKhinfoAction/Com_Emp_GetList").contains("\"JGM\":\"3201\""));
        clickRow(emps, R.id.listView, 1);
        returnResult(edit, emps);
        assertEquals("陈协查", ((TextView) edit.findViewById(R.id.xcxmText)).getText().toString());
        click(edit, R.id.edtypeText);
        pickWheel(1);
        setText(edit, R.id.dcyjEdit, "经营稳定，建议授信");
        click(edit, R.id.submitText);
        waitFor(() -> dialog().contains("保存成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Research_ResultUpdate");
        assertTrue(sent, sent.contains("\"DC_XC_YGH\":\"300002\"") && sent.contains("\"DC_EDTYPE\":\"E2\"")
                && sent.contains("\"DC_SXDCYJ\":\"经营稳定，建议授信\""));
        confirmDialog();
        assertTrue(texts(detail).contains("经营稳定，建议授信"));
        assertTrue(texts(detail).contains("循环额度"));

        click(detail, "编辑授信结论");
        final CreditResultEditActivity result = follow(detail, CreditResultEditActivity.class);
        setText(result, R.id.dyjeEdit, "20");
        setText(result, R.id.dbjeEdit, "10");
        setText(result, R.id.xyjeEdit, "5");
        assertEquals("35.0", ((TextView) result.findViewById(R.id.sxjeText)).getText().toString());
        click(result, R.id.qxText);
        pickWheel(1);
        assertEquals(View.VISIBLE, result.findViewById(R.id.dcksrqLayout).getVisibility());
        click(result, R.id.dcrqKsText);
        pickDate(2027, 4, 8);
        click(result, R.id.dcrqJsText);
        pickDate(2028, 4, 7);
        click(result, R.id.xcxmText);
        final CreditEmpListActivity xc = follow(result, CreditEmpListActivity.class);
        waitForText(xc, "冯协查");
        clickRow(xc, R.id.listView, 0);
        returnResult(result, xc);
        setText(result, R.id.dcyjEdit, "同意授信35万元");
        click(result, R.id.submitText);
        waitFor(() -> dialog().contains("提交成功"));
        sent = requestsTo("AppKhjlSxAction/Sx_Research_ResultUpdate");
        assertTrue(sent, sent.contains("\"DC_JE_SX\":\"35.0\"") && sent.contains("\"DC_QX\":\"2\"")
                && sent.contains("\"DC_QX_KSRQ\":\"2027-04-08\"") && sent.contains("\"DC_QX_JSRQ\":\"2028-04-07\"")
                && sent.contains("\"DC_XC_YGH\":\"300001\"") && sent.contains("\"DC_XC_XM\":\"冯协查\""));
        confirmDialog();
        assertTrue(texts(detail).contains("同意授信35万元"));
    }

    /** 编辑授信结论 on a credit with a fixed term, submitted without picking the term again: the term and its dates stay. */
    @Test
    public void creditResultKeepsTheSavedTerm() throws Exception {
        Credit credit = new Credit();
        credit.SEARIALNO = "S001";
        credit.DC_QX = "2";
        credit.DC_QX_KSRQ = "2027-04-08";
        credit.DC_QX_JSRQ = "2028-04-07";
        Host host = host();
        CreditResultEditActivity.start(host, credit);
        final CreditResultEditActivity result = follow(host, CreditResultEditActivity.class);
        setText(result, R.id.dcyjEdit, "同意授信");
        click(result, R.id.submitText);
        waitFor(() -> dialog().contains("提交成功"));
        String sent = requestsTo("AppKhjlSxAction/Sx_Research_ResultUpdate");
        assertTrue(sent, sent.contains("\"DC_QX\":\"2\"") && sent.contains("\"DC_QX_KSRQ\":\"2027-04-08\"")
                && sent.contains("\"DC_QX_JSRQ\":\"2028-04-07\""));
    }

    /** Workbench 面谈 → 添加: record (WAV), upload it, two signatures → updateCreditTalkLoan with the sound id; the page reloads (4737). */
    @Test
    public void recordInterviewAndSave() throws Exception {
        answerXt("AppKhjlSxAction/Sx_Sxmt_GetInfo", "null");
        final CreditApplyDetailActivity detail = openWorkbench();
        click(detail, R.id.talkloanMenu);
        waitForText(detail, "添加");
        click(detail, "添加");
        final CreditTalkloanEditActivity talk = follow(detail, CreditTalkloanEditActivity.class);
        setText(talk, R.id.remarkEdit1, "家庭和睦");
        setText(talk, R.id.addrEdit, "城东路8号");
        click(talk, R.id.recordText);
        DialogFragment record = (DialogFragment) talk.getSupportFragmentManager()
                .findFragmentByTag(RecordAudioDialogFragment.class.getSimpleName());
        record.getView().findViewById(R.id.recordText).performClick();
        Thread.sleep(200);
        record.getView().findViewById(R.id.recordText).performClick();
        waitFor(() -> dialog().contains("是否上传该业务录音？"));
        confirmDialog();
        waitFor(() -> texts(talk).contains("已上传 "));
        assertTrue(requests().contains("upload.example") || requests().contains("File_upload"));

        click(talk, R.id.khSignText);
        sign(talk);
        click(talk, R.id.sxjlSignText);
        sign(talk);
        answerXt("AppKhjlSxAction/Sx_Sxmt_GetInfo", "{'REMARK1':'家庭和睦','MT_ADDR':'城东路8号','SOUND':'S9'}");
        click(talk, R.id.saveText);
        waitFor(() -> requestsTo("AppKhjlSxAction/Sx_Sxmt_UpdateInfo").contains("\"MT_ADDR\":\"城东路8号\""));
        String sent = requestsTo("AppKhjlSxAction/Sx_Sxmt_UpdateInfo");
        assertTrue(sent, sent.contains("\"REMARK1\":\"家庭和睦\"") && sent.contains("\"SOUND\":\""));
        waitFor(() -> dialog().contains("更新成功"));
        confirmDialog();
        waitForText(detail, "城东路8号");
    }
}
