package com.caldelor.bank.app.receive;

import static com.caldelor.bank.app.main.HomeTestSupport.*;
import static com.caldelor.bank.app.receive.ReceiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditEmp;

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

    private static void clickRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Register row → detail (base info, files, opinions; drawer pages 附件/批阅意见) → a file opens. */
    @Test
    public void documentDetailWithDrawerPages() throws Exception {
        Host host = host();
        ReceiveProfileListActivity.start(host);
        ReceiveProfileListActivity list = follow(host, ReceiveProfileListActivity.class);
        waitFor(() -> count(list) == 2);
        clickRow(list, 0);
        ReceiveProfileManageActivity detail = follow(list, ReceiveProfileManageActivity.class);
        RecyclerView files = detail.findViewById(R.id.recyclerViewFile);
        RecyclerView opinions = detail.findViewById(R.id.recyclerViewOpinion);
        waitFor(() -> texts(detail).contains("关于年终决算的通知") && files.getAdapter().getItemCount() == 2
                && opinions.getAdapter().getItemCount() == 2);
        assertTrue(sent("getProfileCollectInfoById").contains("\"ID\":\"p1\""));
        assertTrue(detail.getIntent().getBooleanExtra("editable", false));

        tap(detail.findViewById(R.id.fileMenu));
        waitFor(() -> texts(detail).contains("附件信息") && texts(detail).contains("附表.png"));
        tap(detail.findViewById(R.id.approvedMenu));
        waitFor(() -> texts(detail).contains("批阅意见") && texts(detail).contains("请各部门落实"));

        tap(detail.findViewById(R.id.baseinfoMenu));
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 400);
        tap(files.findViewHolderForAdapterPosition(0).itemView);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReceiveDocumentViewActivity.class.getName(), viewer.getComponent().getClassName());
        // the download library starts from its manifest provider, which the device would create
        org.robolectric.Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        ReceiveDocumentViewActivity view = org.robolectric.Robolectric.buildActivity(ReceiveDocumentViewActivity.class, viewer).setup().get();
        assertTrue(view.findViewById(R.id.x5WebView) instanceof com.caldelor.bank.app.receive.view.TBSWebView);
        waitFor(() -> requests().contains("f1"));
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
        tap(submit.findViewById(R.id.tvSYHJ));
        pick(1);
        waitFor(() -> sent("getAuditEmplist").contains("\"VAL_CODE\":\"20\""));
        tap(submit.findViewById(R.id.tvSYRY));
        Intent picker = shadowOf(submit).getNextStartedActivityForResult().intent;
        CreditEmp emp = new CreditEmp();
        emp.YGH = "200100";
        emp.XM = "王芳";
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("item", emp));
        tap(submit.findViewById(R.id.tvSubmit));
        waitFor(() -> requests().contains("doAllotProfileCollect"));
        String sent = sent("doAllotProfileCollect");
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
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        ReceiveEmployeeTreeActivity tree = org.robolectric.Robolectric.buildActivity(ReceiveEmployeeTreeActivity.class, intent).setup().get();
        waitFor(() -> texts(tree).contains("    营业部"));
        ListView departs = tree.findViewById(R.id.lvDepart);
        departs.performItemClick(null, 1, 1);
        waitFor(() -> texts(tree).contains("吴倩"));
        assertTrue(sent("getDepartEmpPage").contains("\"JGM\":\"320101\""));
        RecyclerView emps = tree.findViewById(R.id.rvEmployee);
        tap(emps.findViewHolderForAdapterPosition(0).itemView);
        tap(emps.findViewHolderForAdapterPosition(1).itemView);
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
        ((EditText) review.findViewById(R.id.yjEdit)).setText("同意，请办公室落实");
        tap(review.findViewById(R.id.okText));
        waitFor(() -> requests().contains("doAuditProfileCollect"));
        String sent = sent("doAuditProfileCollect");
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
        waitFor(() -> count(list) == 2 && texts(list).contains("待接收"));
        clickRow(list, 0);
        ReceiveProfileManageActivity detail = follow(list, ReceiveProfileManageActivity.class);
        waitFor(() -> texts(detail).contains("关于年终决算的通知"));
        assertEquals("10", detail.getIntent().getStringExtra("ASSIGN_STATUS"));
        tap(detail.findViewById(R.id.btnReceive));
        ReceiveAssignConfirmActivity confirm = follow(detail, ReceiveAssignConfirmActivity.class);
        waitFor(() -> requests().contains("getProfileCollectAssignInfo"));
        tap(confirm.findViewById(R.id.btnReceive));
        waitFor(() -> requests().contains("doReceiveAssignInfo"));
        assertTrue(sent("doReceiveAssignInfo").contains("\"TASK_ID\":\"t1\""));

        clickRow(list, 1);
        ReceiveProfileManageActivity taken = follow(list, ReceiveProfileManageActivity.class);
        waitFor(() -> texts(taken).contains("关于年终决算的通知"));
        tap(taken.findViewById(R.id.btnHandle));
        ReceiveAssignHandleActivity handle = follow(taken, ReceiveAssignHandleActivity.class);
        ((EditText) handle.findViewById(R.id.etALL_PROGRESS)).setText("60");
        ((EditText) handle.findViewById(R.id.etCOMPLETE_DESC)).setText("已完成初稿");
        tap(handle.findViewById(R.id.btnSubmit));
        waitFor(() -> requests().contains("doSaveProfileProgressInfo"));
        String progress = sent("doSaveProfileProgressInfo");
        assertTrue(progress, progress.contains("\"ASSIGN_ID\":\"t2\"") && progress.contains("已完成初稿"));

        tap(taken.findViewById(R.id.btnTransfer));
        ReceiveAssignTransferActivity transfer = follow(taken, ReceiveAssignTransferActivity.class);
        tap(transfer.findViewById(R.id.tvUNDERTAKE_XM));
        Intent picker = shadowOf(transfer).getNextStartedActivityForResult().intent;
        Employee lead = new Employee();
        lead.YGH = "300001";
        lead.XM = "周杰";
        ArrayList<Employee> leads = new ArrayList<>();
        leads.add(lead);
        shadowOf(transfer).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("EMPLOYEE_LIST", leads));
        ((EditText) transfer.findViewById(R.id.etASSIGN_DEMAND)).setText("请周杰牵头");
        tap(transfer.findViewById(R.id.tvSubmit));
        waitFor(() -> requests().contains("doBatchTransferAssignInfo"));
        String sent = sent("doBatchTransferAssignInfo");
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
        assertTrue(sent("xt_AppKhjlTaskAction_Task_GetListByTypeNew").contains("\"FINISH_FLAG\":0"));
        ListView listView = tasks.findViewById(R.id.listView);
        listView.performItemClick(null, 0, 0);
        Intent opened = shadowOf(tasks).getNextStartedActivity();
        assertEquals("DB_SWPB", opened.getStringExtra("LX_CODE"));
        tap(tasks.findViewById(R.id.rbFinished));
        ((android.widget.RadioButton) tasks.findViewById(R.id.rbFinished)).setChecked(true);
        waitFor(() -> sent("xt_AppKhjlTaskAction_Task_GetListByTypeNew").contains("\"FINISH_FLAG\":1"));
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
        tap(listView.getChildAt(1).findViewById(R.id.btnCancel));
        confirmDialog();
        waitFor(() -> requests().contains("doOperateProfileAttention"));
        assertTrue(sent("doOperateProfileAttention").contains("\"ZB_ID\":\"p2\""));
        tap(listView.getChildAt(0).findViewById(R.id.rlItem));
        assertEquals("p1", shadowOf(focus).getNextStartedActivity().getStringExtra("serialNo"));
    }
}
