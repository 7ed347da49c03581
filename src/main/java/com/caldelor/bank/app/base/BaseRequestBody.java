/*
 * Request body base that, when constructed, copies the logged-in user's UserInfo from SharedData
 * into LOGININFO; it stays null without a user or info.
 */
package com.caldelor.bank.app.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

public class BaseRequestBody implements ReqParamBody {

    public UserInfo LOGININFO;
    public String ID;

    public BaseRequestBody() {
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            this.LOGININFO = user.getUserInfo();
        }
    }
}
