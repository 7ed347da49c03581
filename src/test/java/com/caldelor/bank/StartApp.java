package com.caldelor.bank;

import static com.caldelor.bank.AppDriver.*;

import android.app.Activity;

import com.caldelor.bank.app.login.LoginActivity;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.data.SharedData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the launcher, face login as the sample staff user, the home screen, and the
 * launcher's second start, which shows the start-up picture the home downloaded.
 * Prints each screen's texts and writes screenshots to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void run() throws Exception {
        faceImage(dir.getRoot());
        MainActivity main = startApp();
        Activity login = follow(main, LoginActivity.class);
        show(login, "1-login");
        login(login, System.getProperty("start.user", "100234"));
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("待办任务"));
        show(main, "2-home");
        waitFor(() -> SharedData.get().getStartupPictureInfo() != null);
        show(startApp(), "3-startup");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + texts(activity.getWindow().getDecorView()) + "\n   screenshot: " + screenshot(activity, name));
    }
}
