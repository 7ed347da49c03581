package com.caldelor.bank.app.cost.entity.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

/**
 * Common body of the cost requests; every instance picks up the current login on construction.
 */
public class CostBaseRequestBody implements ReqParamBody {
    public UserInfo LOGININFO;
    public String ID;

    public CostBaseRequestBody() {
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            LOGININFO = user.getUserInfo();
        }
    }
}
