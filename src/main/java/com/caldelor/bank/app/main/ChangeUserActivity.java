/*
 * Lets the user overwrite the stored login user's id and org code from two text fields. On
 * confirm, it checks both inputs and then loads the user from SharedData. It changes the userId,
 * the YGH and the JGM, saves the user back, and closes after a dialog.
 */
package com.caldelor.bank.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.data.SharedData;

public class ChangeUserActivity extends BankBaseActivity {

    /**
     * Both edit fields are read only when confirmText is clicked.
     */
    @BindView(R.id.idEdit)
    EditText idEdit;
    @BindView(R.id.jgmEdit)
    EditText jgmEdit;
    @BindView(R.id.confirmText)
    TextView confirmText;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangeUserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user);
        ButterKnife.bind(this);

        init();
    }

    private void init(){
        initBackTitle("切换账号", true);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChangeUser();
            }
        });
    }

    /**
     * Inputs are trimmed first, so a field holding only spaces counts as empty.
     */
    private void doChangeUser(){
        String id = idEdit.getText().toString().trim();
        // Id is checked before org code, so only the first missing field is reported.
        if(TextUtils.isEmpty(id)){
            showToast("请输入员工工号");
            return;
        }
        String jgm = jgmEdit.getText().toString().trim();
        if(TextUtils.isEmpty(jgm)){
            showToast("请输入员工机构码");
            return;
        }
        User user = SharedData.get().getLoginUser();
        // Without a stored user or its UserInfo, it returns silently, with no toast and no save.
        if(user == null || user.getUserInfo() == null) return;
        user.setUserId(id);
        // The same id goes to both the user's id and UserInfo.YGH, keeping the two in step.
        user.getUserInfo().YGH = id;
        user.getUserInfo().JGM = jgm;
        // The user is saved before the dialog appears, so the change stands even if the dialog is
        // never confirmed.
        SharedData.get().saveLoginUser(user);
        showTipDialog("切换成功", "确定", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Either dialog button dismisses it and closes the screen.
                dialog.dismiss();
                finish();
            }
        });
    }
}
