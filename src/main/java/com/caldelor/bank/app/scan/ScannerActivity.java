/*
 * Shows a QR scanner screen built on ZXingView, with this activity set as the view's delegate so
 * each decoded text arrives in onScanQRCodeSuccess. The isResult extra set by start chooses the
 * outcome: either the text goes back to the caller as an activity result, or ScannerResultActivity
 * is opened to act on it. The camera runs from onStart to onStop, so scanning restarts each time
 * the screen becomes visible again.
 */
package com.caldelor.bank.app.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

public class ScannerActivity extends BankBaseActivity implements QRCodeView.Delegate {

    /**
     * Request code that callers compare in onActivityResult; only the isResult path of start uses
     * it.
     */
    public static final int REQUEST_SCAN = 1500;

    private ZXingView mZXingView;
    private boolean isResult = false;

    public static void start(Activity activity, boolean isResult) {
        Intent intent = new Intent(activity, ScannerActivity.class);
        intent.putExtra("isResult", isResult);
        if (isResult) {
            activity.startActivityForResult(intent, REQUEST_SCAN);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra reads as false, which selects the path that opens ScannerResultActivity
        // instead of returning a result.
        isResult = getIntent().getBooleanExtra("isResult", false);
        mZXingView = (ZXingView) findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // In result mode the text goes back under the "result" extra with RESULT_OK. Otherwise
        // ScannerResultActivity.start also finishes this scanner.
        if (isResult) {
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ScannerResultActivity.start(activity, result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The low-light hint is appended at most once, because a dark event is skipped while the
        // tip already contains it. When light returns, everything from the hint onward is cut.
        // Example: tip "A" becomes "A" plus the hint on dark, stays the same on a second dark
        // event, and is back to "A" on light.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open failure is only logged; the screen stays open.
        Log.e(TAG, "打开相机出错");
    }
}
