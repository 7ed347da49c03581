/*
 * Base for request bodies that attaches the current login user's info at the moment the body is
 * built.
 */
package com.caldelor.bank.app.sybt.entity.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

/**
 * Description: 请求数据的基类
 */
public class SYBTBaseRequestBody implements ReqParamBody {

    public UserInfo LOGININFO; //(object,登录成功后的用户信息)

    public String ID;

    /**
     * The user is read only once, here, so a body created with no login user or no user info keeps
     * LOGININFO null.
     */
    public SYBTBaseRequestBody() {
        User currUser =
            SharedData.get().getLoginUser();
        if (currUser != null && currUser.getUserInfo() != null) {
            LOGININFO = currUser.getUserInfo();
        }
    }
}
