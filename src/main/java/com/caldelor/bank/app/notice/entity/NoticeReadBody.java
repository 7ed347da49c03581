/*
 * Request parameter body of four strings; toString serializes them with Gson, HTML escaping off,
 * and Gson's default skips fields left null.
 */
package com.caldelor.bank.app.notice.entity;

import com.google.gson.GsonBuilder;
import com.caldelor.net.body.ReqParamBody;

public class NoticeReadBody implements ReqParamBody {

    public String id;
    public String isAuth;
    public String YGH;
    public String XM;

    @Override
    public String toString() {
        String s = new GsonBuilder().disableHtmlEscaping().create().toJson(this);
        return s;
    }

}
