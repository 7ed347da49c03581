/*
 * Face-capture screen built on the SDK's detection activity. Once detection reports OK and
 * completion, a non-empty captured image string is stored via IntentUtils and the screen closes
 * with RESULT_OK; an empty string shows a timeout toast and keeps the screen open.
 */
package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.HashMap;

/**
 * <p>人脸采集</p>
 */
public class FaceCollectActivity extends FaceDetectActivity {

	/**
	 * Callers compare this code in onActivityResult; it differs from the liveness screen's 1130,
	 * so the two results can be told apart.
	 */
	public static final int REQUEST_FACE_COLLECT_CODE = 1131;

	public static void startActivityForResult(Activity activity) {
		Intent intent = new Intent(activity, FaceCollectActivity.class);
		activity.startActivityForResult(intent, REQUEST_FACE_COLLECT_CODE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDetectCompletion(final FaceStatusNewEnum status, String message,
			HashMap<String, ImageInfo> base64ImageCropMap,
			HashMap<String, ImageInfo> base64ImageSrcMap) {
		super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
		if (status == FaceStatusNewEnum.OK && mIsCompletion) {
			if (!TextUtils.isEmpty(mBmpStr)) {
				IntentUtils.getInstance().setBitmap(mBmpStr);
				setResult(Activity.RESULT_OK, new Intent());
				finish();
			} else {
				Toast.makeText(FaceCollectActivity.this, "采集超时", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
