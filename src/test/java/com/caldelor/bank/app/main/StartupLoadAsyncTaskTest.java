package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldelor.bank.app.login.LoginActivity;
import com.caldelor.data.SharedData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupLoadAsyncTaskTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /**
     * After the face login the home asks for the start-up picture (LX 2; the sample data's startup1), downloads it from the file
     * service and remembers it; the launcher's next start shows it over the home for three seconds.
     */
    @Test
    public void secondStartShowsStartupPicture() throws Exception {
        faceImage(Files.createTempDirectory("face").toFile());
        MainActivity first = startApp();
        login(follow(first, LoginActivity.class), "100234");
        waitFor(() -> SharedData.get().getStartupPictureInfo() != null);
        assertEquals(1, ((ViewGroup) first.findViewById(android.R.id.content)).getChildCount());
        assertTrue(logged("jx_goGetPictureInfo").contains("\"LX\":2"));
        assertTrue(requests().contains("nx/File/fileid/startup1"));

        MainActivity main = startApp();
        View picture = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(((ImageView) picture).getDrawable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, picture.getVisibility());
    }
}
