package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.LoginActivity;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.control.FunctionManager;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.SharedData;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: launcher, face login, home with its tiles and tabs, and the events the home handles.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void face() throws Exception {
        faceImage(dir.getRoot());
    }

    @After
    public void end() throws Exception {
        reset();
    }

    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void faceLoginOpensHomeWithServerMenus() throws Exception {
        MainActivity main = startApp();
        Activity login = follow(main, LoginActivity.class);
        login(login, "100234");
        assertTrue(login.isFinishing());
        assertEquals("张敏", SharedData.get().getLoginUser().getName());
        waitFor(() -> shows(main, "待办任务") && shows(main, "年终决算期间请按时提交各类报表"));
        assertTrue(requests().contains("\"op\":\"jx_doGetMenuCodeV2\""));
        waitFor(() -> SharedData.get().getJdFileToken() != null);
    }

    @Test
    public void unknownUserSeesServerMessageAndStays() throws Exception {
        Activity login = follow(startApp(), LoginActivity.class);
        login(login, "999999");
        assertFalse(login.isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户不存在或人脸不匹配"));
    }

    @Test
    public void storedUserLogsInAutomaticallyWithTheAppToken() throws Exception {
        MainActivity first = startApp();
        login(follow(first, LoginActivity.class), "100234");
        MainActivity again = startApp();
        waitFor(() -> requests().split("\"op\":\"user.login\"").length > 2 && shows(again, "待办任务"));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertTrue(next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(requests().contains("\"ACCESSTOKEN\":\"app-token-1\""));

        User refused = SharedData.get().getLoginUser();
        refused.setUserId("999999"); // the stand-in has no such user: it refuses the stored face
        SharedData.get().saveLoginUser(refused);
        MainActivity third = startApp();
        waitFor(() -> shadowOf(third).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuFallsBackToBundledFileAndTilesOpenScreens() throws Exception {
        answer("jx_doGetMenuCodeV2", "{\"code\":500,\"desc\":\"系统错误\"}");
        MainActivity main = startApp();
        login(follow(main, LoginActivity.class), "100234");
        waitFor(() -> shows(main, "待办任务"));
        assertEquals(6, FunctionManager.get().getFunctionGroupList().size());
        clickText(main.getWindow().getDecorView(), "更多功能");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FunctionAllActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsAndEvents() throws Exception {
        MainActivity main = startApp();
        login(follow(main, LoginActivity.class), "100234");
        for (int tab : new int[]{R.id.tabDiscover, R.id.tabMessage, R.id.tabContacts, R.id.tabHome}) {
            main.findViewById(tab).performClick();
            waitFor(() -> true);
            assertTrue(main.findViewById(tab).isSelected());
        }
        EventBus.getDefault().post(new NotifyEvent(152));
        waitFor(() -> true);
        assertTrue(SharedData.get().getLoginUser() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        EventBus.getDefault().post(new NotifyEvent(151));
        waitFor(main::isFinishing);
    }

    @Test
    public void newVersionOfferedOnStartAndDeclineRemembered() throws Exception {
        answer("getManagerVersion", "{\"code\":0,\"data\":{\"code\":0,\"data\":[{\"VERSIONCODE\":999,"
                + "\"VERSIONNAME\":\"9.9\",\"DESC\":\"新版本说明\",\"APKURL\":\"https://api.bank.example/a.apk\"}]}}");
        startApp();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("新版本说明"));
        ShadowDialog.getLatestDialog().findViewById(R.id.promptNegativeButton).performClick();
        assertEquals(999, SharedData.get().getUpgrade());
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
