package com.caldelor.bank.app.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.FaceCollectActivity;
import com.caldelor.bank.app.login.entity.FaceIdentifyBody;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserLoginResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.config.EventCode;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.ResponseResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷脸登录：输入员工号，采集人脸，比对成功后保存用户
 */
public class LoginActivity extends BankBaseActivity {

    private static final String EXTRA_EXIT_ON_BACK = "exitOnBack";

    private EditText userIdEdit;
    private String userId;

    /**
     * @param exitOnBack 返回键离开登录页时退出应用（首页没有登录用户可用）
     */
    public static void start(Activity activity, boolean exitOnBack) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(EXTRA_EXIT_ON_BACK, exitOnBack);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userIdEdit = findViewById(R.id.userIdEdit);
        findViewById(R.id.loginBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = userIdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(userId)) {
                    showToast("请输入员工号");
                    return;
                }
                FaceCollectActivity.startActivityForResult(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FaceCollectActivity.REQUEST_FACE_COLLECT_CODE && resultCode == RESULT_OK) {
            String face = IntentUtils.getInstance().getBitmap();
            if (!TextUtils.isEmpty(face)) {
                doLoginRequest(face);
            }
        }
    }

    private void doLoginRequest(final String face) {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().faceMatch(new FaceIdentifyBody(userId, face)))
                .subscribe(new ApiSubcriber<UserLoginResult>() {
                    @Override
                    public void onResult(UserLoginResult result) {
                        dismissProgressDialog();
                        User user = result.getData();
                        if (user == null) {
                            showTipDialog(MSG_ERROR);
                            return;
                        }
                        user.setFacebase64(face);
                        SharedData.get().saveLoginUser(user);
                        new AutoLoginHandler(activity).loginIM(user.getUserId());
                        JdFileToken fileToken = SharedData.get().getJdFileToken();
                        if (fileToken == null || fileToken.isExpired()) {
                            JdFileTokenUtil.getToken(Configs.API_FILE_TOKEN_JD);
                        }
                        EventBus.getDefault().post(new NotifyEvent(EventCode.LOGIN_SUCCESS));
                        finish();
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        dismissProgressDialog();
                        showTipDialog(result.getDesc());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showTipDialog(MSG_ERROR);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_EXIT_ON_BACK, false)) {
            EventBus.getDefault().post(new NotifyEvent(EventCode.EXIT_APP));
        }
        super.onBackPressed();
    }
}
