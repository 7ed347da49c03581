package com.caldelor.bank.app.seal;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.seal.SealAnswers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.data.CacheData;

import org.junit.After;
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

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** yongysq → my applications: seal user, roles, forms, modes, seals, then the list. */
    private SealApplyListActivity openList() throws Exception {
        SealApplyListActivity list = openSealTile(host(), "yongysq", "用印申请");
        waitFor(() -> texts(list).contains("收入证明用印") && !CacheData.sealList.isEmpty());
        return list;
    }

    @Test
    public void listLoadsSealUserAndApplications() throws Exception {
        String[] chain = {"seal.userInfo", "seal.roleList", "seal.formList", "seal.sealmodeList", "seal.sealList"};
        int[] before = new int[chain.length];
        for (int i = 0; i < chain.length; i++) {
            before[i] = count(chain[i]);
        }
        SealApplyListActivity list = openList();
        assertTrue(texts(list).contains("房屋租赁合同用印"));
        assertEquals("u7", CacheData.sealUser.ID);
        assertEquals(2, CacheData.formList.size());
        for (int i = 0; i < chain.length; i++) {
            assertEquals(chain[i], before[i] + 1, count(chain[i]));
        }
        assertTrue(logged("seal.appMyList").contains("\"userid\":\"u7\""));
    }

    /** 申请 → empty subject gets the code's message; filled in, 保存 sends appAdd and the list reloads (257). */
    @Test
    public void createApplication() throws Exception {
        SealApplyListActivity list = openList();
        click(list, "申请");
        SealApplyActivity apply = follow(list, SealApplyActivity.class);
        click(apply, "保存");
        assertEquals("请输入用印申请主题", toast());

        setText(apply, R.id.contentEdit, "借款合同用印");
        setText(apply, R.id.firstSealNumEdit, "3");
        sealOk("appAdd", "申请成功");
        click(apply, "保存");
        waitFor(() -> dialog().contains("申请成功"));
        String add = logged("seal.appAdd");
        assertTrue(add, add.contains("借款合同用印") && add.contains("\"firstsealid\":\"s1\"") && add.contains("\"createrid\":\"u7\""));
        int before = count("seal.appMyList");
        confirmDialog();
        assertTrue(apply.isFinishing());
        waitFor(() -> count("seal.appMyList") > before);
    }

    /** A saved application (state 1) opened from its row: edit and save, submit, delete. */
    @Test
    public void editSubmitAndDeleteApplication() throws Exception {
        SealApplyListActivity list = openList();
        sealList("appView", APPLY_1);
        sealList("attachList", "{'FILEID':'x1','APPID':'a1','ATTNAME':'合同首页.jpg','CREATERNAME':'张敏'}");
        click(list, "房屋租赁合同用印");
        SealApplyActivity apply = follow(list, SealApplyActivity.class);
        assertEquals("a1", apply.getIntent().getStringExtra("sealApplyId"));
        waitForText(apply, "合同首页.jpg");
        assertEquals("房屋租赁合同用印", ((EditText) apply.findViewById(R.id.contentEdit)).getText().toString());

        setText(apply, R.id.remarkEdit, "改为下周用");
        sealOk("appModify", "修改成功");
        click(apply, "保存");
        waitFor(() -> dialog().contains("修改成功"));
        String modify = logged("seal.appModify");
        assertTrue(modify, modify.contains("\"id\":\"a1\"") && modify.contains("改为下周用"));

        sealOk("appSubmit", "提交成功");
        click(apply, R.id.submitText);
        waitFor(() -> dialog().contains("确认提交"));
        confirmDialog();
        waitFor(() -> dialog().contains("提交成功"));
        assertTrue(logged("seal.appSubmit").contains("\"id\":\"a1\""));

        sealOk("appDelete", "删除成功");
        click(apply, R.id.deleteText);
        waitFor(() -> dialog().contains("确认删除"));
        confirmDialog();
        waitFor(() -> dialog().contains("删除成功"));
        assertTrue(logged("seal.appDelete").contains("\"id\":\"a1\""));
    }
}
