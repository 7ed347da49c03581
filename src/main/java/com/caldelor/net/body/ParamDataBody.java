package com.caldelor.net.body;

/**
 * The data of a "cmp" envelope: {"path":..,"funcId":..,"params":{..},"ip":..}. The short
 * "doCall" form has no ip, which is then left out of the JSON.
 */
public class ParamDataBody implements ReqParamBody {

    private String path;
    private String funcId;
    private ReqParamBody params;
    private String ip;

    public ParamDataBody(String path, String funcId, ReqParamBody params) {
        this(path, funcId, params, null);
    }

    public ParamDataBody(String path, String funcId, ReqParamBody params, String ip) {
        this.path = path;
        this.funcId = funcId;
        this.params = params;
        this.ip = ip;
    }
}
