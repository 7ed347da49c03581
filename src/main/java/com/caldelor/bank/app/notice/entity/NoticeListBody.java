/*
 * Request parameter body whose toString renders its public fields as JSON through Gson with HTML
 * escaping disabled; pageNo starts at 0 and pageSize at 15.
 */
package com.caldelor.bank.app.notice.entity;

import com.google.gson.GsonBuilder;
import com.caldelor.net.body.ReqParamBody;

public class NoticeListBody implements ReqParamBody {



    public int pageNo;
    public int pageSize = 15;
    public String YGH;
    public String isRead;
    public String lx;


    @Override
    public String toString() {
        String s = new GsonBuilder().disableHtmlEscaping().create().toJson(this);
        return s;
    }

}
