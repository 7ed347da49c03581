package com.caldelor.bank.app.seal;

import static com.caldelor.bank.app.main.HomeTestSupport.*;
import static com.caldelor.bank.app.seal.SealTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caldelor.bank.app.main.adapter.FunctionItemAdapter;
import com.caldelor.bank.app.main.entity.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SealTileTest {

    @Before
    public void setUp() throws Exception {
        sealUser();
    }

    /** Taps the home tile with the menu code. */
    private static void tapTile(Host home, String code, String name) {
        FunctionItemAdapter adapter = new FunctionItemAdapter(home);
        List<AppInfo> tiles = new ArrayList<>();
        tiles.add(new AppInfo(code, name));
        adapter.setList(tiles);
        adapter.getView(0, null, null).performClick();
    }

    /** yongysq with no bound seal account (20501) → prompt → the account binding screen for app "1". */
    @Test
    public void unboundAccountOpensBindScreen() throws Exception {
        answer("apps.queryUser", "{'code':20501,'desc':'未绑定'}");
        Host home = host();
        tapTile(home, "yongysq", "用印申请");
        waitFor(() -> dialog().contains("印章管理账户未绑定"));
        confirmDialog();
        SealAcctSettingsActivity bind = follow(home, SealAcctSettingsActivity.class);
        assertEquals("1", bind.getIntent().getStringExtra("appId"));
        waitFor(() -> requests().split("apps.queryUser", -1).length > 2);
    }

    /** yongysq / yongxsq with a bound account open my applications / my approvals for that user. */
    @Test
    public void tilesOpenSealScreensForBoundUser() throws Exception {
        answer("apps.queryUser", "{'code':0,'desc':'','data':{'userId':'zm100234'}}");
        Host home = host();
        tapTile(home, "yongysq", "用印申请");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertEquals(SealApplyListActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("zm100234", apply.getStringExtra("userId"));

        tapTile(home, "yongxsq", "用印审批");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(SealApproveListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
