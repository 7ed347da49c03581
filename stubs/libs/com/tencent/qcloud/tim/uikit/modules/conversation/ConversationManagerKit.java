// Stand-in for TUIKit's conversation store (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit):
// keeps the conversation list shown by ConversationLayout. With no IM server none arrive from the IM SDK; the chat
// stand-in (C2CChatManagerKit) hands over each conversation a message is sent in, with its last message.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    final List<ConversationInfo> conversations = new ArrayList<>();
    ConversationListLayout listLayout;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void onRefreshConversation(List<V2TIMConversation> v2TIMConversationList) {
        for (V2TIMConversation conversation : v2TIMConversationList) {
            ConversationInfo info = find(conversation.getConversationID());
            boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setGroup(group);
            info.setId(group ? conversation.getGroupID() : conversation.getUserID());
            info.setTitle(conversation.getShowName());
        }
        if (listLayout != null) {
            listLayout.refresh();
        }
    }

    /** The chat stand-in's hand-over: the conversation a message was sent in, with that message as its last. */
    public void onRefreshConversation(ConversationInfo sent) {
        ConversationInfo info = find(sent.getConversationId());
        info.setGroup(sent.isGroup());
        info.setId(sent.getId());
        info.setTitle(sent.getTitle());
        info.setLastMessage(sent.getLastMessage());
        if (listLayout != null) {
            listLayout.refresh();
        }
    }

    private ConversationInfo find(String conversationId) {
        for (ConversationInfo known : conversations) {
            if (known.getConversationId().equals(conversationId)) {
                return known;
            }
        }
        ConversationInfo info = new ConversationInfo();
        info.setConversationId(conversationId);
        conversations.add(info);
        return info;
    }
}
