package com.caldelor.bank.app.report.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 绑定印章系统用户: the staff user (uid), the seal-system account and password, and the app.
 */
public class BindUserBody implements ReqParamBody {

    private String uid;
    private String userId;
    private String password;
    private String appId;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
