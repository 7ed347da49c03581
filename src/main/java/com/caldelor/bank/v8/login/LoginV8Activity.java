/*
 * Signs the user in to the credit system. On creation the account field is prefilled from the
 * stored login user, if one exists. A login click checks that both fields are non-empty and then
 * sends the pair through RequestClient.loginV8. On a result, the password is saved through
 * SharedData and the screen closes. The progress dialog shown before the request is dismissed in
 * onCompleted.
 */
package com.caldelor.bank.v8.login;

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
import com.caldelor.bank.v8.login.entity.LoginV8Body;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

/**
 * 登录信贷系统
 */
public class LoginV8Activity extends BankBaseActivity {
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;

    /**
     * Takes no extras, because the account value comes from SharedData in initViews and not from
     * the intent.
     */
    public static void start(final Activity activity){
        activity.startActivity(new Intent(activity, LoginV8Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_login);
        // Binding must follow setContentView so the views exist, and it must precede initViews,
        // which writes to account.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("信贷系统登录", true);
        User user = SharedData.get().getLoginUser();
        // With no stored user or no user info, the account field stays empty, and doLogin will
        // then refuse to send a request.
        if(user != null && user.getUserInfo() != null){
            String v8Account = StringUtils.getString(user.getUserInfo().CMIS_LOGIN_USER);
            account.setText(v8Account);
        }
    }

    @OnClick(R.id.login)
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.login:// 登录
                doLogin();
                break;
        }
    }

    private void doLogin(){
        String userId = account.getText().toString();
        String pwd = password.getText().toString();
        // The account is expected to come from stored user info, so an empty one prompts the user
        // to ask the backend to configure it rather than to type one.
        if(TextUtils.isEmpty(userId)){
            showToast("请联系后台配置信贷系统账号");
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast("请输入账号密码");
            return;
        }
        doLoginRequest(userId, pwd);
    }

    /**
     * 信贷系统登录请求
     *
     * @param userId
     * @param password
     */
    private void doLoginRequest(String userId, final String password) {
        showProgressDialog();
        LoginV8Body body = new LoginV8Body();
        body.setUserid(userId);
        body.setPassword(password);
        ObservableDecorator.decorate(RequestClient.get().loginV8(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult body) {
                        super.onResult(body);
                        // The password is persisted only in onResult, so a failed login leaves the
                        // saved value unchanged.
                        SharedData.get().saveV8Password(password);
                        showToast("登录成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void showTipDialog() {
        PromptDialog dialog = new PromptDialog(activity, "绑定应用账号信息失败，请稍后重试？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // The dialog is dismissed on either button, but the activity finishes only when
                // confirm is true.
                if (confirm) {
                    finish();
                }
            }
        });
        dialog.setTitle("提示").show();
    }
}
