package com.caldelor.bank.app.report.entity;

import com.caldelor.common.BaseObject;

/**
 * 印章管理绑定用户
 */
public class BindUser extends BaseObject {

    private String userId;
    private String password;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }
}
