/*
 * Blink-based liveness capture: onCreate configures the shared face SDK, then the inherited
 * liveness flow runs and reports back through onLivenessCompletion. A successful, completed check
 * with a non-empty image string stores it via IntentUtils and returns RESULT_OK; an empty string
 * or a detection timeout shows a toast and closes the screen.
 */
package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>人脸动作活体采集</p>
 */
public class FaceLivenessCollectActivity extends FaceLivenessActivity {

	public static final int REQUEST_FACE_COLLECT_CODE = 1130;

	public static void startActivityForResult(Activity activity) {
		Intent intent = new Intent(activity, FaceLivenessCollectActivity.class);
		activity.startActivityForResult(intent, REQUEST_FACE_COLLECT_CODE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The config is changed after super.onCreate and through the SDK's shared instance, so the
		// change stays there for any later user of that instance.
		setFaceConfig();
	}

	/**
	 * 设置活体动作数组、动作是否随机及提示音
	 */
	private void setFaceConfig() {
		FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
		// 修改活体动作数组
		List<LivenessTypeEnum> livenessList = new ArrayList<>();
		// 眨眼
		livenessList.add(LivenessTypeEnum.Eye);
		// This list replaces whatever actions were configured before; with only one action in it,
		// random ordering has nothing to reorder.
		config.setLivenessTypeList(livenessList);
		// 开启动作活体随机
		config.setLivenessRandom(true);
		// 开启提示音
		config.setSound(true);
		FaceSDKManager.getInstance().setFaceConfig(config);
	}

	@Override
	public void onLivenessCompletion(FaceStatusNewEnum status,
			String message, HashMap<String, ImageInfo> base64ImageCropMap,
			HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
		super.onLivenessCompletion(status, message, base64ImageCropMap,
				base64ImageSrcMap, currentLivenessCount);
		if (status == FaceStatusNewEnum.OK && mIsCompletion) {
			if (!TextUtils.isEmpty(mBmpStr)) {
				IntentUtils.getInstance().setBitmap(mBmpStr);
				setResult(Activity.RESULT_OK, new Intent());
			} else {
				Toast.makeText(this, "未识别到有效人脸信息，请重试！", Toast.LENGTH_SHORT).show();
			}
			// On the empty-image path no result is set before closing, so the caller receives
			// RESULT_CANCELED.
			finish();
		} else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
			Toast.makeText(this, "识别超时，请重试！", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
