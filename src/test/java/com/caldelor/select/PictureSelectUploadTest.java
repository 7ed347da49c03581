package com.caldelor.select;

import static com.caldelor.bank.app.common.SharedTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.SharedTestSupport.Host;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.data.SharedData;
import com.caldelor.select.entity.PictureEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking photos and uploading them to the stand-in, as the expense and image screens do (request
 * 4028, file upload type).
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectUploadTest {

    @Test
    public void uploadPickedPhotos() throws Exception {
        login();
        Token token = new Token();
        token.setAccessToken("tok-100234");
        SharedData.get().saveToken(token);

        Host caller = host();
        PictureSelectUploadAcitivity.start(caller, "https://upload.example/File/uploadImage", false,
                PictureSelectUploadAcitivity.UPLOAD_TYPE_FILE, PictureSelectUploadAcitivity.PICTURE_UPLOAD);
        final PictureSelectUploadAcitivity screen = follow(caller, PictureSelectUploadAcitivity.class);

        screen.findViewById(R.id.uploadText).performClick();
        assertEquals("请先选择图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        screen.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        screen.findViewById(R.id.uploadText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.promptPositiveButton).performClick();
        final TextView tip = screen.findViewById(R.id.uploadTip);
        waitFor(() -> "已上传照片2张，失败0张".equals(tip.getText().toString()));
        assertTrue(requests().contains("File/uploadImage"));

        screen.findViewById(R.id.uploadText).performClick();
        assertTrue(screen.isFinishing());
        ArrayList<PictureEntity> list = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals(2, list.size());
        assertNotNull(list.get(0).getFileId());
    }
}
