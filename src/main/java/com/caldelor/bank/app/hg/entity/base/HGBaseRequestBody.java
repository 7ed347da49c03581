/*
 * Base request body whose constructor copies the logged-in user's UserInfo from SharedData into
 * LOGININFO. When there is no user or no user info, LOGININFO stays null. Callers set ID
 * afterwards; HGApproveFragment sets it to the serial number.
 */
package com.caldelor.bank.app.hg.entity.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

public class HGBaseRequestBody implements ReqParamBody {
    public UserInfo LOGININFO;
    public String ID;

    public HGBaseRequestBody() {
        // The login user is read once at construction time, so a body built before login keeps a
        // null LOGININFO.
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            LOGININFO = user.getUserInfo();
        }
    }
}
