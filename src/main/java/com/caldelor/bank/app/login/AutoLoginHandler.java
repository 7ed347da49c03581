/*
 * Tries to log the saved user back in by sending their stored face data to the face-match service,
 * and opens the login screen whenever that cannot succeed. On success it stores the returned user,
 * signs into TUIKit, posts a NotifyEvent and refreshes the file token when needed.
 */
package com.caldelor.bank.app.login;

import android.app.Activity;
import android.text.TextUtils;

import com.caldelor.bank.app.login.entity.FaceIdentifyBody;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserLoginResult;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.ResponseResult;
import com.caldelor.tim.config.GenerateTestUserSig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.greenrobot.eventbus.EventBus;

public class AutoLoginHandler {

    private Activity activity;

    public AutoLoginHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Needs a saved user with both a user ID and face data; if either is missing, it opens the
     * login screen at once and sends no request.
     */
    public void doAutoLoginRequest() {
        User user = SharedData.get().getLoginUser();
        if (user == null || TextUtils.isEmpty(user.getUserId()) || TextUtils.isEmpty(user.getFacebase64())) {
            LogUtils.e("appdev", "自动登录无效1");
            sendSkipLoginEvent();
            return;
        }
        FaceIdentifyBody body = new FaceIdentifyBody(user.getUserId(), user.getFacebase64());
        ObservableDecorator.decorate(RequestClient.get().faceMatch(body)).subscribe(new ApiSubcriber<UserLoginResult>() {
            @Override
            public void onResult(UserLoginResult result) {
                // Starts as true, so a failed result and a success with no user both end on the
                // login screen; only a non-null user clears it.
                boolean skipLogin = true;
                if (result.isSuccess()) {
                    User newUser = result.getData();
                    if (newUser != null) {
                        skipLogin = false;
                        // Copies the saved face data onto the returned user before saving it, so
                        // the next auto-login still has something to send.
                        newUser.setFacebase64(user.getFacebase64());
                        SharedData.get().saveLoginUser(newUser);
                        loginIM(newUser.getUserId());
                        EventBus.getDefault().post(new NotifyEvent(153));

                        JdFileToken fileToken = SharedData.get().getJdFileToken();
                        // Requests a new token only when none is stored or the stored one reports
                        // itself expired.
                        if (fileToken == null || fileToken.isExpired()) {
                            JdFileTokenUtil.getToken("https://api.bank.example/oauth/token");
                        }
                    }
                }
                if (skipLogin) {
                    sendSkipLoginEvent();
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                sendSkipLoginEvent();
            }

            @Override
            public void onError(Throwable error) {
                sendSkipLoginEvent();
            }
        });
    }

    /**
     * Always passes true to LoginActivity.start, whatever made the auto-login stop.
     */
    private void sendSkipLoginEvent() {
        LoginActivity.start(activity, true);
    }

    public void loginIM(String userId) {
        // Prefixes the user ID with sn, so user 42 logs in to IM as sn42. Both IM outcomes are
        // only logged, so an IM failure never sends the user back to the login screen.
        final String imUserId = String.format("sn%s", userId);
        TUIKit.login(imUserId, GenerateTestUserSig.genTestUserSig(imUserId), new IUIKitCallBack() {

            @Override
            public void onError(String module, int errorCode, String errorInfo) {
                LogUtils.i("appdev", "======imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.i("appdev", "======imLogin success");
            }
        });
    }
}
