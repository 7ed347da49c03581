/*
 * Base request body that captures the logged-in user's info at construction time, so every
 * subclass carries it.
 */
package com.caldelor.bank.app.cust.entity;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

public class CustomerBody implements ReqParamBody {
    public String ID;
    public UserInfo LOGININFO;

    public CustomerBody() {
        User user = SharedData.get().getLoginUser();
        // With no logged-in user, LOGININFO stays null.
        if (user != null) {
            LOGININFO = user.getUserInfo();
        }
    }
}
