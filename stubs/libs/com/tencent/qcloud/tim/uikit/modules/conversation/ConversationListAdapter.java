// Stand-in for TUIKit's conversation list adapter (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter):
// reads ConversationManagerKit's list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListAdapter {
    private final ConversationListLayout owner;

    ConversationListAdapter(ConversationListLayout owner) {
        this.owner = owner;
    }

    public ConversationInfo getItem(int position) {
        return ConversationManagerKit.getInstance().conversations.get(position);
    }

    public int getItemCount() {
        return ConversationManagerKit.getInstance().conversations.size();
    }

    public void notifyDataSourceChanged(String conversationId) {
        owner.refresh();
    }
}
