/*
 * Screen for linking a seal-platform account to the logged-in app user for one application. When
 * it opens, it looks up any existing link for the appId and fills in the account and password. On
 * submit, the input is checked, the credentials are verified against the seal service's login, and
 * only when that login succeeds is the account linked through a second request to the main
 * service. A successful link closes the screen.
 */
package com.caldelor.bank.app.seal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.report.entity.BindUser;
import com.caldelor.bank.app.report.entity.BindUserBody;
import com.caldelor.bank.app.report.entity.BindUserQueryBody;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.seal.entity.SealLoginBody;
import com.caldelor.bank.app.seal.entity.SealLoginData;
import com.caldelor.bank.app.seal.entity.SealLoginResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;
import com.caldelor.net.result.BooleanResult;

/**
 * 功能描述：电子印章平台 -> 账号绑定<br>
 */
public class SealAcctSettingsActivity extends BankBaseActivity {

    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;

    /**
     * Taken from the start intent; if it is missing, submitting shows a prompt in place of a
     * request.
     */
    private String appId;

    public static void start(Activity activity, String appId) {
        Intent intent = new Intent(activity, SealAcctSettingsActivity.class);
        intent.putExtra("appId", appId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_acct_settings);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("账号绑定", true);
        appId = getIntent().getStringExtra("appId");
        doQueryBindUserRequest(appId);
    }

    /**
     * A null user leaves the fields empty, which is the case when no link exists yet.
     */
    private void setBindUser(BindUser user) {
        if (user != null) {
            account.setText(StringUtils.getString(user.getUserId()));
            password.setText(StringUtils.getString(user.getPassword()));
        }
    }

    private void doQueryBindUserRequest(String appId) {
        showProgressDialog();
        // Runs on the main request client and not the seal client; a null result shows the generic
        // error message.
        ObservableDecorator.decorate(RequestClient.get().queryUser(new BindUserQueryBody(appId)))
                .subscribe(new ApiSubcriber<BindUserResult>() {
            @Override
            public void onResult(BindUserResult result) {
                if (result != null) {
                    setBindUser(result.getData());
                } else {
                    showToast(MSG_ERROR);
                }
            }

            // Both the error and completion paths close the progress dialog, so it is hidden
            // whichever one fires.
            @Override
            public void onError(Throwable t) {
                dismissProgressDialog();
                showToast(MSG_ERROR);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Wired through the binding's debouncing click listener on R.id.login.
     */
    @OnClick(R.id.login)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                doLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order, account then password then appId, and the first failure stops the
     * submit, so an empty appId is noticed only after both fields are filled in.
     */
    private void doLogin() {
        final String accountStr = account.getText().toString();
        final String pwd = password.getText().toString();
        if (TextUtils.isEmpty(accountStr)) {
            showToast("请输入绑定账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入账号密码");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            showTipDialog();
            return;
        }
        doLoginRequest(accountStr, pwd);
    }

    /**
     * Dismissing the prompt always closes it, and confirming also finishes the activity.
     */
    private void showTipDialog() {
        PromptDialog dialog = new PromptDialog(activity, "绑定应用账号信息失败，请稍后重试？",
                new PromptDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            finish();
                        }
                    }
                }).setTitle("提示");
        dialog.show();
    }

    /**
     * Checks the credentials against the seal service before the link is saved, so a wrong
     * password is never stored.
     */
    private void doLoginRequest(final String accountStr, final String pwd) {
        showProgressDialog();
        SealLoginBody body = new SealLoginBody();
        body.setUserid(accountStr);
        body.setPwd(pwd);
        ObservableDecorator.decorate(SealRequestClient.get().login(body))
                .subscribe(new SealApiSubcriber<SealLoginResult>() {

            @Override
            public void onResult(SealLoginResult response) {
                dismissProgressDialog();
                SealLoginData loginData = response.getLoginData();
                // With no login data the response's own message is shown, and when the data's
                // status is not OK its message is shown, or MSG_ERROR if that message is empty.
                if (loginData != null) {
                    if (loginData.isOk()) {
                        doBindAppUserRequest(accountStr, pwd);
                    } else {
                        showToast(StringUtils.getString(loginData.getMessage(), MSG_ERROR));
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The uid is left unset when no login user is stored, and the request is still sent.
     */
    private void doBindAppUserRequest(final String accountStr, final String pwd) {
        showProgressDialog();
        BindUserBody body = new BindUserBody();
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null) {
            body.setUid(loginUser.getUserId());
        }
        body.setUserId(accountStr);
        body.setPassword(pwd);
        body.setAppId(appId);
        ObservableDecorator.decorate(RequestClient.get().bindUser(body)).subscribe(new ApiSubcriber<BooleanResult>() {
            @Override
            public void onResult(BooleanResult response) {
                dismissProgressDialog();
                // Only a true result finishes the screen, while false shows MSG_ERROR and keeps
                // the input so the user can retry.
                if (response.getData()) {
                    showToast("应用账号绑定成功");
                    finish();
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }
}
