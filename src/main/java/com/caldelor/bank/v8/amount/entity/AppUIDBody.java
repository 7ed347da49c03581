/*
 * Request body whose private certId is set only by its single constructor and has no accessor.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.body.ReqParamBody;

public class AppUIDBody implements ReqParamBody {
    private String certId;

    public AppUIDBody(String certId) {
        this.certId = certId;
    }
}
