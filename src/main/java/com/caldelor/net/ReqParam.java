package com.caldelor.net;

import com.caldelor.net.body.ReqParamBody;
import com.google.gson.GsonBuilder;

/**
 * Request envelope posted to api/cmp: {"module":..,"action":..,"data":{..}}. The data is a
 * ParamDataBody, a ReqParamV8 or a plain ReqParamBody.
 */
public class ReqParam {

    private String module;
    private String action;
    private ReqParamBody data;

    public ReqParam(String module, String action, ReqParamBody data) {
        this.module = module;
        this.action = action;
        this.data = data;
    }

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
