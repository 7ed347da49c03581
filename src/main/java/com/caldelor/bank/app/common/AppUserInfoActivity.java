/*
 * Shows one contact's details. start() passes a user ID in the intent, and onCreate binds the
 * views and calls init, which strips the ID's first two characters and requests matching contacts
 * by YGH. When the asynchronous reply arrives, the first contact in the list fills the name,
 * organisation and title texts, and each of the three phone rows is shown only if its number is
 * non-empty. A progress dialog spans the request and is dismissed from both the result and
 * completion callbacks.
 */
package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.bank.app.contacts.entity.ContactItemListResult;
import com.caldelor.bank.app.contacts.entity.ContactQueryBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.List;

/**
 * 用户信息界面
 */
public class AppUserInfoActivity extends BankBaseActivity {

    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.telLayout)
    View telLayout;

    @BindView(R.id.telLayout2)
    View telLayout2;

    @BindView(R.id.telLayout3)
    View telLayout3;

    @BindView(R.id.addLayout)
    View addLayout;

    @BindView(R.id.telText)
    EditText telText;

    @BindView(R.id.telText2)
    EditText telText2;

    @BindView(R.id.telText3)
    EditText telText3;

    @BindView(R.id.deleteImage)
    ImageView deleteImage;

    @BindView(R.id.deleteImage2)
    ImageView deleteImage2;

    @BindView(R.id.deleteImage3)
    ImageView deleteImage3;

    @BindView(R.id.addImage)
    ImageView addImage;

    @BindView(R.id.organText)
    TextView organText;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.sendMessageLayout)
    View sendMessageLayout;

    private boolean canEdit = false;

    private String userId;

    /**
     * 启动界面
     *
     * @param activity 父界面
     * @param userId   用户ID
     */
    public static void start(Activity activity, String userId) {
        // The "userId" extra key must match the one read back in init.
        Intent intent = new Intent(activity, AppUserInfoActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appuser_info);
        // Binding must happen after setContentView so the @BindView fields can be found in the
        // inflated layout, and before init, which writes to them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("用户信息", true).setTitleBgColor(Color.TRANSPARENT);
        userId = getIntent().getStringExtra("userId");
        LogUtils.e("userinfo", "------->" + userId);

        SharedData.get().getLoginUser();
        // The ID's first two characters are dropped before querying; for example "AB1234" is sent
        // as YGH "1234".
        doContactEmpRequest(userId.substring(2));

    }

    /**
     * 通过员工号获取用户信息
     * YGH 员工号--前两位字母去除
     *
     * @param ygh
     */
    public void doContactEmpRequest(String ygh) {
        showProgressDialog();

        ContactQueryBody queryBody = new ContactQueryBody();
        queryBody.YGH = ygh;
        ObservableDecorator.decorate(RequestClient.get().getContactEmpByYgh(queryBody)).subscribe(new ApiSubcriber<ContactItemListResult>() {
            @Override
            public void onResult(ContactItemListResult result) {
                // Only the first contact is shown; a null result, null list or empty list leaves
                // the views unchanged.
                dismissProgressDialog();
                if (result != null) {
                    List<ContactItem> items = result.getData();
                    if (items != null && !items.isEmpty()) {
                        setData(items.get(0));
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Dismissing in both callbacks means whichever of them runs closes the dialog.
                dismissProgressDialog();
            }
        });
    }

    private void setData(ContactItem item) {
        // A null item leaves every view as it was.
        if (item != null) {
            nameText.setText(item.getXM());
            organText.setText(item.getJGMC());
            titleText.setText(item.getJSMC());

            // Each phone row's visibility is set in both branches, so the row state depends only
            // on this contact, and GONE also frees the row's space in the layout; the same rule
            // repeats for TEL2 and TEL3.
            if (TextUtils.isEmpty(item.getTEL())) {
                telLayout.setVisibility(View.GONE);
            } else {
                telLayout.setVisibility(View.VISIBLE);
                telText.setText(StringUtils.getString(item.getTEL()));
            }

            if (TextUtils.isEmpty(item.getTEL2())) {
                telLayout2.setVisibility(View.GONE);
            } else {
                telLayout2.setVisibility(View.VISIBLE);
                telText2.setText(StringUtils.getString(item.getTEL2()));
            }

            if (TextUtils.isEmpty(item.getTEL3())) {
                telLayout3.setVisibility(View.GONE);
            } else {
                telLayout3.setVisibility(View.VISIBLE);
                telText3.setText(StringUtils.getString(item.getTEL3()));
            }
        }
    }
}
