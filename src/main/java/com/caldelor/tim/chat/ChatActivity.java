package com.caldelor.tim.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;

/**
 * 单聊界面，会话对象由 extra "chatInfo"（ChatInfo）给出；消息经 TUIKit 的 C2CChatManagerKit 收发
 */
public class ChatActivity extends BankBaseActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tim_chat);

        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            finish();
            return;
        }
        initBackTitle(chatInfo.getChatName(), true);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        C2CChatManagerKit.getInstance().loadChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                for (MessageInfo message : ((ChatProvider) data).getDataSource()) {
                    adapter.add(String.valueOf(message.getExtra()));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToast(errMsg);
            }
        });

        final EditText inputEdit = findViewById(R.id.inputEdit);
        findViewById(R.id.sendText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String text = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                C2CChatManagerKit.getInstance().sendMessage(MessageInfoUtil.buildTextMessage(text), false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        adapter.add(text);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        showToast(errMsg);
                    }
                });
                inputEdit.setText("");
            }
        });
    }
}
