package com.caldelor.tim.helper;

import com.caldelor.bank.R;
import com.caldelor.common.util.ResUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

/**
 * 会话列表样式定制
 */
public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout layout) {
        layout.getConversationList().setBackgroundColor(ResUtils.getColor(R.color.white));
    }
}
