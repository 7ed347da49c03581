/*
 * Shows a panel of account tools and sends every tap through one click handler to the matching
 * screen or action. Each tap first checks that SharedData holds a login user and stops with a
 * toast if it does not. The lottery entry asks for confirmation, then sends a request carrying the
 * user's id, keeps a progress dialog up while it runs, and reports the outcome in a one-button
 * dialog.
 */
package com.caldelor.bank.app.toolkit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.credit.CreditContractListActivity;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.toolkit.entity.LotteryBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanResult;

/**
 * 工具面板
 */
public class TookitPanelActivity extends BankBaseActivity{


    /**
     * Opens the panel from the given activity without any extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TookitPanelActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tookit_panel);
        // Binding has to follow setContentView, because the generated binding looks up the click
        // targets in the content that is already set.
        ButterKnife.bind(this);
        init();
    }

    private void init(){


    }

    /**
     * Wired by the generated binding for these six ids. Because the login check comes first, even
     * the background tap that closes the panel only shows a toast when no user is logged in.
     */
    @OnClick({R.id.llNameUpdate, R.id.llPhoneUpdate, R.id.llLogOff, R.id.lotteryText, R.id.rlBackground,R.id.cancelContract})
    public void onViewClick(View view) {
        User user = SharedData.get().getLoginUser();
        if(user == null){
            showToast("登录账户已失效，请退出重新登录~");
            return;
        }

        switch (view.getId()) {

            case R.id.rlBackground:
                finish();
                // Called right after finish so the panel closes with the zoom-out animation
                // instead of the default transition.
                overridePendingTransition(R.anim.nothing, R.anim.zoom_out);
                break;

            case R.id.llNameUpdate:
                UserNameEditActivity.start(activity);
                break;

            case R.id.llPhoneUpdate:
                UserPhoneEditActivity.start(activity);
                break;

            case R.id.llLogOff:
                UserLogoffActivity.start(activity);
                break;

            case R.id.lotteryText:
                showLotteryDialog();
                break;

            case R.id.cancelContract:
                CreditContractListActivity.start(activity,"","");
                break;
        }
    }

    private void showLotteryDialog(){
        // The callback dismisses the dialog on either button and starts the request only when
        // confirm is true.
        PromptDialog promptDialog = new PromptDialog(activity, "确定开始抽奖吗", (dialog, confirm) -> {
            dialog.dismiss();
            if(confirm){
                doLotteryAction();
            }
        });
        promptDialog.setNegativeButton("再等一等").setPositiveButton("开始抽奖").setTitle("提示").show();
    }

    private void doLotteryAction(){
        // The user is read again because the request runs after the dialog; without a user, the
        // request is sent with YGH left unset.
        User user  = SharedData.get().getLoginUser();
        LotteryBody lotteryBody = new LotteryBody();
        if(user != null){
            lotteryBody.YGH = user.getUserId();
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().doLottery(lotteryBody)).subscribe(new ApiSubcriber<BooleanResult>() {
            @Override
            public void onResult(BooleanResult booleanResult) {
                dismissProgressDialog();
                // A true result shows the started message; false shows the retry message, which is
                // the same text used for errors.
                if(booleanResult.getData()){
                    showResultDialog(true,"抽奖已开始啦！");
                }else{
                    showResultDialog(false,"哎呀，太激动了，再试一次吧~");
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed request closes the progress dialog and shows the same retry text as a
                // false result, so the user sees no difference between the two.
                dismissProgressDialog();
                showResultDialog(false,"哎呀，太激动了，再试一次吧~");
            }
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void showResultDialog(boolean hasResult, String result){
        PromptDialog resultDialog = new PromptDialog(activity, result, (dialog, confirm) -> dialog.dismiss());
        resultDialog.setSingleButton("确定").setTitle("提示").show();
    }


}
