/*
 * Acts on a code scanned by ScannerActivity, passed in the "result" extra. Text containing "@"
 * leads to an operation-system login. Other text is Base64-decoded to JSON and, if its type is
 * "loginHdMachine", leads to a customer self-service login. Each login is confirmed in a
 * PromptDialog, sent through RequestClient with the logged-in user's details, and ends in a result
 * dialog whose button closes this screen. Empty or unreadable text goes straight to the error
 * dialog.
 */
package com.caldelor.bank.app.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.bank.app.scan.entity.QRCustomSystemInfo;
import com.caldelor.bank.app.scan.entity.QRCustomSystemLoginBody;
import com.caldelor.bank.app.scan.entity.QROperationSystemLoginBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanResult;

public class ScannerResultActivity extends BankBaseActivity {

    public static void start(Activity activity, String result) {
        Intent intent = new Intent(activity, ScannerResultActivity.class);
        intent.putExtra("result", result);
        activity.startActivity(intent);
        // Finishing the caller removes the scanner from the back stack, so going back from this
        // screen does not return to it.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_result);
        init();
    }

    private void init() {
        initBackTitle("扫描结果", true);
        String result = getIntent().getStringExtra("result");
        if (!TextUtils.isEmpty(result)) {
            // The "@" check runs on the raw text before any decoding, so text containing "@" never
            // reaches the Base64 path.
            if (result.contains("@")) {
                showLoginOperationSystemDialog(result);
            } else {
                try {
                    // Malformed Base64 or JSON throws, and the catch below turns that into the
                    // same error dialog as a null result.
                    String json = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                    QRCustomSystemInfo info = new Gson().fromJson(json, QRCustomSystemInfo.class);
                    if (info != null) {
                        // Only type "loginHdMachine" leads to a dialog; its data string becomes
                        // the UUID in doLoginCustomSystemRequest.
                        if ("loginHdMachine".equals(info.getType())) {
                            showLoginCustomSystemDialog(info.getData());
                        }
                    } else {
                        showResultDialog("扫描识别错误，请重试");
                    }
                } catch (Exception e) {
                    showResultDialog("扫描识别错误，请重试");
                }
            }
        } else {
            showResultDialog("扫描识别错误，请重试");
        }
    }

    private void showLoginOperationSystemDialog(final String result) {
        // The dialog cannot be cancelled, so one of the two buttons must be pressed. Either button
        // dismisses it, and the request starts only on confirm; declining leaves this screen open.
        new PromptDialog(this, "确定登录运营管理系统吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doLoginOperationSystemRequest(result);
                }
            }
        }).setCancel(false).setNegativeButton("返回").setPositiveButton("确定").setTitle("提示").show();
    }

    private void showLoginCustomSystemDialog(final String result) {
        new PromptDialog(this, "确定登录客户自助服务平台吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doLoginCustomSystemRequest(result);
                }
            }
        }).setCancel(false).setNegativeButton("返回").setPositiveButton("确定").setTitle("提示").show();
    }

    private void doLoginOperationSystemRequest(String result) {
        showProgressDialog();
        QROperationSystemLoginBody body = new QROperationSystemLoginBody();
        // Limit -1 keeps trailing empty parts, and index 0 always exists. Example: "abc@xyz" sends
        // UUID "abc", while "@xyz" sends an empty UUID.
        String[] resultStrs = result.split("@", -1);
        User user = SharedData.get().getLoginUser();
        // With no logged-in user, setLoginId is never called, but the request is still sent.
        if (user != null) {
            body.setLoginId(user.getUserId());
        }
        body.setUUID(resultStrs[0]);
        // The progress dialog shown above is dismissed in onError and onCompleted, not in
        // onResult.
        ObservableDecorator.decorate(RequestClient.get().qrWebLogin(body)).subscribe(new ApiSubcriber<BooleanResult>() {
            @Override
            public void onResult(BooleanResult data) {
                showResultDialog("运营管理系统登录成功");
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showResultDialog("运营管理系统登录失败，请重试");
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void doLoginCustomSystemRequest(String result) {
        showProgressDialog();
        QRCustomSystemLoginBody body = new QRCustomSystemLoginBody();
        // The employee fields are copied from the stored UserInfo. If the user or the info is null
        // they are left alone, but the UUID is still sent.
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            UserInfo info = user.getUserInfo();
            if (info != null) {
                body.YGH = info.YGH;
                body.CERTID = info.IDCARD;
                body.JGM = info.JGM;
                body.XM = info.XM;
            }
        }
        body.UUID = result;
        // As in the operation-system request, the progress dialog is dismissed in onError and
        // onCompleted, not in onResult.
        ObservableDecorator.decorate(RequestClient.get().qrCustemSystemLogin(body)).subscribe(new ApiSubcriber<BooleanResult>() {
            @Override
            public void onResult(BooleanResult data) {
                showResultDialog("客户自助服务平台登录成功");
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showResultDialog("客户自助服务平台登录失败，请重试");
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void showResultDialog(String content) {
        // Empty content shows nothing. Otherwise the single button both dismisses the dialog and
        // finishes the activity, so every shown result ends this screen.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        new PromptDialog(this, content, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                finish();
            }
        }).setCancel(false).setSingleButton("确定").setTitle("提示").show();
    }

}
