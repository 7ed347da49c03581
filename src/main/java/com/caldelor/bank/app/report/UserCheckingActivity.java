/*
 * Finds the user bound to an app id and returns the answer to the calling activity. startForResult
 * passes the id in the "appId" extra, and onCreate finishes at once if that extra is missing or
 * empty; otherwise it queries the server. A non-null response returns its userId with RESULT_OK. A
 * null response or a failed request opens SealAcctSettingsActivity for the same id and closes this
 * screen without setting a result.
 */
package com.caldelor.bank.app.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.entity.BindUser;
import com.caldelor.bank.app.report.entity.BindUserQueryBody;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.seal.SealAcctSettingsActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * app绑定用户检测
 *
 */
public class UserCheckingActivity extends BankBaseActivity {
    private String appId;

    /**
     * The caller receives the outcome in onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, String appId, int requestCode) {
        Intent intent = new Intent(activity, UserCheckingActivity.class);
        intent.putExtra("appId", appId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_checking);
        appId = getIntent().getStringExtra("appId");
        if (TextUtils.isEmpty(appId)) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish();
        } else {
            doQueryBindUserRequest(appId);
        }
    }

    /**
     * 根据appId查询用户信息
     *
     * @param appId
     */
    private void doQueryBindUserRequest(String appId) {
        showProgressDialog();
        BindUserQueryBody simpleBody = new BindUserQueryBody(appId);
        ObservableDecorator.decorate(RequestClient.get().queryUser(simpleBody))
                .subscribe(new ApiSubcriber<BindUserResult>() {
                    @Override
                    public void onResult(BindUserResult result) {
                        dismissProgressDialog();
                        if (result != null) {
                            BindUser user = result.getData();
                            // The user id goes back in the "userId" extra of the result intent.
                            Intent intent = new Intent();
                            intent.putExtra("userId", user.getUserId());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            toSealAcctSettingsActivity();
                        }
                    }

                    // Left empty because both onResult and onError already close the progress
                    // dialog.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        toSealAcctSettingsActivity();
                    }
                });
    }

    /**
     * Shared by the null-result and error paths; it passes on the appId field set in onCreate, and
     * finishing means the caller gets no RESULT_OK.
     */
    private void toSealAcctSettingsActivity() {
        SealAcctSettingsActivity.start(UserCheckingActivity.this, appId);
        finish();
    }
}
