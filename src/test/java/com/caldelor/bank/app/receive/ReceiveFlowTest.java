package com.caldelor.bank.app.receive;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.receive.ReceiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditEmp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReceiveFlowTest {

    @Before
    public void setUp() throws Exception {
        loginWithFileToken();
        rows("getProfileCollectPage", PROFILE_1 + "," + PROFILE_2);
        data("getProfileCollectInfoById", PROFILE_1);
        data("getDocumentFileList", "[" + DOCS + "]");
        data("getAuditOptionList", "[" + OPINIONS + "]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Rows the screen's recycler list holds (only the first rows are laid out on the small screen). */
    private static int cards(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Taps the card at the position of the recycler list, laid out at the given height. */
    private static void clickCard(RecyclerView list, int position, int height) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Register row → detail (base info, files, opinions; drawer pages 附件/批阅意见) → a file opens. */
    @Test
    public void documentDetailWithDrawerPages() throws Exception {
        Host host = host();
        ReceiveProfileListActivity.start(host);
        ReceiveProfileListActivity list = follow(host, ReceiveProfileListActivity.class);
        waitFor(() -> cards(list) == 2);
        clickCard(list.findViewById(R.id.recyclerView), 0, 800);
        ReceiveProfileManageActivity detail = follow(list, ReceiveProfileManageActivity.class);
        RecyclerView files = detail.findViewById(R.id.recyclerViewFile);
        RecyclerView opinions = detail.findViewById(R.id.recyclerViewOpinion);
        waitFor(() -> texts(detail).contains("关于年终决算的通知") && files.getAdapter().getItemCount() == 2
                && opinions.getAdapter().getItemCount() == 2);
        assertTrue(logged("getProfileCollectInfoById").contains("\"ID\":\"p1\""));
        assertTrue(detail.getIntent().getBooleanExtra("editable", false));

        click(detail, R.id.fileMenu);
        waitFor(() -> texts(detail).contains("附件信息") && texts(detail).contains("附表.png"));
        click(detail, R.id.approvedMenu);
        waitFor(() -> texts(detail).contains("批阅意见") && texts(detail).contains("请各部门落实"));

        click(detail, R.id.baseinfoMenu);
        clickCard(files, 0, 400);
        // the download library starts from its manifest provider, which the device would create
        org.robolectric.Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        ReceiveDocumentViewActivity view = follow(detail, ReceiveDocumentViewActivity.class);
        assertTrue(view.findViewById(R.id.x5WebView) instanceof com.caldelor.bank.app.receive.view.TBSWebView);
        waitFor(() -> count("nx_File_fileid_f1") > 0);
    }

    /** 提交批阅: a review stage and reviewer from the picker are sent with the document. */
    @Test
    public void submitForReview() throws Exception {
        answer("getComParamList", "{'code':0,'desc':'','data':{'code':'0','msg':'','data':["
                + "{'VAL_CODE':'1','VAL_NAME':'登记','LX_CODE':'FWSTATUS'},{'VAL_CODE':'20','VAL_NAME':'拟办','LX_CODE':'FWSTATUS'},"
                + "{'VAL_CODE':'40','VAL_NAME':'承办','LX_CODE':'FWSTATUS'}]}}");
        DictManager.get().doGetReceiveDictListRequest("FWSTATUS");
        waitFor(() -> DictManager.get().getDictData2("FWSTATUS").getList().size() > 0);
        data("getAuditEmplist", "[{'YGH':'200100','XM':'王芳'}]");
        data("doAllotProfileCollect", "null");
        Host host = host();
        ReceiveSubmitApproveActivity.start(host, "p1");
        ReceiveSubmitApproveActivity submit = follow(host, ReceiveSubmitApproveActivity.class);
        click(submit, R.id.tvSYHJ);
        pickWheel(1);
        waitFor(() -> logged("getAuditEmplist").contains("\"VAL_CODE\":\"20\""));
        click(submit, R.id.tvSYRY);
        CreditEmp emp = new CreditEmp();
        emp.YGH = "200100";
        emp.XM = "王芳";
        result(submit, Activity.RESULT_OK, new Intent().putExtra("item", emp));
        click(submit, R.id.tvSubmit);
        waitFor(() -> count("doAllotProfileCollect") > 0);
        String sent = logged("doAllotProfileCollect");
        assertTrue(sent, sent.contains("\"ZB_ID\":\"p1\"") && sent.contains("\"AUDIT_TACHENO\":\"20\"") && sent.contains("\"HANDLER\":\"200100\""));
    }

    /** 承办 stage: handlers picked from the organization tree are assigned in one batch. */
    @Test
    public void assignHandlersFromTree() throws Exception {
        data("getDepartList", "[{'id':'3201','name':'城东支行','secondList':[{'id':'320101','name':'营业部'}]},{'id':'3202','name':'城西支行'}]");
        rows("getDepartEmpPage", "{'YGH':'300001','XM':'周杰','JGM':'320101','JGMC':'营业部'},{'YGH':'300002','XM':'吴倩','JGM':'320101','JGMC':'营业部'}");
        data("doBatchAssignProfileCollect", "'ok'");
        Host host = host();
        ReceiveEmployeeTreeActivity.startForResult(host, 7);
        ReceiveEmployeeTreeActivity tree = follow(host, ReceiveEmployeeTreeActivity.class);
        waitFor(() -> texts(tree).contains("    营业部"));
        clickRow(tree, R.id.lvDepart, 1);
        waitFor(() -> texts(tree).contains("吴倩"));
        assertTrue(logged("getDepartEmpPage").contains("\"JGM\":\"320101\""));
        RecyclerView emps = tree.findViewById(R.id.rvEmployee);
        clickCard(emps, 0, 800);
        clickCard(emps, 1, 800);
        assertTrue(texts(tree).contains("已选择2人"));
        click(tree, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(tree).getResultCode());
        ArrayList<Employee> picked = (ArrayList<Employee>) shadowOf(tree).getResultIntent().getSerializableExtra("EMPLOYEE_LIST");
        assertEquals(2, picked.size());
    }

    /** 批阅: the opinion is sent with the result and the follow flag. */
    @Test
    public void reviewDocument() throws Exception {
        data("doAuditProfileCollect", "null");
        Host host = host();
        ReceiveApproveActivity.start(host, "p1", "20");
        ReceiveApproveActivity review = follow(host, ReceiveApproveActivity.class);
        setText(review, R.id.yjEdit, "同意，请办公室落实");
        click(review, R.id.okText);
        waitFor(() -> count("doAuditProfileCollect") > 0);
        String sent = logged("doAuditProfileCollect");
        assertTrue(sent, sent.contains("\"ZB_ID\":\"p1\"") && sent.contains("同意，请办公室落实") && sent.contains("\"AUDIT_RESULT\":\"1\""));
    }

    /** 承办管理 → an assignment waiting to be signed for → 签收; then 处理 and 转发 of a taken one. */
    @Test
    public void undertakeSignHandleForward() throws Exception {
        rows("getProfileCollectAssignPage", "{'ID':'t1','ZB_ID':'p1','TITLE':'关于年终决算的通知','STATUS':'10','STATUS_NAME':'待接收','UNDERTAKE_YGH':'100234','UNDERTAKE_XM':'张敏'},"
                + "{'ID':'t2','ZB_ID':'p2','TITLE':'安全检查工作安排','STATUS':'20','STATUS_NAME':'办理中','UNDERTAKE_YGH':'100234','UNDERTAKE_XM':'张敏'}");
        data("getProfileCollectAssignInfo", "{'ID':'t1','ZB_ID':'p1','ASSIGN_DEMAND':'月底前报送'}");
        data("doReceiveAssignInfo", "'ok'");
        data("doSaveProfileProgressInfo", "'ok'");
        data("doBatchTransferAssignInfo", "'ok'");
        Host host = host();
        ReceiveAssignListActivity.start(host);
        ReceiveAssignListActivity list = follow(host, ReceiveAssignListActivity.class);
        waitFor(() -> cards(list) == 2 && texts(list).contains("待接收"));
        clickCard(list.findViewById(R.id.recyclerView), 0, 800);
        ReceiveProfileManageActivity detail = follow(list, ReceiveProfileManageActivity.class);
        waitFor(() -> texts(detail).contains("关于年终决算的通知"));
        assertEquals("10", detail.getIntent().getStringExtra("ASSIGN_STATUS"));
        click(detail, R.id.btnReceive);
        ReceiveAssignConfirmActivity confirm = follow(detail, ReceiveAssignConfirmActivity.class);
        waitFor(() -> count("getProfileCollectAssignInfo") > 0);
        click(confirm, R.id.btnReceive);
        waitFor(() -> count("doReceiveAssignInfo") > 0);
        assertTrue(logged("doReceiveAssignInfo").contains("\"TASK_ID\":\"t1\""));

        clickCard(list.findViewById(R.id.recyclerView), 1, 800);
        ReceiveProfileManageActivity taken = follow(list, ReceiveProfileManageActivity.class);
        waitFor(() -> texts(taken).contains("关于年终决算的通知"));
        click(taken, R.id.btnHandle);
        ReceiveAssignHandleActivity handle = follow(taken, ReceiveAssignHandleActivity.class);
        setText(handle, R.id.etALL_PROGRESS, "60");
        setText(handle, R.id.etCOMPLETE_DESC, "已完成初稿");
        click(handle, R.id.btnSubmit);
        waitFor(() -> count("doSaveProfileProgressInfo") > 0);
        String progress = logged("doSaveProfileProgressInfo");
        assertTrue(progress, progress.contains("\"ASSIGN_ID\":\"t2\"") && progress.contains("已完成初稿"));

        click(taken, R.id.btnTransfer);
        ReceiveAssignTransferActivity transfer = follow(taken, ReceiveAssignTransferActivity.class);
        click(transfer, R.id.tvUNDERTAKE_XM);
        Employee lead = new Employee();
        lead.YGH = "300001";
        lead.XM = "周杰";
        ArrayList<Employee> leads = new ArrayList<>();
        leads.add(lead);
        result(transfer, Activity.RESULT_OK, new Intent().putExtra("EMPLOYEE_LIST", leads));
        setText(transfer, R.id.etASSIGN_DEMAND, "请周杰牵头");
        click(transfer, R.id.tvSubmit);
        waitFor(() -> count("doBatchTransferAssignInfo") > 0);
        String sent = logged("doBatchTransferAssignInfo");
        assertTrue(sent, sent.contains("\"UNDERTAKE_YGH\":\"300001-周杰\"") && sent.contains("\"UNDERTAKE_YGH_OLD\":\"100234\"") && sent.contains("请周杰牵头"));
    }

    /** SWPB → dispatch tasks (unfinished, then finished); a review task opens the document. */
    @Test
    public void dispatchTaskList() throws Exception {
        answer("xt_AppKhjlTaskAction_Task_GetListByTypeNew", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':["
                + "{'ID':'k1','LX':'DB_SWPB','TITLE':'关于年终决算的通知','PRO_ID':'p1','TASK_ID':'k1'},"
                + "{'ID':'k2','LX':'DB_SWJS','TITLE':'安全检查工作安排','PRO_ID':'p2','TASK_ID':'t2'}]}}");
        Host host = host();
        ReceiveDocTaskListActivity.start(host);
        ReceiveDocTaskListActivity tasks = follow(host, ReceiveDocTaskListActivity.class);
        waitFor(() -> texts(tasks).contains("安全检查工作安排"));
        assertTrue(logged("xt_AppKhjlTaskAction_Task_GetListByTypeNew").contains("\"FINISH_FLAG\":0"));
        clickRow(tasks, R.id.listView, 0);
        Intent opened = shadowOf(tasks).getNextStartedActivity();
        assertEquals("DB_SWPB", opened.getStringExtra("LX_CODE"));
        click(tasks, R.id.rbFinished);
        ((android.widget.RadioButton) tasks.findViewById(R.id.rbFinished)).setChecked(true);
        waitFor(() -> logged("xt_AppKhjlTaskAction_Task_GetListByTypeNew").contains("\"FINISH_FLAG\":1"));
    }

    /** Register 关注 → followed instructions; cancel follow is sent and the list reloads. */
    @Test
    public void followedInstructions() throws Exception {
        rows("getProfileCollectAttendInfo", "{'ID':'p1','PROFILE_TITLE':'关于年终决算的通知','FWSTATUS_NAME':'批阅中','REMIND_TIME':'2026-12-20'},"
                + "{'ID':'p2','PROFILE_TITLE':'安全检查工作安排','FWSTATUS_NAME':'承办中','REMIND_TIME':'2026-12-22'}");
        data("doOperateProfileAttention", "'ok'");
        Host host = host();
        ReceiveProfileListActivity.start(host);
        ReceiveProfileListActivity list = follow(host, ReceiveProfileListActivity.class);
        click(list, "关注");
        ReceiveFocusTaskListActivity focus = follow(list, ReceiveFocusTaskListActivity.class);
        waitFor(() -> texts(focus).contains("安全检查工作安排"));
        ListView listView = focus.findViewById(R.id.listView);
        listView.getChildAt(1).findViewById(R.id.btnCancel).performClick();
        idle();
        confirmDialog();
        waitFor(() -> count("doOperateProfileAttention") > 0);
        assertTrue(logged("doOperateProfileAttention").contains("\"ZB_ID\":\"p2\""));
        listView.getChildAt(0).findViewById(R.id.rlItem).performClick();
        idle();
        assertEquals("p1", shadowOf(focus).getNextStartedActivity().getStringExtra("serialNo"));
    }
}
