/*
 * Request body for home messages that carries the saved login user's info and serializes to JSON
 * with HTML escaping off.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;
import com.google.gson.GsonBuilder;

/**
 * 首页消息（系统公告，系统消息）请求参数
 */

public class HomeMsgBody implements ReqParamBody {
    public UserInfo LOGININFO;

    public HomeMsgBody() {
        User user = SharedData.get().getLoginUser();
        // Without a saved user or UserInfo, LOGININFO stays null. Gson skips null fields by
        // default, so the body then serializes as {}.
        if(user != null && user.getUserInfo() != null){
            LOGININFO = user.getUserInfo();
        }
    }

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
