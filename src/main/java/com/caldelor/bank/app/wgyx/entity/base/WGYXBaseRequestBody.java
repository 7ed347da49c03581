/*
 * Base of the request bodies: it exposes the login info and an ID as public fields and copies the
 * current login user's info in at construction.
 */
package com.caldelor.bank.app.wgyx.entity.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

public class WGYXBaseRequestBody implements ReqParamBody {
    public UserInfo LOGININFO;
    public String ID;

    public WGYXBaseRequestBody() {
        User loginUser = SharedData.get().getLoginUser();
        // Without a logged-in user, or with one that has no user info, LOGININFO stays null; ID is
        // never set here.
        if (loginUser != null && loginUser.getUserInfo() != null) {
            LOGININFO = loginUser.getUserInfo();
        }
    }
}
