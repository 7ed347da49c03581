package com.caldelor.bank.app.seal;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.seal.SealAnswers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.TextView;

import com.caldelor.bank.app.seal.entity.SealAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SealApproveTest {

    private static final String TODO_1 = "{'ID':'a5','INSTID':11,'PROCESSID':3,'PROCESSNODEID':4,'CONTENT':'贷款合同盖章',"
            + "'CREATERNAME':'王芳','CREATERDEPNAME':'信贷部','CREATERTIME':'2026-12-03 08:00:00','USERID':'u7','USERNAME':'张敏'}";
    private static final String TODO_2 = "{'ID':'a6','INSTID':12,'PROCESSID':3,'PROCESSNODEID':4,'CONTENT':'授权书盖章',"
            + "'CREATERNAME':'赵磊','CREATERDEPNAME':'营业部','CREATERTIME':'2026-12-03 11:00:00','USERID':'u7','USERNAME':'张敏'}";

    @Before
    public void setUp() throws Exception {
        sealUser();
        sealList("appTodoList", TODO_1 + "," + TODO_2);
        sealList("appDoneList", "{'ID':'a3','PROCESSID':2,'CONTENT':'董事会决议用印','CREATERNAME':'孙丽',"
                + "'CREATERDEPNAME':'办公室','CREATERTIME':'2026-11-20 15:00:00','USERNAME':'张敏'},"
                + "{'ID':'a4','PROCESSID':2,'CONTENT':'工资证明用印','CREATERNAME':'周杰','CREATERDEPNAME':'营业部',"
                + "'CREATERTIME':'2026-11-21 09:00:00','USERNAME':'张敏'}");
        sealList("auditList", "{'NODENAME':'部门审批','USERNAME':'李强','AGENTUSER_ID':'u9','AGENTUSERNAME':'李强',"
                + "'AGREED':'1','STATE':'2','ENDTIME':'1796000000000','AGREEDREMARK':'同意'}");
        sealList("attachList", "{'FILEID':'x5','APPID':'a5','ATTNAME':'合同.jpg','CREATERNAME':'王芳'}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private SealApproveListActivity openTabs() throws Exception {
        SealApproveListActivity list = openSealTile(host(), "yongxsq", "用印审批");
        waitFor(() -> texts(list).contains("授权书盖章") && texts(list).contains("董事会决议用印")); // both lists arrived
        return list;
    }

    /** yongxsq → 待审批 → approve with the next approver; done, the tabs reload (261). */
    @Test
    public void approvePendingApplication() throws Exception {
        SealApproveListActivity list = openTabs();
        click(list, "贷款合同盖章");
        SealApproveActivity approve = follow(list, SealApproveActivity.class);
        waitFor(() -> texts(approve).contains("合同.jpg") && texts(approve).contains("李强"));
        assertTrue(logged("seal.auditList").contains("\"processid\":\"3\""));
        String audited = ((TextView) approve.findViewById(com.caldelor.bank.R.id.approveTimeText)).getText().toString();
        assertTrue(audited, audited.startsWith("2026-11-"));

        sealOk("appApprove", "审批成功");
        click(approve, com.caldelor.bank.R.id.submitText);
        assertTrue(dialog(), dialog().contains("确认同意王芳的用印申请吗?"));
        confirmDialog();
        waitFor(() -> dialog().contains("审批成功"));
        String sent = logged("seal.appApprove");
        assertTrue(sent, sent.contains("\"appid\":\"a5\"") && sent.contains("\"agreed\":\"1\"") && sent.contains("\"instid\":11"));
        int before = count("seal.appTodoList");
        confirmDialog();
        assertTrue(approve.isFinishing());
        waitFor(() -> count("seal.appTodoList") > before);
    }

    /** 已审批 tab → the processed application with its audit trail. */
    @Test
    public void processedApplicationShowsAuditTrail() throws Exception {
        SealApproveListActivity list = openTabs();
        click(list, "董事会决议用印");
        SealApprovedActivity done = follow(list, SealApprovedActivity.class);
        waitFor(() -> texts(done).contains("李强") && logged("seal.auditList").contains("\"appid\":\"a3\""));
        assertTrue(texts(done), texts(done).contains("同意"));
    }

    /** 已审批 → the application's attachment opens the image pager: fetched once, then read from the local cache. */
    @Test
    public void attachmentImageIsCached() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        seal("attachDownload", "{'Result':'1','Message':'','ImageData':'"
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "'}");
        sealList("attachList", "{'FILEID':'x9','APPID':'a3','ATTNAME':'盖章页.png','CREATERNAME':'孙丽'}");
        SealAttachment attachment = new SealAttachment();
        attachment.FILEID = "x9";
        attachment.APPID = "a3";
        attachment.ATTNAME = "盖章页.png";
        SealApproveListActivity list = openTabs();
        new File(attachment.getFilePath()).delete();
        click(list, "董事会决议用印");
        SealApprovedActivity done = follow(list, SealApprovedActivity.class);
        waitForText(done, "盖章页.png");
        click(done, "盖章页.png");
        follow(done, ImagePagerActivity.class);
        waitFor(() -> new File(attachment.getFilePath()).exists());
        assertTrue(logged("seal.attachDownload").contains("\"fileid\":\"x9\""));

        int before = count("seal.attachDownload");
        click(done, "盖章页.png");
        follow(done, ImagePagerActivity.class);
        Thread.sleep(300);
        idle();
        assertEquals(before, count("seal.attachDownload"));
        assertFalse(toast().contains("无法查看"));
    }
}
