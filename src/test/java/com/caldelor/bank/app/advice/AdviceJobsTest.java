package com.caldelor.bank.app.advice;

import static com.caldelor.bank.app.cost.InspCostTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;
import com.caldelor.common.event.NotifyEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdviceJobsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = start();
        answer("jyxc_doQueryAdviseInfoList_v3", "{'code':0,'desc':'','data':{'data':[{'id':'a1','title':'延长营业时间','status_name':'待受理'},"
                + "{'id':'a2','title':'增加自助设备','status_name':'办理中'}]}}");
        answer("jyxc_getComParamListByLx_v2", "{'code':0,'desc':'','data':[{'VAL_CODE':'1','VAL_NAME':'服务'},{'VAL_CODE':'2','VAL_NAME':'管理'}]}");
        answer("jyxc_doQueryAdviseDetailInfo_v1", "{'code':0,'desc':'','data':{'id':'a1','title':'延长营业时间','status':'2','status_name':'待受理','is_realname':'0'}}");
        answer("jyxc_doQueryFileInfo_v1", "{'code':0,'desc':'','data':[{'file_id':'f1','file_name':'说明.pdf','file_type':'pdf'},"
                + "{'file_id':'f2','file_name':'现场.jpg','file_type':'jpg'}]}");
    }

    /** JYXC: the list, filtered by type; 新增 opens the web form, whose 624 reloads the list. */
    @Test
    public void listFilterAndAdd() throws Exception {
        AdviceListActivity.start(host);   // what FunctionItemAdapter does for "JYXC"
        final AdviceListActivity list = follow(host, AdviceListActivity.class);
        waitFor(() -> rows(list, R.id.listView) == 2);
        click(list, R.id.titlebar_tv_menu);
        PopupWindow filter = (PopupWindow) field(list, "filterPopWindow");
        View content = filter.getContentView();
        RecyclerView types = content.findViewById(R.id.rvType);
        types.measure(0, 0);
        types.layout(0, 0, 600, 400);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        content.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> logged("jyxc_doQueryAdviseInfoList_v3").contains("\"advise_type\":\"2\""));

        click(list, R.id.rightLl);
        assertEquals(AdviceWebViewActivity.class.getName(), org.robolectric.Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        int before = logged("jyxc_doQueryAdviseInfoList_v3").split("\n").length;
        EventBus.getDefault().post(new NotifyEvent(624));
        waitFor(() -> logged("jyxc_doQueryAdviseInfoList_v3").split("\n").length == before + 1);
    }

    /** A listed item's detail shows its files; real-name feedback is sent and the detail reloads (625). */
    @Test
    public void detailAndRealName() throws Exception {
        AdviceListActivity.start(host);
        final AdviceListActivity list = follow(host, AdviceListActivity.class);
        waitFor(() -> rows(list, R.id.listView) == 2);
        clickRow(list, R.id.listView, 0);
        final AdviceInfoActivity info = follow(list, AdviceInfoActivity.class);
        waitFor(() -> ((RecyclerView) info.findViewById(R.id.recyclerViewFile)).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnRealName).getVisibility());
        click(info, R.id.btnRealName);
        final AdviceRealNameActivity realName = follow(info, AdviceRealNameActivity.class);
        setText(realName, R.id.etIdCard, "123");
        click(realName, R.id.btnSubmit);
        assertEquals("请输入正确的身份证号", toast());
        setText(realName, R.id.etIdCard, "11010519491231002X");
        int before = logged("jyxc_doQueryAdviseDetailInfo_v1").split("\n").length;
        click(realName, R.id.btnSubmit);
        waitFor(() -> realName.isFinishing());
        assertTrue(logged("jyxc_doRealNameInfo_v3").contains("\"auth_pswd\":\"11010519491231002X\""));
        assertTrue(logged("jyxc_doRealNameInfo_v3").contains("\"id\":\"a1\""));
        waitFor(() -> logged("jyxc_doQueryAdviseDetailInfo_v1").split("\n").length > before);
    }

    /** 转办 from the to-do inbox: main and assisting staff, date and opinion are sent. */
    @Test
    public void transferFromInbox() throws Exception {
        final AdviceInfoActivity info = fromInbox(host, "DB_JYXC_ZB",
                "{'ID':'db1','LX':'DB_JYXC_ZB','TITLE':'延长营业时间','PRO_ID':'a1'}", AdviceInfoActivity.class);
        waitFor(() -> texts(info).contains("待受理"));
        click(info, R.id.btnTransfer);
        final AdviceTransferActivity transfer = follow(info, AdviceTransferActivity.class);
        click(transfer, R.id.btnSubmit);
        assertEquals("请选择主办人", toast());
        answer("jyxc_doGetAdviseWorkEmpList_v1", "{'code':0,'desc':'','data':[{'ygh':'100234','xm':'张敏'},{'ygh':'100301','xm':'李强'}]}");
        click(transfer, R.id.tvMasterEmp);
        final AdviceDepartEmpListActivity staff = follow(transfer, AdviceDepartEmpListActivity.class);
        final RecyclerView rows = staff.findViewById(R.id.rvEmployee);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("不能选择自己哦！", toast());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(staff, R.id.rightLl);
        org.robolectric.Shadows.shadowOf(transfer).receiveResult(staff.getIntent(), org.robolectric.Shadows.shadowOf(staff).getResultCode(),
                org.robolectric.Shadows.shadowOf(staff).getResultIntent());
        click(transfer, R.id.tvAssistEmp);
        result(transfer, Activity.RESULT_OK, picked("100301", "李强"));
        setText(transfer, R.id.tvPlanFinishDate, "2026-12-31");
        setText(transfer, R.id.etResultOption, "请城西支行主办");
        click(transfer, R.id.btnSubmit);
        assertEquals("主办人和协办人不能重复", toast());
        click(transfer, R.id.tvAssistEmp);
        result(transfer, Activity.RESULT_OK, picked("100302", "王芳"));
        ((ArrayList<?>) field(transfer, "assistList")).remove(0);
        click(transfer, R.id.btnSubmit);
        waitFor(() -> transfer.isFinishing());
        String sent = logged("jyxc_doSaveAdviseTransferInfo_v3");
        assertTrue(sent, sent.contains("\"db_id\":\"db1\"") && sent.contains("\"ygh\":\"100301\"") && sent.contains("\"ygh\":\"100302\"")
                && sent.contains("\"result_option\":\"请城西支行主办\"") && sent.contains("\"plan_finishdate\":\"2026-12-31\""));
    }

    private static Intent picked(String ygh, String xm) {
        AdviceEmpInfo emp = new AdviceEmpInfo();
        emp.ygh = ygh;
        emp.xm = xm;
        ArrayList<AdviceEmpInfo> list = new ArrayList<>();
        list.add(emp);
        return new Intent().putExtra("EMPLOYEE_LIST", list);
    }
}
