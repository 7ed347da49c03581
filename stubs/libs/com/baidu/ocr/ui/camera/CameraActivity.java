// Stand-in for the Baidu OCR UI's ID-card camera (com.baidu.ocr.ui.camera.CameraActivity). There is no camera:
// on create it copies the image named by system property "stub.ocr.image" (and its "<image>.json" fields file,
// if present) to the KEY_OUTPUT_FILE_PATH path and returns RESULT_OK with the content type; with no image it
// returns RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_TOKEN = "nativeToken";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String out = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String src = System.getProperty("stub.ocr.image");
        int result = RESULT_CANCELED;
        if (out != null && src != null && new File(src).isFile()) {
            try {
                Files.copy(new File(src).toPath(), new File(out).toPath(), StandardCopyOption.REPLACE_EXISTING);
                File json = new File(src + ".json");
                if (json.isFile()) {
                    Files.copy(json.toPath(), new File(out + ".json").toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                result = RESULT_OK;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent data = new Intent();
        data.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
        setResult(result, data);
        finish();
    }
}
