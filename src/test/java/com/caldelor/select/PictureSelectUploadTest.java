package com.caldelor.select;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.seal.SealAnswers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.SealApplyActivity;
import com.caldelor.bank.app.xdzc.XdzcTaskDetailActivity;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.data.CacheData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking photos and uploading them to the stand-in (request 4028), from a screen that attaches files
 * (file upload) and from a seal application (seal upload).
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectUploadTest {

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Picks two photos (the gallery's answer), confirms the upload and waits for the tally. */
    private static List<File> pickAndUpload(PictureSelectUploadAcitivity screen) throws Exception {
        click(screen, R.id.uploadText);
        assertEquals("请先选择图片", toast());
        List<LocalMedia> picked = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? Color.BLUE : Color.RED);
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
            files.add(file);
        }
        screen.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        click(screen, R.id.uploadText);
        confirmDialog();
        waitForText(screen, "已上传照片2张，失败0张");
        click(screen, "完成上传");
        assertTrue(screen.isFinishing());
        return files;
    }

    /** An attachment of a loan-asset visit: the photos are uploaded as files and listed on the visit. */
    @Test
    public void uploadPhotosForAVisit() throws Exception {
        storeLogin();
        XdzcTask task = new XdzcTask();
        task.HM = "王五";
        task.KHH = "6001";
        Host host = host();
        XdzcTaskDetailActivity.start(host, task);
        XdzcTaskDetailActivity detail = follow(host, XdzcTaskDetailActivity.class);
        click(detail, R.id.tvFileType);
        pickWheel(5);
        click(detail, R.id.addText);
        PictureSelectUploadAcitivity upload = follow(detail, PictureSelectUploadAcitivity.class);
        int before = count("File_uploadImage");
        pickAndUpload(upload);
        assertEquals(before + 2, count("File_uploadImage"));
        assertTrue(logged("File_uploadImage").contains("\"file\":\"file:"));
        returnResult(detail, upload);
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** 添加附件 on a saved seal application: the photos go to the seal upload with the application and user, the attachments reload. */
    @Test
    public void uploadSealAttachments() throws Exception {
        sealUser();
        sealList("appView", APPLY_1);
        sealList("attachList", "{'FILEID':'x1','APPID':'a1','ATTNAME':'合同首页.jpg','CREATERNAME':'张敏'}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity list = openSealTile(host(), "yongysq", "用印申请");
        waitFor(() -> CacheData.sealUser != null && !CacheData.sealList.isEmpty() && texts(list).contains("房屋租赁合同用印"));
        click(list, "房屋租赁合同用印");
        SealApplyActivity apply = follow(list, SealApplyActivity.class);
        waitForText(apply, "合同首页.jpg");

        click(apply, R.id.addAttachLayout);
        PictureSelectUploadAcitivity upload = follow(apply, PictureSelectUploadAcitivity.class);
        sealList("attachList", "{'FILEID':'x1','APPID':'a1','ATTNAME':'合同首页.jpg','CREATERNAME':'张敏'},"
                + "{'FILEID':'x2','APPID':'a1','ATTNAME':'盖章页.png','CREATERNAME':'张敏'}");
        List<File> files = pickAndUpload(upload);
        String sent = logged("seal_uploadImage");
        assertTrue(sent, sent.contains("\"para\":\"Appid=a1&Userid=u7&Username=张敏\"") && sent.contains("Appid=a1"));
        String id = sent.split("\n")[0].replaceAll(".*\"file\":\"file:(\\d+)\".*", "$1");
        assertArrayEquals(Files.readAllBytes(files.get(0).toPath()), Files.readAllBytes(new File(dataDir(), "files/" + id).toPath()));
        returnResult(apply, upload);
        waitForText(apply, "盖章页.png");
    }
}
