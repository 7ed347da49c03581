// Stand-in for TUIKit's chat target (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo), passed as an
// Intent extra.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getChatName() {
        return chatName;
    }
}
