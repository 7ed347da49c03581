/*
 * Request body shared by the receive-module calls: the no-arg constructor attaches the logged-in
 * user's info from SharedData when present, and callers then set ID.
 */
package com.caldelor.bank.app.receive.entity.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

/**
 * 信箱流转基类
 */

public class ReceiveBaseRequestBody implements ReqParamBody {

    public String ID;
    public UserInfo LOGININFO;

    public ReceiveBaseRequestBody() {
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            this.LOGININFO = user.getUserInfo();
        }
    }
}
