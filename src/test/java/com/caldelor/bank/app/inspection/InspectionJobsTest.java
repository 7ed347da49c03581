package com.caldelor.bank.app.inspection;

import static com.caldelor.bank.app.cost.InspCostTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.fragment.InspectImageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = start();
        answerXt("AppKhjlJjnjAction/Jj_GetList", "[{'ID':'j1','JJ_KHH':'6001','JJ_KHMC':'王五'},{'ID':'j2','JJ_KHH':'6002','JJ_KHMC':'王芳'}]");
        answer("xt_AppKhjlJjnjAction_Jj_GetInfo", "{'code':0,'desc':'','data':{'code':'0','msg':'','data':{'JJ_KHMC':'王五','JJ_KHH':'6001'}}}");
        answer("xt_AppKhjlJjnjAction_Jj_File_GetList", "{'code':0,'desc':'','data':{'data':[{'ID':'f1','FILETYPE':'27','FILEPATH':'p1','OP_DATE':'2026-12-01'},"
                + "{'ID':'f2','FILETYPE':'27','FILEPATH':'p2','OP_DATE':'2026-12-02'}]}}");
        answerXt("AppKhjlJjnjAction/Jj_Check_GetList", "[{'XM':'李强','SPYJ':'同意'},{'XM':'王芳','SPYJ':'同意'}]");
    }

    /** jjnj: search by name, a result opens its read-only detail; the images page groups both images by type. */
    @Test
    public void searchOpensDetail() throws Exception {
        InspectionListActivity.start(host);   // what FunctionItemAdapter does for "jjnj"
        final InspectionListActivity list = follow(host, InspectionListActivity.class);
        setText(list, R.id.searchEdit, "王");
        click(list, R.id.searchText);
        waitFor(() -> rows(list, R.id.listView) == 2);
        assertTrue(requestsTo("AppKhjlJjnjAction/Jj_GetList").contains("\"KHMC\":\"王\""));
        clickRow(list, R.id.listView, 0);
        final InspectDetailActivity detail = follow(list, InspectDetailActivity.class);
        waitFor(() -> texts(detail).contains("王五"));
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.btnSubmit).getVisibility());
        assertTrue(requestsTo("AppKhjlJjnjAction/Jj_GetInfo").contains("\"SEARIALNO\":\"j1\""));

        click(detail, R.id.imagedataMenu);
        waitFor(() -> {
            Fragment page = page(detail, InspectImageFragment.class);
            ExpandableListView images = page.getView().findViewById(R.id.expandListView);
            return images.getExpandableListAdapter().getGroupCount() == 1 && images.getExpandableListAdapter().getChildrenCount(0) == 2;
        });
        ExpandableListView images = page(detail, InspectImageFragment.class).getView().findViewById(R.id.expandListView);
        assertEquals("实地调查影像", images.getExpandableListAdapter().getGroup(0) instanceof com.caldelor.bank.app.inspection.entity.InspectImageGroup
                ? ((com.caldelor.bank.app.inspection.entity.InspectImageGroup) images.getExpandableListAdapter().getGroup(0)).getTitle() : "");
    }

    /** 季检审批 from the to-do inbox: the opinions so far, then result, opinion and signature are submitted. */
    @Test
    public void approveFromInbox() throws Exception {
        final InspectApproveActivity approve = fromInbox(host, "JJNJ_SP",
                "{'ID':'t5','LX':'JJNJ_SP','TITLE':'王五季检审批','PRO_ID':'j1'}", InspectApproveActivity.class);
        waitFor(() -> requestsTo("AppKhjlJjnjAction/Jj_Check_GetList").length() > 0 && rows(approve, R.id.listView) >= 2);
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
        final InspectDetailActivity detail = fromInbox(host, "JJNJ_XCJY",
                "{'ID':'t6','LX':'JJNJ_XCJY','TITLE':'王五现场检验','PRO_ID':'j1'}", InspectDetailActivity.class);
        waitFor(() -> texts(detail).contains("王五"));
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

    /** 上传季检影像 (as the editable images page opens it): two pictures of the default type are added. */
    @Test
    public void uploadImages() throws Exception {
        answerXt("AppKhjlJjnjAction/Jj_File_InsertInfo", "null");
        InspectImageUploadActivity.start(host, "j1");
        final InspectImageUploadActivity upload = follow(host, InspectImageUploadActivity.class);
        upload.onActivityResult(4028, Activity.RESULT_OK, uploaded("g1"));
        upload.onActivityResult(4028, Activity.RESULT_OK, uploaded("g2"));
        click(upload, R.id.okText);
        waitFor(() -> upload.isFinishing());
        String sent = requestsTo("AppKhjlJjnjAction/Jj_File_InsertInfo");
        assertTrue(sent, sent.contains("\"SEARIALNO\":\"j1\"") && sent.contains("g1") && sent.contains("g2") && sent.contains("\"21\""));
    }

    /** The main inspector (主检人) is picked by organisation, then staff, like the other two. */
    @Test
    public void mainInspectorPickedByOrganisation() throws Exception {
        answer("xt_AppKhjlKhinfoAction_Com_JGM_GetList", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]}}");
        InspectResultUpdateActivity update = org.robolectric.Robolectric.buildActivity(InspectResultUpdateActivity.class,
                new Intent(host, InspectResultUpdateActivity.class).putExtra("serialNo", "j1")).setup().get();
        click(update, R.id.tvZJXM);
        Intent picker = shadowOf(update).getNextStartedActivityForResult().intent;
        assertEquals(InspectOrganizationListActivity.class.getName(), picker.getComponent().getClassName());
        final InspectOrganizationListActivity orgs = org.robolectric.Robolectric.buildActivity(InspectOrganizationListActivity.class, picker).setup().get();
        final RecyclerView rvOrganization = orgs.findViewById(R.id.rvOrganization);
        waitFor(() -> rvOrganization.getAdapter().getItemCount() == 2);
        assertFalse(orgs.isFinishing());
    }

    private static Fragment page(InspectDetailActivity detail, Class<?> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
