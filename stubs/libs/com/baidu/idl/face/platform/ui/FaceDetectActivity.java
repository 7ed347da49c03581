// Stand-in for the Baidu face UI's capture screen (com.baidu.idl.face.platform.ui.FaceDetectActivity). There is
// no camera: on create it reads the image file named by system property "stub.face.image", puts it base64 into
// mBmpStr and IntentUtils and calls onDetectCompletion(OK); with no such file it reports DetectRemindCodeTimeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    protected boolean mIsCompletion = false;
    protected String mBmpStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBmpStr = readStubImage();
        FaceStatusNewEnum status = FaceStatusNewEnum.DetectRemindCodeTimeout;
        if (mBmpStr != null) {
            IntentUtils.getInstance().setBitmap(mBmpStr);
            mIsCompletion = true;
            status = FaceStatusNewEnum.OK;
        }
        onDetectCompletion(status, status.name(), new HashMap<String, ImageInfo>(), new HashMap<String, ImageInfo>());
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message,
            HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The file named by "stub.face.image", base64 without line breaks; null if there is none. */
    static String readStubImage() {
        String path = System.getProperty("stub.face.image");
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
