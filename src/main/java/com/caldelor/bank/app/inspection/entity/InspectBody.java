/*
 * Base request parameters for inspection service calls; each subclass adds its own fields.
 */
package com.caldelor.bank.app.inspection.entity;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

/**
 * 服务请求的基本参数
 */
public class InspectBody implements ReqParamBody {
    /**
     * Login info is read only once, here, so a body built with no logged-in user or user info
     * keeps LOGININFO null.
     */
    public InspectBody() {
        User user = SharedData.get().getLoginUser();
        if(user != null && user.getUserInfo() != null) {
            LOGININFO = user.getUserInfo();
        }
    }

    public UserInfo LOGININFO;
    public String SEARIALNO;
}
