/*
 * Wraps another ReqParamBody in a public params field, itself a ReqParamBody.
 */
package com.caldelor.net;

import com.caldelor.net.body.ReqParamBody;

public class ReqParamV8 implements ReqParamBody {

    public ReqParamBody params;

    public ReqParamV8(ReqParamBody params){
        this.params = params;
    }
}
