/*
 * Base request body for the credit calls; its constructor copies the logged-in user's info from
 * SharedData into LOGININFO, so each subclass instance carries the current session user.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

/**
 * 统一信用UI param
 */
public class SxCreditBody implements ReqParamBody {

    public UserInfo LOGININFO;
    public String SEARIALNO;//	特殊唯一标识号

    public SxCreditBody() {
        User user = SharedData.get().getLoginUser();
        // If no user is logged in, or the user has no info, LOGININFO stays null and construction
        // still succeeds.
        if (user != null&&user.getUserInfo()!=null) {
            LOGININFO = user.getUserInfo();

        }

    }
}
