package com.caldelor.bank.v8.login.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 信贷系统登录: V8 user id and password.
 */
public class LoginV8Body implements ReqParamBody {

    private String userid;
    private String password;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
