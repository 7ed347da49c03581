/*
 * Request body whose public fields XM and YGH are copied from the logged-in user's info, if there
 * is any, and which serializes itself to JSON in toString.
 */
package com.caldelor.net.body;

import com.google.gson.GsonBuilder;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.data.SharedData;

public class NewBaseRequestBody implements ReqParamBody {

    public String XM;
    public String YGH;
    public String ID;
    public Integer pageSize;

    public NewBaseRequestBody(){

        User user = SharedData.get().getLoginUser();

        if(null != user && null != user.getUserInfo()){

            XM = user.getUserInfo().XM;
            YGH = user.getUserInfo().YGH;
        }
    }


    @Override
    public String toString() {
        // Gson leaves out null fields by default. With HTML escaping off, characters such as < and
        // & are written as they are.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
