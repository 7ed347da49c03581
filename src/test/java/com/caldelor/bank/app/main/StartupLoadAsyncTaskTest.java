package com.caldelor.bank.app.main;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;

import com.caldelor.bank.app.main.control.StartupLoadAsyncTask;
import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.data.SharedData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartupLoadAsyncTaskTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The start-up picture the banner call names is downloaded from the file service, then remembered. */
    @Test
    public void downloadsStartupPicture() throws Exception {
        storeLogin();
        File files = new File(dataDir(), "files");
        files.mkdirs();
        Files.write(new File(files, "pic9").toPath(), new byte[]{1, 2, 3});
        PictureInfo info = new PictureInfo();
        info.P_URL = "pic9";
        new StartupLoadAsyncTask(info).execute();
        waitFor(() -> SharedData.get().getStartupPictureInfo() != null);
        assertEquals("pic9", SharedData.get().getStartupPictureInfo().P_URL);
        assertEquals(true, requests().contains("nx/File/fileid/pic9"));
    }
}
