package com.caldelor.bank.app.inspection;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.InspectImageGroup;
import com.caldelor.bank.app.inspection.fragment.InspectApproveFragment;
import com.caldelor.bank.app.inspection.fragment.InspectImageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {
    private static final String ON_SITE = "{'ID':'t6','LX':'JJNJ_XCJY','TITLE':'王五现场检验','PRO_ID':'j1'}";
    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answerXt("AppKhjlJjnjAction/Jj_GetList", "[{'ID':'j1','JJ_KHH':'6001','JJ_KHMC':'王五'},{'ID':'j2','JJ_KHH':'6002','JJ_KHMC':'王芳'}]");
        answer("xt_AppKhjlJjnjAction_Jj_GetInfo", "{'code':0,'desc':'','data':{'code':'0','msg':'','data':{'JJ_KHMC':'王五','JJ_KHH':'6001',"
                + "'JJ_SXED':'500','JJ_SXED_TZTYPE':'1','JJ_SXED_ZZ':'500','JJ_XZYXJE':'0','JJ_FLTYPE':'1','JJ_ZJ_XM':'张敏','JJ_ZJ_YGH':'100234'}}}");
        answer("xt_AppKhjlJjnjAction_Jj_File_GetList", "{'code':0,'desc':'','data':{'data':[{'ID':'f1','FILETYPE':'27','FILEPATH':'p1','OP_DATE':'2026-12-01'},"
                + "{'ID':'f2','FILETYPE':'27','FILEPATH':'p2','OP_DATE':'2026-12-02'}]}}");
        answerXt("AppKhjlJjnjAction/Jj_Check_GetList", "[{'XM':'李强','SPYJ':'同意'},{'XM':'王芳','SPYJ':'同意'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** jjnj: search by name, a result opens its read-only detail; images grouped by type, then the opinions page. */
    @Test
    public void searchOpensDetail() throws Exception {
        openTile(home, "jjnj", "季检年检");
        final InspectionListActivity list = follow(home, InspectionListActivity.class);
        setText(list, R.id.searchEdit, "王");
        click(list, R.id.searchText);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        assertTrue(requestsTo("AppKhjlJjnjAction/Jj_GetList").contains("\"KHMC\":\"王\""));
        clickRow(list, R.id.listView, 0);
        final InspectDetailActivity detail = follow(list, InspectDetailActivity.class);
        waitForText(detail, "王五");
        assertEquals(View.GONE, detail.findViewById(R.id.btnSubmit).getVisibility());
        assertTrue(requestsTo("AppKhjlJjnjAction/Jj_GetInfo").contains("\"SEARIALNO\":\"j1\""));

        click(detail, R.id.imagedataMenu);
        waitFor(() -> images(detail).getExpandableListAdapter().getGroupCount() == 1
                && images(detail).getExpandableListAdapter().getChildrenCount(0) == 2);
        assertEquals("实地调查影像", ((InspectImageGroup) images(detail).getExpandableListAdapter().getGroup(0)).getTitle());
        assertTrue(texts(detail), !texts(detail).contains("添加"));

        click(detail, R.id.approvedMenu);
        waitFor(() -> ((ListView) page(detail, InspectApproveFragment.class).getView().findViewById(R.id.listView)).getAdapter().getCount() == 2);
    }

    /** 季检审批 from the to-do inbox: the opinions so far, then result, opinion and signature are submitted. */
    @Test
    public void approveFromInbox() throws Exception {
        final InspectApproveActivity approve = fromInbox(home, "JJNJ_SP",
                "{'ID':'t5','LX':'JJNJ_SP','TITLE':'王五季检审批','PRO_ID':'j1'}", InspectApproveActivity.class);
        waitFor(() -> ((ListView) approve.findViewById(R.id.listView)).getAdapter().getCount() >= 2);
        approve.findViewById(R.id.rightLl).performClick();
        final InspectApproveEditActivity edit = follow(approve, InspectApproveEditActivity.class);
        click(edit, R.id.resultText);
        pickWheel(0);
        setText(edit, R.id.yjEdit, "同意续作");
        click(edit, R.id.okText);
        assertEquals("请签名确认", toast());
        click(edit, R.id.qzLayout);
        result(edit, Activity.RESULT_OK, new Intent().putExtra("path", signature()));
        waitFor(() -> field(edit, "signId") != null);
        click(edit, R.id.okText);
        waitFor(() -> requestsTo("AppKhjlJjnjAction/Jj_Check_Submit").length() > 0);
        String sent = requestsTo("AppKhjlJjnjAction/Jj_Check_Submit");
        assertTrue(sent, sent.contains("\"STATUS\":\"1\"") && sent.contains("\"SPYJ\":\"同意续作\"") && sent.contains("\"DBXXID\":\"t5\"")
                && sent.contains("\"QMID\":\"" + field(edit, "signId") + "\""));
    }

    /** 现场检验 from the inbox: the editable detail submits with a signature. */
    @Test
    public void submitOnSiteInspection() throws Exception {
        final InspectDetailActivity detail = fromInbox(home, "JJNJ_XCJY", ON_SITE, InspectDetailActivity.class);
        waitForText(detail, "王五");
        click(detail, R.id.btnSubmit);
        final InspectSubmitApproveActivity submit = follow(detail, InspectSubmitApproveActivity.class);
        click(submit, R.id.okText);
        assertEquals("请签名确认", toast());
        click(submit, R.id.qzLayout);
        result(submit, Activity.RESULT_OK, new Intent().putExtra("path", signature()));
        waitFor(() -> field(submit, "signId") != null);
        click(submit, R.id.okText);
        waitFor(() -> requestsTo("AppKhjlJjnjAction/Jj_Jy_ResultSubmit").length() > 0);
        String sent = requestsTo("AppKhjlJjnjAction/Jj_Jy_ResultSubmit");
        assertTrue(sent, sent.contains("\"SEARIALNO\":\"j1\"") && sent.contains("\"DBXXID\":\"t6\""));
    }

    /** 上传季检影像 from the editable detail's images page (添加): two pictures of the default type are added. */
    @Test
    public void uploadImages() throws Exception {
        answerXt("AppKhjlJjnjAction/Jj_File_InsertInfo", "null");
        final InspectImageUploadActivity upload = uploadWithTwoPictures();
        click(upload, R.id.okText);
        waitFor(upload::isFinishing);
        String sent = requestsTo("AppKhjlJjnjAction/Jj_File_InsertInfo");
        assertTrue(sent, sent.contains("\"SEARIALNO\":\"j1\"") && sent.contains("g1") && sent.contains("g2") && sent.contains("\"21\""));
    }

    /** The editable detail's images page, 添加, with pictures g1 and g2 of the default type picked. */
    private InspectImageUploadActivity uploadWithTwoPictures() throws Exception {
        final InspectDetailActivity detail = fromInbox(home, "JJNJ_XCJY", ON_SITE, InspectDetailActivity.class);
        waitForText(detail, "王五");
        click(detail, R.id.imagedataMenu);
        waitForText(detail, "添加");
        click(detail, "添加");
        InspectImageUploadActivity upload = follow(detail, InspectImageUploadActivity.class);
        upload.onActivityResult(4028, Activity.RESULT_OK, uploaded("g1"));
        upload.onActivityResult(4028, Activity.RESULT_OK, uploaded("g2"));
        return upload;
    }

    /** 上传季检影像: a picked picture that is deleted (删除) is not added with the others. */
    @Test
    public void uploadImagesLeavesOutDeletedOne() throws Exception {
        answerXt("AppKhjlJjnjAction/Jj_File_DeleteInfo", "null");
        answerXt("AppKhjlJjnjAction/Jj_File_InsertInfo", "null");
        final InspectImageUploadActivity upload = uploadWithTwoPictures();
        ListView list = upload.findViewById(R.id.listView);
        list.getAdapter().getView(0, null, list).findViewById(R.id.deleteImage).performClick();
        idle();
        confirmDialog();
        waitFor(() -> "删除成功".equals(toast()));
        assertTrue(requestsTo("AppKhjlJjnjAction/Jj_File_DeleteInfo").contains("\"ID\":\"g1\""));
        final int adds = count("xt_AppKhjlJjnjAction_Jj_File_InsertInfo");
        click(upload, R.id.okText);
        waitFor(upload::isFinishing);
        assertEquals(adds + 1, count("xt_AppKhjlJjnjAction_Jj_File_InsertInfo"));
        String[] sent = requestsTo("AppKhjlJjnjAction/Jj_File_InsertInfo").split("\n");
        String last = sent[sent.length - 1];
        assertTrue(last, last.contains("g2") && !last.contains("g1"));
    }

    /**
     * 检验结论编辑 from the editable detail's conclusion page: the main inspector is picked by organisation,
     * then staff; the typed conclusion is saved and the page reloads (371).
     */
    @Test
    public void editConclusion() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_JGM_GetList", "[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]");
        answerXt("AppKhjlKhinfoAction/Com_Emp_GetList", "[{'YGH':'100301','XM':'李强'},{'YGH':'100302','XM':'王芳'}]");
        answerXt("AppKhjlJjnjAction/Jj_Jy_ResultUpdate", "null");
        final InspectResultUpdateActivity update = editConclusionOf(
                fromInbox(home, "JJNJ_XCJY", ON_SITE, InspectDetailActivity.class));
        assertEquals("500", ((TextView) update.findViewById(R.id.etSXEDZZ)).getText().toString());

        click(update, R.id.tvZJXM);
        final InspectOrganizationListActivity orgs = follow(update, InspectOrganizationListActivity.class);
        waitForText(orgs, "城西支行");
        click(orgs, "城西支行");
        waitFor(() -> requestsTo("AppKhjlKhinfoAction/Com_Emp_GetList").contains("\"JGM\":\"3202\""));
        waitForText(orgs, "王芳");
        click(orgs, "王芳");
        returnResult(update, orgs);
        assertEquals("王芳", ((TextView) update.findViewById(R.id.tvZJXM)).getText().toString());

        setText(update, R.id.etFLLY, "经营稳定");
        final int loads = count("xt_AppKhjlJjnjAction_Jj_GetInfo");
        click(update, R.id.btnSubmit);
        waitFor(update::isFinishing);
        String sent = requestsTo("AppKhjlJjnjAction/Jj_Jy_ResultUpdate");
        assertTrue(sent, sent.contains("\"JJ_ZJ_YGH\":\"100302\"") && sent.contains("\"JJ_ZJ_XM\":\"王芳\"")
                && sent.contains("\"JJ_FLLY\":\"经营稳定\"") && sent.contains("\"JJ_SXED_ZZ\":\"500\"") && sent.contains("\"SEARIALNO\":\"j1\""));
        waitFor(() -> count("xt_AppKhjlJjnjAction_Jj_GetInfo") > loads);
    }

    /** The conclusion's rules: a limit on use must be below the final amount and needs its explanation. */
    @Test
    public void conclusionLimitRules() throws Exception {
        InspectResultUpdateActivity update = editConclusionOf(fromInbox(home, "JJNJ_XCJY", ON_SITE, InspectDetailActivity.class));
        setText(update, R.id.etXZYXJE, "800");
        assertEquals("限制用信应该小于最终授信额度", toast());
        assertEquals("500", ((TextView) update.findViewById(R.id.etXZYXJE)).getText().toString());
        click(update, R.id.btnSubmit);
        assertEquals("限制用信必须小于最终授信额度", toast());
        setText(update, R.id.etXZYXJE, "200");
        click(update, R.id.btnSubmit);
        assertEquals("限制用信需填写限制用信说明", toast());
    }

    /** The editable detail's conclusion page → 修改. */
    private static InspectResultUpdateActivity editConclusionOf(InspectDetailActivity detail) throws Exception {
        waitForText(detail, "王五");
        click(detail, R.id.resultMenu);
        waitForText(detail, "张敏");
        click(detail, "修改");
        return follow(detail, InspectResultUpdateActivity.class);
    }

    private static ExpandableListView images(InspectDetailActivity detail) {
        return page(detail, InspectImageFragment.class).getView().findViewById(R.id.expandListView);
    }

    private static Fragment page(InspectDetailActivity detail, Class<?> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
