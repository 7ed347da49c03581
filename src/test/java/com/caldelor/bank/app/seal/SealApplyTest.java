package com.caldelor.bank.app.seal;

import static com.caldelor.bank.app.main.HomeTestSupport.*;
import static com.caldelor.bank.app.seal.SealTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.data.CacheData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SealApplyTest {

    @Before
    public void setUp() throws Exception {
        sealUser();
    }

    private SealApplyListActivity openList() throws Exception {
        Host host = host();
        SealApplyListActivity.start(host, "zm100234");
        SealApplyListActivity list = follow(host, SealApplyListActivity.class);
        waitFor(() -> texts(list).contains("收入证明用印") && !CacheData.sealList.isEmpty());
        return list;
    }

    /** yongysq → my applications: seal user, roles, forms, modes, seals, then the list. */
    @Test
    public void listLoadsSealUserAndApplications() throws Exception {
        SealApplyListActivity list = openList();
        assertTrue(texts(list).contains("房屋租赁合同用印"));
        assertEquals("u7", CacheData.sealUser.ID);
        assertEquals(2, CacheData.formList.size());
        String log = requests();
        for (String op : new String[]{"seal.userInfo", "seal.roleList", "seal.formList", "seal.sealmodeList", "seal.sealList", "seal.appMyList"}) {
            assertTrue(op, log.contains(op));
        }
        assertTrue(log.contains("\\\"depid\\\":\\\"d1\\\"") || log.contains("\"depid\":\"d1\""));
    }

    /** 申请 → empty subject gets the code's message; filled in, 保存 sends appAdd and the list reloads (257). */
    @Test
    public void createApplication() throws Exception {
        SealApplyListActivity list = openList();
        click(list, "申请");
        SealApplyActivity apply = follow(list, SealApplyActivity.class);
        click(apply, "保存");
        assertEquals("请输入用印申请主题", toast());

        ((EditText) apply.findViewById(R.id.contentEdit)).setText("借款合同用印");
        ((EditText) apply.findViewById(R.id.firstSealNumEdit)).setText("3");
        sealOk("appAdd", "申请成功");
        click(apply, "保存");
        waitFor(() -> dialog().contains("申请成功"));
        String add = requests().substring(requests().indexOf("seal.appAdd"));
        assertTrue(add, add.contains("借款合同用印") && add.contains("\"firstsealid\":\"s1\"") && add.contains("\"createrid\":\"u7\""));
        int before = count("seal.appMyList");
        confirmDialog();
        assertTrue(apply.isFinishing());
        waitFor(() -> count("seal.appMyList") > before);
    }

    /** A saved application (state 1): edit and save, submit with an attachment, delete. */
    @Test
    public void editSubmitAndDeleteApplication() throws Exception {
        openList();
        CacheData.sealUser.NAME = "张敏";
        sealList("appView", APPLY_1);
        sealList("attachList", "{'FILEID':'x1','APPID':'a1','ATTNAME':'合同首页.jpg','CREATERNAME':'张敏'}");
        Host host = host();
        SealApplyActivity.start(host, "a1");
        SealApplyActivity apply = follow(host, SealApplyActivity.class);
        waitFor(() -> texts(apply).contains("合同首页.jpg"));
        assertEquals("房屋租赁合同用印", ((EditText) apply.findViewById(R.id.contentEdit)).getText().toString());

        ((EditText) apply.findViewById(R.id.remarkEdit)).setText("改为下周用");
        sealOk("appModify", "修改成功");
        click(apply, "保存");
        waitFor(() -> dialog().contains("修改成功"));
        String modify = requests().substring(requests().indexOf("seal.appModify"));
        assertTrue(modify, modify.contains("\"id\":\"a1\"") && modify.contains("改为下周用"));

        sealOk("appSubmit", "提交成功");
        apply.findViewById(R.id.submitText).performClick();
        waitFor(() -> dialog().contains("确认提交"));
        confirmDialog();
        waitFor(() -> dialog().contains("提交成功"));
        assertTrue(requests().contains("seal.appSubmit"));

        sealOk("appDelete", "删除成功");
        apply.findViewById(R.id.deleteText).performClick();
        waitFor(() -> dialog().contains("确认删除"));
        confirmDialog();
        waitFor(() -> dialog().contains("删除成功"));
        assertTrue(requests().substring(requests().indexOf("seal.appDelete")).contains("\"id\":\"a1\""));
    }

    /** Opening an application row starts the apply screen with its id. */
    @Test
    public void rowOpensApplication() throws Exception {
        SealApplyListActivity list = openList();
        ListView listView = list.findViewById(R.id.listView);
        listView.getAdapter().getView(1, null, listView).findViewById(R.id.itemLayout).performClick();
        assertEquals("a2", shadowIntent(list));
    }

    private static String shadowIntent(SealApplyListActivity list) {
        return org.robolectric.Shadows.shadowOf(list).getNextStartedActivity().getStringExtra("sealApplyId");
    }

    private static int count(String op) throws Exception {
        return requests().split(java.util.regex.Pattern.quote("\"op\":\"" + op + "\""), -1).length - 1;
    }
}
