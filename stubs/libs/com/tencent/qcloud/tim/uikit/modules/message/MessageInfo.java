// Stand-in for TUIKit's chat message (com.tencent.qcloud.tim.uikit.modules.message.MessageInfo): a text message's
// text (extra).
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
