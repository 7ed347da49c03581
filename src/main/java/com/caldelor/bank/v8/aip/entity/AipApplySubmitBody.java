package com.caldelor.bank.v8.aip.entity;

import com.caldelor.net.body.ReqParamBody;

import java.util.List;

/**
 * Submits an application for approval with its three recognition results.
 */
public class AipApplySubmitBody implements ReqParamBody {
    public String serialno;
    public String objectType;
    public List<AipApplyParam> params;
}
