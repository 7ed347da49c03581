// Stand-in for TUIKit's conversation store (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit):
// keeps the conversation list shown by ConversationLayout. With no IM server nothing arrives, so it stays empty.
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
            ConversationInfo info = null;
            for (ConversationInfo known : conversations) {
                if (known.getConversationId().equals(conversation.getConversationID())) {
                    info = known;
                    break;
                }
            }
            if (info == null) {
                info = new ConversationInfo();
                info.setConversationId(conversation.getConversationID());
                conversations.add(info);
            }
            boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setGroup(group);
            info.setId(group ? conversation.getGroupID() : conversation.getUserID());
            info.setTitle(conversation.getShowName());
        }
        if (listLayout != null) {
            listLayout.refresh();
        }
    }
}
