/*
 * Shows one contact's profile and lets the signed-in user edit their own numbers. The contact
 * arrives through start() as an intent extra. init() decides whether editing is allowed, fills the
 * screen with setData() and enters view mode through doEdit(false). doEdit switches the same three
 * number rows and icon buttons between dialing (view mode) and deleting (edit mode). Saving
 * validates the rows, sends them to the server, then copies them back into item and redraws the
 * screen. Dialing records a DialedItem and may first wait for the CALL_PHONE permission result;
 * the number to call is held in the shared field tel.
 */
package com.caldelor.bank.app.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.db.ContactDbManager;
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.bank.app.contacts.entity.ContactUpdateBody;
import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.RoundImageView;
import com.caldelor.config.Configs;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.tim.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;

public class ContactItemActivity extends BankBaseActivity {

    /**
     * This request code links the permission request in dialListener to the matching case in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * The contact travels as a Serializable extra under "contactItem", the key init reads it back
     * with; if the keys differ, item is null and setData shows nothing.
     */
    public static void start(Activity activity, ContactItem item) {
        Intent intent = new Intent(activity, ContactItemActivity.class);
        intent.putExtra("contactItem", item);
        activity.startActivity(intent);
    }

    @BindView(R.id.avatarImage)
    RoundImageView avatarImage;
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

    @BindView(R.id.yghText)
    TextView yghText;
    @BindView(R.id.organText)
    TextView organText;
    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.sendMessageLayout)
    View sendMessageLayout;


    private ContactItem item;
    /**
     * Set once in init and read by doEdit; it stays false unless the signed-in user is viewing
     * their own entry.
     */
    private boolean canEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_item);
        // Binding must come after setContentView, because the one-argument binding constructor
        // looks the views up in the window's decor view.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("\u7528\u6237\u4fe1\u606f", true)
                .setTitleBgColor(Color.TRANSPARENT);

        item = (ContactItem) getIntent().getSerializableExtra("contactItem");
        User loginUser = SharedData.get().getLoginUser();
        // Editing is allowed only when a user is logged in, an item was passed and the login user
        // id equals the item's YGH.
        canEdit = loginUser != null
                && item != null
                && loginUser.getUserId().equals(item.getYGH());

        // setData runs before doEdit so the row visibility it sets is in place when edit mode
        // later checks which rows are shown.
        setData();

        doEdit(false);
    }

    /**
     * Switches between view mode (fields locked, icons dial, chat entry shown) and edit mode
     * (fields editable, icons delete rows, add row possible).
     */
    private void doEdit(boolean edit) {
        if (edit) {
            // The save action is installed only for the owner; doEdit(true) is reached only from
            // the view-mode title action, which is itself installed only when canEdit is true.
            if (canEdit) {
                titleBuilder.setRightText("\u4fdd\u5b58")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doUpdateContact();
                            }
                        });
            }
            telText.setEnabled(true);
            telText2.setEnabled(true);
            telText3.setEnabled(true);
            // Puts the cursor after the last character of the first number, ready for editing.
            telText.setSelection(telText.getText().length());

            deleteImage.setVisibility(View.GONE);
            // The same three image views serve both modes: edit mode gives them delete icons and
            // delListener, view mode gives them call icons and dialListener.
            deleteImage.setOnClickListener(delListener);
            deleteImage2.setOnClickListener(delListener);
            deleteImage3.setOnClickListener(delListener);
            deleteImage.setImageResource(R.drawable.ico_del_red);
            deleteImage2.setImageResource(R.drawable.ico_del_red);
            deleteImage3.setImageResource(R.drawable.ico_del_red);

            // The add row appears only while at least one of the three number rows is hidden.
            if (telLayout.getVisibility() == View.VISIBLE &&
                    telLayout2.getVisibility() == View.VISIBLE &&
                    telLayout3.getVisibility() == View.VISIBLE) {
                addLayout.setVisibility(View.GONE);
            } else {
                addLayout.setVisibility(View.VISIBLE);
            }

            // Chatting is hidden during editing and comes back when doEdit(false) runs.
            sendMessageLayout.setVisibility(View.GONE);
        } else {
            if (canEdit) {
                titleBuilder.setRightText("\u7f16\u8f91")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doEdit(true);
                            }
                        });
            }

            telText.setEnabled(false);
            telText2.setEnabled(false);
            telText3.setEnabled(false);

            deleteImage.setVisibility(View.VISIBLE);
            deleteImage.setOnClickListener(dialListener);
            deleteImage2.setOnClickListener(dialListener);
            deleteImage3.setOnClickListener(dialListener);

            deleteImage.setImageResource(R.drawable.address_call_ico);
            deleteImage2.setImageResource(R.drawable.address_call_ico);
            deleteImage3.setImageResource(R.drawable.address_call_ico);

            addLayout.setVisibility(View.GONE);
            sendMessageLayout.setVisibility(View.VISIBLE);
            sendMessageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMessage();
                }
            });
        }
    }

    /**
     * Copies the tapped row's number into tel before the permission check. When permission is
     * missing, the call continues later in onRequestPermissionsResult, which reads tel.
     */
    private final View.OnClickListener dialListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.deleteImage) {
                tel = telText.getText().toString();
            } else if (v.getId() == R.id.deleteImage2) {
                tel = telText2.getText().toString();
            } else if (v.getId() == R.id.deleteImage3) {
                tel = telText3.getText().toString();
            }
            // The request result arrives later in onRequestPermissionsResult. Only the
            // already-granted branch dials right away.
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                // The dial is logged before the call intent starts. The onRequestPermissionsResult
                // path uses the same order.
                addDialedItem();
                callPhone();
            }

        }
    };

    /**
     * Clears the text as well as hiding the row, because doUpdateContact reads each field's text
     * and ignores visibility. Deleting row 1 therefore fails the required-number check.
     */
    private final View.OnClickListener delListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.deleteImage) {
                telText.setText("");
                telLayout.setVisibility(View.GONE);
            } else if (v.getId() == R.id.deleteImage2) {
                telText2.setText("");
                telLayout2.setVisibility(View.GONE);
            } else if (v.getId() == R.id.deleteImage3) {
                telText3.setText("");
                telLayout3.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Row 1 must be non-empty and pass StringUtils.isPhoneNumber; rows 2 and 3 may be empty but
     * must pass the check when filled. The first failure shows a toast and stops. For example, row
     * 1 filled, row 2 blank and row 3 holding a malformed number stops at the row-3 check.
     */
    private void doUpdateContact() {
        String tel1 = telText.getText().toString().trim();
        if (TextUtils.isEmpty(tel1)) {
            showToast("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (!StringUtils.isPhoneNumber(tel1)) {
            showToast("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }

        String tel2 = telText2.getText().toString().trim();
        if (!TextUtils.isEmpty(tel2) && !StringUtils.isPhoneNumber(tel2)) {
            showToast("\u624b\u673a\u53f7\u78012\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }

        String tel3 = telText3.getText().toString().trim();
        if (!TextUtils.isEmpty(tel3) && !StringUtils.isPhoneNumber(tel3)) {
            showToast("\u624b\u673a\u53f7\u78013\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }

        doContactUpdateRequest(tel1, tel2, tel3);
    }

    /**
     * Number chosen in dialListener and read later by callPhone and addDialedItem, possibly after
     * the permission round trip.
     */
    private String tel = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty result array, as happens when the request is cancelled, takes the same
                // path as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addDialedItem();
                    callPhone();
                } else {
                    showToast("\u6388\u6743\u5931\u8d25\uff01");
                }
                break;
        }
    }

    /**
     * ACTION_CALL places the call without a confirmation screen, which is why CALL_PHONE must be
     * granted first. A tel of "123" gives the URI "tel:123".
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * The local item shadows the field, so the contact's name is read through this.item.
     */
    private void addDialedItem() {
        DialedItem item = new DialedItem();
        item.setName(this.item.getXM());
        item.setPhone(tel);
        item.setTime(System.currentTimeMillis());
        ContactDbManager.get().add(item);

        // 通知拨号记录已变更
        EventBus.getDefault().post(new NotifyEvent(263));
    }

    /**
     * The body's YGH comes from the login user and is left unset when no one is logged in. The
     * three numbers are read again, trimmed, from the fields.
     */
    private void doContactUpdateRequest(String tel1, String tel2, String tel3) {
        showProgressDialog();

        final ContactUpdateBody body = new ContactUpdateBody();
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null) {
            body.YGH = loginUser.getUserId();
        }
        body.TEL = telText.getText().toString().trim();
        body.TEL2 = telText2.getText().toString().trim();
        body.TEL3 = telText3.getText().toString().trim();

        ObservableDecorator.decorate(RequestClient.get().updateContactPhone(body))
                .subscribe(new ApiSubcriber<BooleanResult>() {
                    @Override
                    public void onResult(BooleanResult result) {
                        // The progress dialog is dismissed in onResult, onError and onCompleted,
                        // so every outcome closes it.
                        dismissProgressDialog();
                        if (result.getData()) {
                            showToast("\u7f16\u8f91\u5b8c\u6210");

                            // item is updated before setData so the redrawn rows show the saved
                            // numbers. doEdit(false) then returns to view mode.
                            item.setTEL(body.TEL);
                            item.setTEL2(body.TEL2);
                            item.setTEL3(body.TEL3);
                            doEdit(false);

                            setData();
                        } else {
                            showToast("\u7f16\u8f91\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressDialog();
                        setData();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Reveals the first hidden row in order 1, 2, 3. For example, with row 1 shown and rows 2 and
     * 3 hidden, the first tap shows row 2 and the second shows row 3 and hides the add row.
     */
    @OnClick(R.id.addImage)
    public void onAddClick(View v) {
        if (telLayout.getVisibility() == View.GONE) {
            telLayout.setVisibility(View.VISIBLE);
        } else if (telLayout2.getVisibility() == View.GONE) {
            telLayout2.setVisibility(View.VISIBLE);
        } else if (telLayout3.getVisibility() == View.GONE) {
            telLayout3.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
        } else {
            addLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when item is null. An empty number hides its row, and a non-empty one shows the
     * row filled through StringUtils.getString.
     */
    private void setData() {
        if (item != null) {
            nameText.setText(item.getXM());

            yghText.setText(item.getYGH());
            organText.setText(item.getJGMC());
            titleText.setText(item.getJSMC());

            // The avatar is loaded from the file URL built from IMAGE_ID, with the placeholder
            // shown until it arrives.
            Glide.with(activity)
                    .load(Configs.getJdFileUrlById(item.getIMAGE_ID()))
                    .placeholder(R.drawable.head_man_ico)
                    .into(avatarImage);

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

    private void sendMessage() {
        // The chat id is "sn" followed by the contact's YGH, so YGH "1001" gives "sn1001".
        String chatId = String.format("sn%s", item.getYGH());
        sendMessage(chatId);
    }

    private void sendMessage(String chatId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(chatId);
        String name = item.getXM();
        // The chat title falls back to YGH when the contact has no name.
        chatInfo.setChatName(TextUtils.isEmpty(name) ? item.getYGH() : name);

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // A new-task flag is added to the chat activity intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
