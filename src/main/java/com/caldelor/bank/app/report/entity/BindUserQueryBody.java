package com.caldelor.bank.app.report.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 根据appId查询绑定用户
 */
public class BindUserQueryBody implements ReqParamBody {

    private String appId;

    public BindUserQueryBody(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
