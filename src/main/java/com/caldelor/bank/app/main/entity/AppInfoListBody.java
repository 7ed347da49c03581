/*
 * Parameters for the function-list post, with toString producing the JSON that is sent.
 */
package com.caldelor.bank.app.main.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caldelor.net.body.ReqParamBody;

/**
 * 功能列表 post 参数
 */
public class AppInfoListBody implements ReqParamBody {
    public String IS_FLAG;
    public String YGH;
    public String XM;

    @Override
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        return gson.toJson(this);
    }
}
