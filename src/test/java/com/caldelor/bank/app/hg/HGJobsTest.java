package com.caldelor.bank.app.hg;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.fragment.HGApproveFragment;
import com.caldelor.bank.app.hg.fragment.HGDocumentsFragment;
import com.caldelor.bank.app.hg.fragment.HGImagesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HGJobsTest {
    private Host host;
    private static final String TASK = "{'ID':'t3','LX':'HG_APPROVAL_1','TITLE':'合同审查申请','PRO_ID':'h1'}";

    @Before
    public void setUp() throws Exception {
        storeLogin();
        host = host();
        answerXt("AppKhjlHgfkAction/Hg_ApprovalApply", "{'NAME':'房屋租赁合同审查','CONTENT':'城东支行网点续租','APPLICANT_NAME':'张敏',"
                + "'APPLICANT_JGMC':'城东支行','APPLY_DATE':'2026-12-10','CHECK_TYPE':4}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** 合规审批 from the to-do inbox: result, opinion and signature reach the stand-in; 400 is posted. */
    @Test
    public void approveFromInbox() throws Exception {
        answerXt("AppKhjlHgfkAction/Hg_AppApproval", "null");
        final HGApprovalOpinionsActivity approve = fromInbox(host, "HG_APPROVAL", TASK, HGApprovalOpinionsActivity.class);
        waitForText(approve, "房屋租赁合同审查");
        click(approve, R.id.okText);
        assertEquals("请选择审批结果", toast());
        click(approve, R.id.resultText);
        pickWheel(1);
        setText(approve, R.id.yjEdit, "条款需修改");
        click(approve, R.id.okText);
        assertEquals("请签名确认", toast());
        click(approve, R.id.qzLayout);
        result(approve, Activity.RESULT_OK, new Intent().putExtra("path", signature()));
        waitFor(() -> field(approve, "signId") != null);
        click(approve, R.id.okText);
        waitFor(() -> requestsTo("AppKhjlHgfkAction/Hg_AppApproval").length() > 0);
        String sent = requestsTo("AppKhjlHgfkAction/Hg_AppApproval");
        assertTrue(sent, sent.contains("\"APPROVAL_STATUS\":2") && sent.contains("\"APPROVER_OPINIONS\":\"条款需修改\"")
                && sent.contains("\"QMID\":\"" + field(approve, "signId") + "\"") && sent.contains("\"ID\":\"h1\""));
        waitFor(() -> dialog().contains("提交成功"));
        confirmDialog();
        assertTrue(approve.isFinishing());
    }

    /** The application's detail: base info, then documents, images and opinions from the drawer. */
    @Test
    public void detailPages() throws Exception {
        answerXt("AppKhjlHgfkAction/Hg_ApplyDocuments", "[{'ID':1,'FILE_NAME':'合同.pdf','FILE_ID':'f1'},{'ID':2,'FILE_NAME':'附件.docx','FILE_ID':'f2'}]");
        answerXt("AppKhjlHgfkAction/Hg_ApplyImages", "[{'FILE_NAME':'现场1.jpg','FILE_ID':'i1'},{'FILE_NAME':'现场2.jpg','FILE_ID':'i2'}]");
        answerXt("AppKhjlHgfkAction/Hg_ApprovalOpinions", "[{'APPROVAL_NAME':'法律合规部','APPROVER_NAME':'赵磊'},{'APPROVAL_NAME':'分管行长','APPROVER_NAME':'钱进'}]");
        final HGApprovalOpinionsActivity approve = fromInbox(host, "HG_APPROVAL", TASK, HGApprovalOpinionsActivity.class);
        click(approve, R.id.detailText);
        final HGDetailActivity detail = follow(approve, HGDetailActivity.class);
        waitForText(detail, "城东支行网点续租");
        assertTrue(texts(detail).contains("合同"));

        click(detail, R.id.fileMenu);
        waitFor(() -> ((RecyclerView) page(detail, HGDocumentsFragment.class).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        click(detail, R.id.imagedataMenu);
        waitFor(() -> ((RecyclerView) page(detail, HGImagesFragment.class).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        click(detail, R.id.approvedMenu);
        waitFor(() -> ((ListView) page(detail, HGApproveFragment.class).getView().findViewById(R.id.listView)).getAdapter().getCount() == 2);
        assertTrue(requestsTo("AppKhjlHgfkAction/Hg_ApplyImages").contains("\"ID\":\"h1\""));
    }

    private static Fragment page(HGDetailActivity detail, Class<?> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
