package com.caldelor.bank.app.seal;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.seal.SealAnswers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SealTileTest {

    @Before
    public void setUp() throws Exception {
        sealUser();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** yongysq with no bound seal account (20501) → 绑定 → the account screen for app "1". */
    private SealAcctSettingsActivity openBindScreen(Host home) throws Exception {
        answer("apps.queryUser", "{'code':20501,'desc':'印章管理账户未绑定'}");
        int queries = count("apps.queryUser");
        openTile(home, "yongysq", "用印申请");
        waitFor(() -> dialog().contains("印章管理账户未绑定，是否现在绑定？"));
        clickInDialog("绑定");
        SealAcctSettingsActivity bind = follow(home, SealAcctSettingsActivity.class);
        waitFor(() -> count("apps.queryUser") == queries + 2);
        return bind;
    }

    /** Log in to the seal system and bind the account; the seal tiles then open the seal screens. */
    @Test
    public void bindAccountThenOpenSealScreens() throws Exception {
        Host home = host();
        SealAcctSettingsActivity bind = openBindScreen(home);
        setText(bind, R.id.account, "zm100234");
        setText(bind, R.id.password, "Seal#2026");
        sealOk("userCheck", "登录成功");
        answer("apps.bindUser", "{'code':0,'desc':'','data':true}");
        click(bind, R.id.login);
        waitFor(() -> "应用账号绑定成功".equals(toast()));
        assertTrue(bind.isFinishing());
        String check = logged("seal.userCheck");
        assertTrue(check, check.contains("\"userid\":\"zm100234\"") && check.contains("\"pwd\":\"Seal#2026\""));
        String sent = logged("apps.bindUser");
        assertTrue(sent, sent.contains("\"uid\":\"100234\"") && sent.contains("\"userId\":\"zm100234\"")
                && sent.contains("\"password\":\"Seal#2026\"") && sent.contains("\"appId\":\"1\""));

        SealApplyListActivity applies = openSealTile(home, "yongysq", "用印申请");
        assertEquals("zm100234", applies.getIntent().getStringExtra("userId"));
        waitForText(applies, "房屋租赁合同用印");
        sealList("appTodoList", "{'ID':'a5','INSTID':11,'PROCESSID':3,'PROCESSNODEID':4,'CONTENT':'贷款合同盖章','CREATERNAME':'王芳','CREATERTIME':'2026-12-03 08:00:00'}");
        SealApproveListActivity approvals = openSealTile(home, "yongxsq", "用印审批");
        waitForText(approvals, "贷款合同盖章");
    }

    /** The seal system refuses the account: its message is shown and nothing is bound; an empty field is asked for. */
    @Test
    public void refusedSealLoginBindsNothing() throws Exception {
        SealAcctSettingsActivity bind = openBindScreen(host());
        int binds = count("apps.bindUser");
        click(bind, R.id.login);
        assertEquals("请输入绑定账号", toast());
        setText(bind, R.id.account, "zm100234");
        setText(bind, R.id.password, "wrong");
        seal("userCheck", "{'Result':'0','Message':'用户名或密码错误'}");
        click(bind, R.id.login);
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertEquals(binds, count("apps.bindUser"));
        assertFalse(bind.isFinishing());
    }
}
