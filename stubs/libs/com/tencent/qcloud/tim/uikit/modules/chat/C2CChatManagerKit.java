// Stand-in for TUIKit's one-to-one chat manager (com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit),
// which sends through the IM SDK (V2TIMManager). The IM service can't be had and the SDK's native part can't run
// here, so it takes a sent message itself: keeps it with its conversation (in memory, for this run), hands the
// conversation with its last message to ConversationManagerKit for the conversation list, and loads the kept
// messages when the chat is opened again.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class C2CChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();

    private final Map<String, ChatProvider> providers = new HashMap<>();
    private ChatInfo currentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        currentChatInfo = info;
    }

    /** The IM SDK's conversation id: "c2c_" or "group_" and the user or group id. */
    private String conversationId() {
        return (currentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + currentChatInfo.getId();
    }

    private ChatProvider provider() {
        ChatProvider provider = providers.get(conversationId());
        if (provider == null) {
            provider = new ChatProvider();
            providers.put(conversationId(), provider);
        }
        return provider;
    }

    /** Answers the current chat's kept messages (all of them: no paging). */
    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        callBack.onSuccess(provider());
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        provider().getDataSource().add(message);
        ConversationInfo conversation = new ConversationInfo();
        conversation.setConversationId(conversationId());
        conversation.setId(currentChatInfo.getId());
        conversation.setGroup(currentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP);
        conversation.setTitle(currentChatInfo.getChatName());
        conversation.setLastMessage(message);
        ConversationManagerKit.getInstance().onRefreshConversation(conversation);
        if (callBack != null) {
            callBack.onSuccess(provider());
        }
    }
}
