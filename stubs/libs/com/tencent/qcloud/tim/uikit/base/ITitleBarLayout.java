// Stand-in for TUIKit's title bar type (com.tencent.qcloud.tim.uikit.base.ITitleBarLayout): the title position.
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        MIDDLE
    }
}
