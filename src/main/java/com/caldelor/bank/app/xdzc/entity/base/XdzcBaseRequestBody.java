/*
 * Base for request bodies that attaches the logged-in user's UserInfo when the body is
 * constructed.
 */
package com.caldelor.bank.app.xdzc.entity.base;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

public class XdzcBaseRequestBody implements ReqParamBody {

    public UserInfo LOGININFO;
    public String ID;

    public XdzcBaseRequestBody(){
        User user = SharedData.get().getLoginUser();
        // With no logged-in user, or a user without info, LOGININFO stays null; ID is never set
        // here.
        if (user != null) {
            if (user.getUserInfo() != null){
                LOGININFO = user.getUserInfo();
            }
        }
    }

}
