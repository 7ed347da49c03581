package com.caldelor.net;

import com.caldelor.net.body.ReqParamBody;
import com.google.gson.GsonBuilder;

/**
 * Request envelope posted to api/seal: {"action":..,"data":{..}}.
 */
public class SealReqParam {

    private String action;
    private ReqParamBody data;

    public SealReqParam(String action, ReqParamBody data) {
        this.action = action;
        this.data = data;
    }

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
