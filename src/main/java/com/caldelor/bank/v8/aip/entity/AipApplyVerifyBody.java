package com.caldelor.bank.v8.aip.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * One uploaded image to recognise for an application (or an internet amount apply).
 */
public class AipApplyVerifyBody implements ReqParamBody {
    public String serialno;
    public String objectType;
    public String fileid;
}
