package com.caldelor.bank.app.advice;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.cost.ScreenViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.FileManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdviceJobsTest {
    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answer("jyxc_doQueryAdviseInfoList_v3", "{'code':0,'desc':'','data':{'data':[{'id':'a1','title':'延长营业时间','status_name':'待受理'},"
                + "{'id':'a2','title':'增加自助设备','status_name':'办理中'}]}}");
        answer("jyxc_getComParamListByLx_v2", "{'code':0,'desc':'','data':[{'VAL_CODE':'1','VAL_NAME':'服务'},{'VAL_CODE':'2','VAL_NAME':'管理'}]}");
        answer("jyxc_doQueryAdviseDetailInfo_v1", "{'code':0,'desc':'','data':{'id':'a1','title':'延长营业时间','status':'2','status_name':'待受理','is_realname':'0'}}");
        answer("jyxc_doQueryFileInfo_v1", "{'code':0,'desc':'','data':[{'file_id':'f1','file_name':'说明.pdf','file_type':'pdf'},"
                + "{'file_id':'f2','file_name':'现场.jpg','file_type':'jpg'}]}");
        answer("jyxc_doGetAdviseWorkEmpList_v1", "{'code':0,'desc':'','data':[{'ygh':'100234','xm':'张敏'},{'ygh':'100301','xm':'李强'}]}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private AdviceListActivity openList() throws Exception {
        openTile(home, "JYXC", "建言献策");
        final AdviceListActivity list = follow(home, AdviceListActivity.class);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        return list;
    }

    /** JYXC: the list, filtered by type; 新增 opens the web form, whose 624 reloads the list. */
    @Test
    public void listFilterAndAdd() throws Exception {
        final AdviceListActivity list = openList();
        click(list, R.id.titlebar_tv_menu);
        View content = ((PopupWindow) field(list, "filterPopWindow")).getContentView();
        row(content.findViewById(R.id.rvType), 1).performClick();
        content.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> logged("jyxc_doQueryAdviseInfoList_v3").contains("\"advise_type\":\"2\""));

        click(list, R.id.rightLl);
        assertEquals("AdviceWebViewActivity", started(list));
        final int before = count("jyxc_doQueryAdviseInfoList_v3");
        EventBus.getDefault().post(new NotifyEvent(624));
        waitFor(() -> count("jyxc_doQueryAdviseInfoList_v3") == before + 1);
    }

    /** A listed item's detail shows its files; real-name feedback is sent and the detail reloads (625). */
    @Test
    public void detailAndRealName() throws Exception {
        final AdviceInfoActivity info = openDetail();
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnRealName).getVisibility());
        click(info, R.id.btnRealName);
        final AdviceRealNameActivity realName = follow(info, AdviceRealNameActivity.class);
        setText(realName, R.id.etIdCard, "123");
        click(realName, R.id.btnSubmit);
        assertEquals("请输入正确的身份证号", toast());
        setText(realName, R.id.etIdCard, "11010519491231002X");
        final int before = count("jyxc_doQueryAdviseDetailInfo_v1");
        click(realName, R.id.btnSubmit);
        waitFor(realName::isFinishing);
        assertEquals("实名成功", toast());
        String sent = logged("jyxc_doRealNameInfo_v3");
        assertTrue(sent, sent.contains("\"auth_pswd\":\"11010519491231002X\"") && sent.contains("\"id\":\"a1\""));
        waitFor(() -> count("jyxc_doQueryAdviseDetailInfo_v1") > before);
    }

    /** A document of the detail opens the file view, which downloads it into the file cache; a picture opens the preview. */
    @Test
    public void fileView() throws Exception {
        File served = new File(dataDir(), "files/f1");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), "%PDF-1.4".getBytes());
        final AdviceInfoActivity info = openDetail();
        // the download library starts from its manifest provider, which the device would create
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        click(row(info.findViewById(R.id.recyclerViewFile), 0), "说明.pdf");
        AdviceFileViewActivity view = follow(info, AdviceFileViewActivity.class);
        assertTrue(texts(view).contains("说明.pdf"));
        final File cached = new File(FileManager.get().getFileCacheDirectory(), "f1.pdf");
        waitFor(() -> cached.length() == 8);
        assertTrue(requests().contains("nx/File/fileid/f1"));
        click(row(info.findViewById(R.id.recyclerViewFile), 1), "现场.jpg");
        assertEquals("ImagePreviewActivity", started(info));
    }

    /** 转办 from the to-do inbox: main and assisting staff, date and opinion are sent. */
    @Test
    public void transferFromInbox() throws Exception {
        final AdviceInfoActivity info = fromInbox(home, "DB_JYXC_ZB",
                "{'ID':'db1','LX':'DB_JYXC_ZB','TITLE':'延长营业时间','PRO_ID':'a1'}", AdviceInfoActivity.class);
        waitForText(info, "待受理");
        click(info, R.id.btnTransfer);
        final AdviceTransferActivity transfer = follow(info, AdviceTransferActivity.class);
        click(transfer, R.id.btnSubmit);
        assertEquals("请选择主办人", toast());
        click(transfer, R.id.tvMasterEmp);
        final AdviceDepartEmpListActivity staff = follow(transfer, AdviceDepartEmpListActivity.class);
        waitForText(staff, "李强");
        click(staff, "张敏");
        assertEquals("不能选择自己哦！", toast());
        click(staff, "李强");
        click(staff, R.id.rightLl);
        returnResult(transfer, staff);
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
        waitFor(transfer::isFinishing);
        assertEquals("转办成功", toast());
        String sent = logged("jyxc_doSaveAdviseTransferInfo_v3");
        assertTrue(sent, sent.contains("\"db_id\":\"db1\"") && sent.contains("\"ygh\":\"100301\"") && sent.contains("\"ygh\":\"100302\"")
                && sent.contains("\"result_option\":\"请城西支行主办\"") && sent.contains("\"plan_finishdate\":\"2026-12-31\""));
    }

    /**
     * 审批 from the to-do inbox: the first result is preset; the next node (部门负责人), its main handler from
     * the staff picker, the date and the opinion are saved; the confirmed success closes the detail (626).
     */
    @Test
    public void approveFromInbox() throws Exception {
        answer("jyxc_getComParamListByLx_v2", "{'code':0,'desc':'','data':[{'VAL_CODE':'10','VAL_NAME':'采纳'},{'VAL_CODE':'50','VAL_NAME':'部门负责人'}]}");
        final AdviceInfoActivity info = fromInbox(home, "DB_JYXC_SP",
                "{'ID':'db2','LX':'DB_JYXC_SP','TITLE':'延长营业时间','PRO_ID':'a1'}", AdviceInfoActivity.class);
        waitForText(info, "待受理");
        click(info, R.id.btnApprove);
        final AdviceApproveActivity approve = follow(info, AdviceApproveActivity.class);
        waitFor(() -> "采纳".equals(text(approve, R.id.tvResult)) && field(approve, "arrayNodeName") != null);
        assertTrue(logged("jyxc_getComParamListByLx_v2").contains("\"val_code\":\"2\""));
        setText(approve, R.id.etResultOption, "同意，由运营部牵头");
        click(approve, R.id.tvSubmit);
        assertEquals("请选择审批环节", toast());
        click(approve, R.id.tvNode);
        pickWheel(1);
        click(approve, R.id.tvSubmit);
        assertEquals("请选择主办人", toast());

        click(approve, R.id.tvMasterEmp);
        final AdviceDepartEmpListActivity staff = follow(approve, AdviceDepartEmpListActivity.class);
        waitForText(staff, "李强");
        click(staff, "李强");
        click(staff, R.id.rightLl);
        returnResult(approve, staff);
        assertTrue(logged("jyxc_doGetAdviseWorkEmpList_v1").contains("\"status\":\"50\""));
        click(approve, R.id.tvPlanFinishDate);
        pickDate(2027, 4, 8);
        assertEquals("2027-4-8", reopenedDate(approve));
        click(approve, R.id.tvSubmit);
        waitFor(() -> dialog().contains("提交成功"));
        String sent = logged("jyxc_doSaveRecordInfo_v5");
        assertTrue(sent, sent.contains("\"db_id\":\"db2\"") && sent.contains("\"result\":\"10\"") && sent.contains("\"node_no\":\"50\"")
                && sent.contains("\"node_name\":\"部门负责人\"") && sent.contains("\"ygh\":\"100301\"")
                && sent.contains("\"plan_finishdate\":\"2027-04-08\"") && sent.contains("\"result_option\":\"同意，由运营部牵头\""));
        confirmDialog();
        assertTrue(approve.isFinishing() && info.isFinishing());
    }

    /** 审批: a node is picked, the result switched away from 采纳 and back: the node has to be picked again. */
    @Test
    public void approveAsksNodeAgainAfterResultSwitch() throws Exception {
        answer("jyxc_getComParamListByLx_v2", "{'code':0,'desc':'','data':[{'VAL_CODE':'10','VAL_NAME':'采纳'},{'VAL_CODE':'50','VAL_NAME':'部门负责人'}]}");
        final AdviceInfoActivity info = fromInbox(home, "DB_JYXC_SP",
                "{'ID':'db2','LX':'DB_JYXC_SP','TITLE':'延长营业时间','PRO_ID':'a1'}", AdviceInfoActivity.class);
        waitForText(info, "待受理");
        click(info, R.id.btnApprove);
        final AdviceApproveActivity approve = follow(info, AdviceApproveActivity.class);
        waitFor(() -> "采纳".equals(text(approve, R.id.tvResult)) && field(approve, "arrayNodeName") != null);
        setText(approve, R.id.etResultOption, "同意");
        click(approve, R.id.tvNode);
        pickWheel(1);
        click(approve, R.id.tvResult);
        pickWheel(1);
        click(approve, R.id.tvResult);
        pickWheel(0);
        click(approve, R.id.tvPlanFinishDate);
        pickDate(2027, 4, 8);
        click(approve, R.id.tvSubmit);
        assertEquals("请选择审批环节", toast());
    }

    /** 受理 from the to-do inbox: result, node (办结 relabels the date), date and opinion are saved. */
    @Test
    public void handleFromInbox() throws Exception {
        answer("jyxc_getComParamListByLx_v2", "{'code':0,'desc':'','data':[{'VAL_CODE':'10','VAL_NAME':'采纳'},{'VAL_CODE':'70','VAL_NAME':'办结'}]}");
        final AdviceInfoActivity info = fromInbox(home, "DB_JYXC_ZB",
                "{'ID':'db3','LX':'DB_JYXC_ZB','TITLE':'延长营业时间','PRO_ID':'a1'}", AdviceInfoActivity.class);
        waitForText(info, "待受理");
        click(info, R.id.btnHandle);
        final AdviceHandleActivity handle = follow(info, AdviceHandleActivity.class);
        waitFor(() -> "采纳".equals(text(handle, R.id.tvResult)) && field(handle, "arrayNodeName") != null);
        click(handle, R.id.tvNode);
        pickWheel(1);
        assertEquals("完成时间", text(handle, R.id.tvLabelDate));
        setText(handle, R.id.etResultOption, "已延长至18点");
        click(handle, R.id.tvSubmit);
        assertEquals("请输入必填信息", toast());
        click(handle, R.id.tvPlanFinishDate);
        pickDate(2027, 5, 6);
        assertEquals("2027-5-6", reopenedDate(handle));
        click(handle, R.id.tvSubmit);
        waitFor(() -> dialog().contains("提交成功"));
        String sent = logged("jyxc_doSaveAdviseProcessInfo_v2");
        assertTrue(sent, sent.contains("\"db_id\":\"db3\"") && sent.contains("\"result\":\"10\"") && sent.contains("\"node_no\":\"70\"")
                && sent.contains("\"plan_finishdate\":\"2027-05-06\"") && sent.contains("\"result_option\":\"已延长至18点\""));
        confirmDialog();
        assertTrue(handle.isFinishing() && info.isFinishing());
    }

    /** Taps the picked date again: the date the picker opens at. */
    private static String reopenedDate(Activity screen) {
        click(screen, R.id.tvPlanFinishDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        DatePicker picker = dialog.getDatePicker();
        return picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth();
    }

    /** JYXC → the list → the first item's detail, once its two files are listed. */
    private AdviceInfoActivity openDetail() throws Exception {
        AdviceListActivity list = openList();
        clickRow(list, R.id.listView, 0);
        final AdviceInfoActivity info = follow(list, AdviceInfoActivity.class);
        waitFor(() -> ((RecyclerView) info.findViewById(R.id.recyclerViewFile)).getAdapter().getItemCount() == 2
                && ((TextView) info.findViewById(R.id.tvTitle)).length() > 0);
        return info;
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
