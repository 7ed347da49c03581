// Stand-in for TUIKit's conversation screen (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout),
// inflated from XML: a vertical LinearLayout with a TitleBarLayout over a ConversationListLayout. Pinning and
// deleting change the local list only (no IM server).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        ConversationManagerKit.getInstance().listLayout = conversationList;
        conversationList.refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Toggles the pin; pinned conversations come first. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        List<ConversationInfo> list = ConversationManagerKit.getInstance().conversations;
        list.remove(conversation);
        conversation.setTop(!conversation.isTop());
        int at = 0;
        while (!conversation.isTop() && at < list.size() && list.get(at).isTop()) {
            at++;
        }
        list.add(at, conversation);
        conversationList.refresh();
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().conversations.remove(conversation);
        conversationList.refresh();
    }
}
