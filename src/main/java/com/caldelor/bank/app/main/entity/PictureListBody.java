/*
 * Request body for a picture list that carries the picture type LX and, when available, the saved
 * login user's info.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.common.BaseObject;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

/**
 * 封装图片列表的HTTP请求body
 */

public class PictureListBody extends BaseObject implements ReqParamBody {

    public UserInfo LOGININFO;
    public int LX;
    public PictureListBody(int type) {
        // LX is set before the login lookup, so it is present even when no user is saved and
        // LOGININFO stays null.
        LX = type;
        User user = SharedData.get().getLoginUser();
        if(user!=null&&user.getUserInfo()!=null){   //存在用户信息时附带登录信息
            LOGININFO = user.getUserInfo();
        }
    }
}
