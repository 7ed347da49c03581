package com.caldelor.bank.v8.aip.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Names one application by its serial number (delay, cancel).
 */
public class AipApplyBody implements ReqParamBody {
    public String serialno;
    public String objectType = "AipApply";

    public AipApplyBody(String serialno) {
        this.serialno = serialno;
    }
}
