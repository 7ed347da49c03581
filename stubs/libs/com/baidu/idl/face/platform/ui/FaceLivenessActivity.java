// Stand-in for the Baidu face UI's liveness screen (com.baidu.idl.face.platform.ui.FaceLivenessActivity). No
// camera and no liveness check: on create it reads the image file named by system property "stub.face.image"
// into mBmpStr and IntentUtils and calls onLivenessCompletion(OK); with no such file, DetectRemindCodeTimeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion = false;
    protected String mBmpStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBmpStr = FaceDetectActivity.readStubImage();
        FaceStatusNewEnum status = FaceStatusNewEnum.DetectRemindCodeTimeout;
        if (mBmpStr != null) {
            IntentUtils.getInstance().setBitmap(mBmpStr);
            mIsCompletion = true;
            status = FaceStatusNewEnum.OK;
        }
        // No actions are performed, so the count of done actions is 0.
        onLivenessCompletion(status, status.name(), new HashMap<String, ImageInfo>(),
                new HashMap<String, ImageInfo>(), 0);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
            HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap,
            int currentLivenessCount) {
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        return FaceDetectActivity.base64ToBitmap(base64Data);
    }
}
