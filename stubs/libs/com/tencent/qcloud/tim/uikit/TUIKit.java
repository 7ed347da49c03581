// Stand-in for Tencent IM's TUIKit entry point (com.tencent.qcloud.tim.uikit.TUIKit). No IM server can be had:
// login answers onSuccess at once.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
